/*
 * Builds ActWithdrawBinding from an inflated withdraw layout. The static table maps each view id
 * to a slot, mapBindings fills an array of views by those slots, and the private constructor casts
 * each slot to the type the base class expects. The constructor ends by marking the binding dirty
 * and requesting a rebind. executeBindings later resets the flag that hasPendingBindings reads,
 * and every access to that flag synchronizes on the instance.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ml.group.R;

/**
 * Binding for act_withdraw: a LinearLayout root and 21 views with ids. No variables, so binding
 * only clears the dirty flag.
 */
public class ActWithdrawBindingImpl extends ActWithdrawBinding {

    /**
     * Null means the layout pulls in no other binding layouts through include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once by the static block below, before any constructor can run, and only read after
     * that.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each value is that view's slot in the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.btn_bind_ali_pay, 1);
        sViewsWithIds.put(R.id.btn_bind_bank, 2);
        sViewsWithIds.put(R.id.btn_withdraw, 3);
        sViewsWithIds.put(R.id.et_amount, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.layout_ali_pay_info, 6);
        sViewsWithIds.put(R.id.layout_bank_info, 7);
        sViewsWithIds.put(R.id.layout_bank_tab, 8);
        sViewsWithIds.put(R.id.rb_ali_pay, 9);
        sViewsWithIds.put(R.id.rb_bank, 10);
        sViewsWithIds.put(R.id.tv_ali_pay_account, 11);
        sViewsWithIds.put(R.id.tv_ali_pay_name, 12);
        sViewsWithIds.put(R.id.tv_balance, 13);
        sViewsWithIds.put(R.id.tv_balance_hint, 14);
        sViewsWithIds.put(R.id.tv_bank_name, 15);
        sViewsWithIds.put(R.id.tv_bank_no, 16);
        sViewsWithIds.put(R.id.tv_bank_user_name, 17);
        sViewsWithIds.put(R.id.tv_fee_rate, 18);
        sViewsWithIds.put(R.id.tv_withdraw_all, 19);
        sViewsWithIds.put(R.id.tv_withdraw_detail, 20);
        sViewsWithIds.put(R.id.tv_withdraw_rule, 21);
    }

    /**
     * Starts all-dirty (-1); invalidateAll sets it to 1 and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    /**
     * Kept only so the constructor can clear its tag; no other method reads it.
     */
    @NonNull
    private final android.widget.LinearLayout mRootView;

    public ActWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 22 = root slot 0 plus slots 1 to 21 registered above.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast assumes the view with that id has the declared type. If the layout put, for
     * example, an ImageView at slot 3, construction would fail here with a ClassCastException.
     */
    private ActWithdrawBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.EditText) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.RadioButton) bindings[9]
                , (android.widget.RadioButton) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
        );
        this.mRootView = (android.widget.LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, and true again after every
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Called after the synchronized block ends. It asks for executeBindings to run instead of
        // binding on the spot.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported and none leads to a
        // rebind.
        return false;
    }

    /**
     * The layout declares no variables: any id is accepted and nothing is kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Callers get true even for an unknown variable id, so a wrong id goes unnoticed.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
