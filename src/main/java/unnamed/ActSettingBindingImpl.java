/*
 * Builds the settings screen binding. mapBindings collects the 21 views with ids plus the
 * LinearLayout root, and the private constructor passes them to the base constructor in its
 * parameter order. It then tags the root and requests a first rebind. With no variables or
 * observed fields, each binding pass only clears mDirtyFlags, so hasPendingBindings is true
 * between invalidateAll and the next executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ml.group.R;

/**
 * Binding for act_setting over the present base ActSettingBinding (SettingAct): the back image,
 * sign-out button, avatar, the eleven rows and their texts.
 */
public class ActSettingBindingImpl extends ActSettingBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once in the static block and shared by every instance; mapBindings reads it to place
     * each view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, tagged "layout/act_setting_0".
        sViewsWithIds.put(R.id.iv_back, 1);
        // rl_personal sits in slot 2 but is passed to the base as its rowTen argument.
        sViewsWithIds.put(R.id.rl_personal, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.iv_vip, 4);
        sViewsWithIds.put(R.id.rl_ali_pay, 5);
        sViewsWithIds.put(R.id.rl_bank, 6);
        sViewsWithIds.put(R.id.rl_login_pwd, 7);
        sViewsWithIds.put(R.id.rl_pay_pwd, 8);
        sViewsWithIds.put(R.id.rl_clear_cache, 9);
        sViewsWithIds.put(R.id.tv_clear_cache_title, 10);
        sViewsWithIds.put(R.id.tv_cache_size, 11);
        sViewsWithIds.put(R.id.tv_clear_cache, 12);
        sViewsWithIds.put(R.id.rl_service_tel, 13);
        sViewsWithIds.put(R.id.tv_service_tel, 14);
        sViewsWithIds.put(R.id.rl_update, 15);
        sViewsWithIds.put(R.id.tv_version, 16);
        sViewsWithIds.put(R.id.tv_update_flag, 17);
        sViewsWithIds.put(R.id.rl_terms, 18);
        sViewsWithIds.put(R.id.rl_privacy, 19);
        sViewsWithIds.put(R.id.rl_more_setting, 20);
        // tv_logout takes slot 21 but is passed second, into titleText.
        sViewsWithIds.put(R.id.tv_logout, 21);
    }

    /**
     * All bits set, so the binding reads as pending until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mRootView;

    public ActSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 22 = the root plus the 21 views registered above.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    /**
     * Java requires the super call to come first, so the array is mapped in the public constructor
     * and passed in here.
     */
    private ActSettingBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[21]
                , (ShapeableImageView) bindings[3]
                , (ImageView) bindings[4]
                , (RelativeLayout) bindings[18]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[15]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[13]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[20]
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[19]
                , (RelativeLayout) bindings[2]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[14]
                , (TextView) bindings[17]
                , (TextView) bindings[16]
        );
        // Throws ClassCastException if the layout's root is not a LinearLayout.
        mRootView = (LinearLayout) bindings[0];
        // Removes the layout tag on the root that mapBindings matched.
        mRootView.setTag(null);
        // Attaches this binding to root so it can be looked up from the view.
        setRootTag(root);
        // Runs after every field is assigned; it sets mDirtyFlags to 1 and requests the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Requested outside the lock, which guards only mDirtyFlags.
        requestRebind();
    }

    /**
     * The layout declares no variables: any id is accepted and the value is not kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so zeroing the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
}
