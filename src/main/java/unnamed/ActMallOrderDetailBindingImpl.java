/*
 * Builds the order detail binding in two steps. First, the public constructor has mapBindings walk
 * the inflated view tree into a 31-slot array, using the id-to-slot table. Then the private
 * constructor casts each slot to the type the base class expects, clears the root's tag, calls
 * setRootTag and invalidates. The dirty flag is read and written only under the instance lock.
 * invalidateAll sets the flag and requests a rebind. executeBindings has nothing to bind and only
 * clears it.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ml.group.R;

/**
 * Binding for a layout with no variables: a NestedScrollView root and thirty views found by id.
 */
public class ActMallOrderDetailBindingImpl extends ActMallOrderDetailBinding {
    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Created at its declaration, before the static block below fills it, because static
     * initializers run in textual order.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1 with all bits dirty, so hasPendingBindings is true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * Slot 0 is cast to NestedScrollView, so a different root type in the layout fails with
     * ClassCastException here.
     */
    @NonNull
    private final NestedScrollView mRootLayout;

    static {
        // Each value is the slot mapBindings fills for that id. Slot 0 is the root, so the size
        // passed to mapBindings is 31. Adding an id means a new slot and a larger size.
        sViewsWithIds.put(R.id.back, 1);
        // Slots 2, 3 and 4 become ivStatus, tvStatus and tvNeedPay in the base class.
        sViewsWithIds.put(R.id.iv_status_icon, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
        sViewsWithIds.put(R.id.tv_status_des, 4);
        sViewsWithIds.put(R.id.tv_confirm_pay, 5);
        sViewsWithIds.put(R.id.tv_confirm_package, 6);
        sViewsWithIds.put(R.id.rl_address, 7);
        sViewsWithIds.put(R.id.iv_address_icon, 8);
        sViewsWithIds.put(R.id.tv_address_name, 9);
        sViewsWithIds.put(R.id.tv_address_mobile, 10);
        sViewsWithIds.put(R.id.tv_address, 11);
        // Slot 12 becomes the base class's recyclerView field.
        sViewsWithIds.put(R.id.productRecycler, 12);
        sViewsWithIds.put(R.id.tv_product_amount, 13);
        sViewsWithIds.put(R.id.tv_total, 14);
        sViewsWithIds.put(R.id.rl_info, 15);
        sViewsWithIds.put(R.id.bottom_title, 16);
        sViewsWithIds.put(R.id.bottom_title1, 17);
        sViewsWithIds.put(R.id.tv_order_number, 18);
        sViewsWithIds.put(R.id.tv_copy, 19);
        sViewsWithIds.put(R.id.tv_create_time, 20);
        sViewsWithIds.put(R.id.tv_pay_time, 21);
        sViewsWithIds.put(R.id.tv_success_time, 22);
        sViewsWithIds.put(R.id.tv_message, 23);
        sViewsWithIds.put(R.id.ll_bottom, 24);
        sViewsWithIds.put(R.id.rl_logistics, 25);
        sViewsWithIds.put(R.id.logistics_title, 26);
        sViewsWithIds.put(R.id.tv_logistics_company, 27);
        sViewsWithIds.put(R.id.logistics_title1, 28);
        sViewsWithIds.put(R.id.tv_logistics_number, 29);
        sViewsWithIds.put(R.id.tv_copy_logistics, 30);
    }

    private ActMallOrderDetailBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
        // Slots are passed in the base constructor's parameter order, not slot order: slot 16
        // (bottom_title) directly follows slot 1 (back). A view missing from the layout leaves its
        // slot null.
        super(paramDataBindingComponent, paramView, 0, (ImageView)paramArrayOfObject[1], (TextView)paramArrayOfObject[16], (TextView)paramArrayOfObject[17], (ImageView)paramArrayOfObject[8], (ImageView)paramArrayOfObject[2], (LinearLayout)paramArrayOfObject[24], (TextView)paramArrayOfObject[26], (TextView)paramArrayOfObject[28], (RecyclerView)paramArrayOfObject[12], (RelativeLayout)paramArrayOfObject[7], (RelativeLayout)paramArrayOfObject[15], (RelativeLayout)paramArrayOfObject[25], (TextView)paramArrayOfObject[11], (TextView)paramArrayOfObject[10], (TextView)paramArrayOfObject[9], (TextView)paramArrayOfObject[6], (TextView)paramArrayOfObject[5], (TextView)paramArrayOfObject[19], (TextView)paramArrayOfObject[30], (TextView)paramArrayOfObject[20], (TextView)paramArrayOfObject[27], (TextView)paramArrayOfObject[29], (TextView)paramArrayOfObject[23], (TextView)paramArrayOfObject[18], (TextView)paramArrayOfObject[21], (TextView)paramArrayOfObject[13], (TextView)paramArrayOfObject[3], (TextView)paramArrayOfObject[4], (TextView)paramArrayOfObject[22], (TextView)paramArrayOfObject[14]);
        this.mRootLayout = (NestedScrollView)paramArrayOfObject[0];
        // Drops the tag left on the root after mapBindings has read it.
        this.mRootLayout.setTag(null);
        setRootTag(paramView);
        // Runs last, so requestRebind sees every field already set.
        invalidateAll();
    }

    public ActMallOrderDetailBindingImpl(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
        // The array is built in this delegating call because super must be the private
        // constructor's first statement and needs the views already mapped.
        this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 31, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // This reads under the same lock that invalidateAll and executeBindings hold when they
        // write.
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings true; 1 marks a single pending rebind.
            this.mDirtyFlags = 1L;
        }
        // Called after the lock is released, so scheduling the rebind does not hold this
        // instance's monitor.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole job; hasPendingBindings stays false until
            // invalidateAll runs again.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int paramInt, @Nullable Object paramObject) {
        // Any id is accepted and the value is dropped, since the layout declares no variables.
        return true;
    }
}
