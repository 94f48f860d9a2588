/*
 * Builds the act_my_balance binding: mapBindings walks the inflated tree into a 23-slot array,
 * slots 1 to 22 go to the ActMyBalanceBinding constructor, and slot 0 is kept as the root.
 * Construction ends with invalidateAll, which sets the dirty flag and requests a rebind.
 * executeBindings later only clears that flag, since there are no variables or observable fields.
 * mDirtyFlags is read and written only inside synchronized (this).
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
 * Binding for act_my_balance: a CoordinatorLayout root and 22 views with ids. No variables, so
 * binding only clears the dirty flag.
 */
public class ActMyBalanceBindingImpl extends ActMyBalanceBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots; mapBindings stores each view it finds at the slot
     * for its id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each value is that view's slot in the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.btn_query_profit, 2);
        sViewsWithIds.put(R.id.btn_recharge, 3);
        sViewsWithIds.put(R.id.btn_withdraw, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.iv_tip, 6);
        sViewsWithIds.put(R.id.layout_records, 7);
        sViewsWithIds.put(R.id.line_expend, 8);
        sViewsWithIds.put(R.id.line_income, 9);
        sViewsWithIds.put(R.id.line_records, 10);
        sViewsWithIds.put(R.id.rv_income, 11);
        sViewsWithIds.put(R.id.spinner_days, 12);
        sViewsWithIds.put(R.id.tab_expend, 13);
        sViewsWithIds.put(R.id.tab_income, 14);
        sViewsWithIds.put(R.id.tab_records, 15);
        sViewsWithIds.put(R.id.tv_balance, 16);
        sViewsWithIds.put(R.id.tv_expend_tab, 17);
        sViewsWithIds.put(R.id.tv_income_tab, 18);
        sViewsWithIds.put(R.id.tv_profit_amount, 19);
        sViewsWithIds.put(R.id.tv_records_tab, 20);
        sViewsWithIds.put(R.id.tv_total_profit, 21);
        sViewsWithIds.put(R.id.tv_withdraw_detail, 22);
    }

    /**
     * Starts all-dirty (-1); invalidateAll sets it to 1 and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    /**
     * Kept so its tag can be cleared; slot 0 must be a CoordinatorLayout or the cast in the
     * constructor throws.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mRootView;

    public ActMyBalanceBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 23 = root slot 0 plus slots 1 to 22 registered above.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast must match the view's class in the layout or construction throws
     * ClassCastException; for example, slot 12, spinner_days, must be a NiceSpinner.
     */
    private ActMyBalanceBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (org.angmarch.views.NiceSpinner) bindings[12]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
        );
        this.mRootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the root's tag removes the layout marker, and setRootTag then stores this
        // binding on the root view so it can be looked up from that view.
        this.mRootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, so hasPendingBindings is true
        // right after construction.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, since both -1 and 1 are non-zero.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because the layout has no variables, so there is nothing finer to
            // track.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to super, so no observable is registered that could report
        // a change here.
        return false;
    }

    /**
     * The layout declares no variables: any id is accepted and nothing is kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * There is nothing to write to the views, so clearing the flag is the whole binding pass.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
