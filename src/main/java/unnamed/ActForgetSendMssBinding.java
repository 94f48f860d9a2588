package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ml.group.R;

/**
 * Binding for act_forget_send_mss (ForgetSendMssAct): account and phone, SMS code, new password
 * and the buttons. The screen's type and the mapper's name are the same, so this one class holds
 * the fields.
 */
public class ActForgetSendMssBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, tagged "layout/act_forget_send_mss_0".
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.tv_account, 2);
        sViewsWithIds.put(R.id.tv_phone, 3);
        sViewsWithIds.put(R.id.et_verify_code, 4);
        sViewsWithIds.put(R.id.tv_send_code, 5);
        sViewsWithIds.put(R.id.et_pwd, 6);
        sViewsWithIds.put(R.id.iv_pwd_toggle, 7);
        sViewsWithIds.put(R.id.tv_confirm, 8);
        sViewsWithIds.put(R.id.login, 9);
    }

    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView tvAccount;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final EditText etVerifyCode;
    @NonNull
    public final TextView tvSendCode;
    @NonNull
    public final EditText etPwd;
    @NonNull
    public final ImageView ivPwdToggle;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView login;

    /**
     * All bits set, so the binding reads as pending until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mRootView;

    public ActForgetSendMssBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 10 = the root plus the 9 views registered above.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActForgetSendMssBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        this.back = (ImageView) bindings[1];
        this.tvAccount = (TextView) bindings[2];
        this.tvPhone = (TextView) bindings[3];
        this.etVerifyCode = (EditText) bindings[4];
        this.tvSendCode = (TextView) bindings[5];
        this.etPwd = (EditText) bindings[6];
        this.ivPwdToggle = (ImageView) bindings[7];
        this.tvConfirm = (TextView) bindings[8];
        this.login = (TextView) bindings[9];
        mRootView = (LinearLayout) bindings[0];
        mRootView.setTag(null);
        setRootTag(root);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
