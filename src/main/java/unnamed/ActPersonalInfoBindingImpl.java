/*
 * Maps the views of act_personal_info into the fields of ActPersonalInfoBinding and tracks whether
 * a rebind is pending. The public constructor has mapBindings fill a 12-slot array from the id
 * table built in the static block. The private constructor then casts each slot into the base
 * constructor, tags the root and calls invalidateAll. With no variables and no observed fields, a
 * binding pass only resets mDirtyFlags to zero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ml.group.R;

/**
 * Binding for act_personal_info, over the base ActPersonalInfoBinding (PersonalAct).
 */
public class ActPersonalInfoBindingImpl extends ActPersonalInfoBinding {

    /**
     * Null means no included sub-layouts, so every slot comes either from the id table or from the
     * root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the bindings array. A slot number is also the
     * index the private constructor reads, so changing one here means changing the matching cast
     * there.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, tagged "layout/act_personal_info_0".
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.rl_avatar, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_phone, 5);
        sViewsWithIds.put(R.id.et_alias, 6);
        sViewsWithIds.put(R.id.tv_level, 7);
        sViewsWithIds.put(R.id.pb_level, 8);
        sViewsWithIds.put(R.id.tv_close_friend_count, 9);
        sViewsWithIds.put(R.id.tv_friend_count, 10);
        sViewsWithIds.put(R.id.tv_save, 11);
    }

    /**
     * All bits set, so the binding reads as pending until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mRootView;

    /**
     * mapBindings walks the root's view tree and returns an array in which each view whose id is
     * registered sits at its slot.
     */
    public ActPersonalInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 12 = the root plus the 11 views registered above.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast throws ClassCastException if the inflated view at that slot has another type, for
     * example if tv_level (slot 7) were not a TextView.
     */
    private ActPersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
                , (EditText) bindings[6]
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[2]
                , (ImageView) bindings[1]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (ProgressBar) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[11]
        );
        // The root is not handed to the base class; it is kept here so its tag can be cleared.
        mRootView = (LinearLayout) bindings[0];
        mRootView.setTag(null);
        // Stores this binding as the root view's tag, so the binding can later be found from the
        // view.
        setRootTag(root);
        // Moves the flags from -1 to 1 and requests a rebind, so the first pass runs
        // executeBindings once.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True both for the initial -1 and for the 1 set by invalidateAll; only
            // executeBindings writes zero.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag, because there are no variables to track separately.
            mDirtyFlags = 0x1L;
        }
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
        // Zero local fields were passed to the base class, so no observable is registered and no
        // change marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so hasPendingBindings reports false from here until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
