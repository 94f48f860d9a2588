/*
 * Creates an ActRefundDetailBinding from an inflated act_refund_detail tree. The public
 * constructor gives mapBindings the id table and a 17-slot size. The private constructor casts
 * slots 1 to 16, in that order, into the base constructor. It then keeps slot 0 as the
 * LinearLayout root, clears its tag, sets this binding as the root tag and calls invalidateAll.
 * The dirty flag goes from -1 to 1, then to 0 once executeBindings runs.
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
 * Binding for act_refund_detail: a LinearLayout root and 16 views with ids. No variables, so
 * binding only clears the dirty flag.
 */
public class ActRefundDetailBindingImpl extends ActRefundDetailBinding {

    /**
     * Null means no included sub-layouts, so every slot is filled from the id table or the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot. Slot k is read as the k-th view argument in the private
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each value is that view's slot in the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.btn_copy, 2);
        sViewsWithIds.put(R.id.refund_success_view, 3);
        sViewsWithIds.put(R.id.refunding_view, 4);
        sViewsWithIds.put(R.id.rv_pictures, 5);
        sViewsWithIds.put(R.id.rv_products, 6);
        sViewsWithIds.put(R.id.tv_aftersale_sn, 7);
        sViewsWithIds.put(R.id.tv_apply_amount, 8);
        sViewsWithIds.put(R.id.tv_apply_time, 9);
        sViewsWithIds.put(R.id.tv_comment, 10);
        sViewsWithIds.put(R.id.tv_mobile, 11);
        sViewsWithIds.put(R.id.tv_order_price, 12);
        sViewsWithIds.put(R.id.tv_product_count, 13);
        sViewsWithIds.put(R.id.tv_reason, 14);
        sViewsWithIds.put(R.id.tv_refund_amount, 15);
        sViewsWithIds.put(R.id.tv_refund_status, 16);
    }

    /**
     * Starts all-dirty (-1); invalidateAll sets it to 1 and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mRootView;

    /**
     * mapBindings searches the root's tree for each registered id. A registered id that is absent
     * from the tree leaves its slot null, and that null would then reach the matching field.
     */
    public ActRefundDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 17 = root slot 0 plus slots 1 to 16 registered above.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * Slot k goes to the k-th view parameter here. Inserting an id in the static block therefore
     * means shifting every later slot and cast together.
     */
    private ActRefundDetailBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
        );
        // The root is not passed to the base class; it is held here so its layout tag can be
        // cleared.
        this.mRootView = (android.widget.LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        // Stores this binding as the root view's tag, so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Turns the initial -1 into 1 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending for both -1 and 1; only executeBindings writes zero.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 1 instead of OR-ing a bit is enough, because bit 0 is the only flag.
            mDirtyFlags = 1;
        }
        // Called after the lock is released, so the rebind request does not run while holding this
        // binding's monitor.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (zero was passed as the field count), so no change
        // marks the binding dirty.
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
            // Clearing the flag is the whole pass, and hasPendingBindings stays false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
