/*
 * Builds an ActRechargeBinding for act_recharge. mapBindings collects the root and seven views
 * with ids into an 8-slot array, and each slot is cast into the base constructor. The root's tag
 * is cleared and this binding is set as the root tag before invalidateAll marks the single pending
 * flag. With no variables or observed fields, executeBindings only clears mDirtyFlags, so
 * hasPendingBindings turns false after the first binding pass.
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
 * Binding with a LinearLayout root and no variables; views are passed up to the base class.
 */
public class ActRechargeBindingImpl extends ActRechargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers are the indexes the private constructor reads: R.id.ed_amount at slot 2
        // becomes etAmount, and R.id.btn_pay at slot 7 becomes btnRecharge.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.ed_amount, 2);
        sViewsWithIds.put(R.id.rl_wechat, 3);
        sViewsWithIds.put(R.id.iv_wechat, 4);
        sViewsWithIds.put(R.id.cb_wechat, 5);
        sViewsWithIds.put(R.id.recycler, 6);
        sViewsWithIds.put(R.id.btn_pay, 7);
    }

    /**
     * All bits set, so pending until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mRootView;

    public ActRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the highest slot (7) plus one for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.hs.views.NoDoubleClickTextView) bindings[7]
                , (android.widget.CheckBox) bindings[5]
                , (android.widget.EditText) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.RelativeLayout) bindings[3]
        );
        // This cast throws if the inflated root is not a LinearLayout.
        mRootView = (android.widget.LinearLayout) bindings[0];
        mRootView.setTag(null);
        setRootTag(root);

        // Narrows the flags from -1 to 1 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Both -1 from construction and 1 from invalidateAll count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables, so every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed up, so returning false leaves the dirty flag untouched.
        return false;
    }

}
