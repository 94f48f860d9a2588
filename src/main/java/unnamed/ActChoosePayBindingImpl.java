package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ml.group.R;

/**
 * Binding for act_choose_pay: a LinearLayout root and 7 views with ids. No variables, so binding
 * only clears the dirty flag.
 */
public class ActChoosePayBindingImpl extends ActChoosePayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each value is that view's slot in the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.balance_check, 1);
        sViewsWithIds.put(R.id.balance_item, 2);
        sViewsWithIds.put(R.id.balance_text, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.pay_button, 5);
        sViewsWithIds.put(R.id.pay_list_view, 6);
        sViewsWithIds.put(R.id.pay_money_text, 7);
    }

    /**
     * Starts all-dirty (-1); invalidateAll sets it to 1 and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mRootView;

    public ActChoosePayBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 8 = root slot 0 plus slots 1 to 7 registered above.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActChoosePayBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        this.mRootView = (android.widget.LinearLayout) bindings[0];
        this.mRootView.setTag(null);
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The layout declares no variables: any id is accepted and nothing is kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
