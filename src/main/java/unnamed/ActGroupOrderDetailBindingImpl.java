/*
 * Builds the detail binding from an inflated view tree whose root is a LinearLayout. The static
 * table maps 37 view ids to slots 1 through 37. The public constructor has mapBindings walk the
 * tree and fill a 38-element array. The private constructor then casts each slot and hands it to
 * ActGroupOrderDetailBinding in that base's parameter order. Construction ends by marking the
 * binding dirty and requesting a rebind; with no variables a rebind only clears the flag, and
 * hasPendingBindings reports whether that has happened.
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
 * Binding for act_group_order_detail: a LinearLayout root and 37 views with ids. No variables, so
 * binding only clears the dirty flag.
 */
public class ActGroupOrderDetailBindingImpl extends ActGroupOrderDetailBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once in the static block below, before any instance exists; mapBindings reads it to
     * learn which slot a view with a given id goes into.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each value is that view's slot in the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.rv_avatar, 1);
        // These slot numbers are the indexes the private constructor casts, so changing one means
        // changing the matching bindings[n] line too.
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_address_title, 3);
        sViewsWithIds.put(R.id.tv_order_title, 4);
        sViewsWithIds.put(R.id.iv_address_icon, 5);
        sViewsWithIds.put(R.id.iv_product_img, 6);
        sViewsWithIds.put(R.id.iv_edit_address, 7);
        sViewsWithIds.put(R.id.iv_status, 8);
        sViewsWithIds.put(R.id.ll_logistics, 9);
        sViewsWithIds.put(R.id.ll_order_info, 10);
        sViewsWithIds.put(R.id.tv_total_title, 11);
        sViewsWithIds.put(R.id.tv_group_title, 12);
        sViewsWithIds.put(R.id.rl_address, 13);
        sViewsWithIds.put(R.id.rl_title, 14);
        sViewsWithIds.put(R.id.rl_product, 15);
        sViewsWithIds.put(R.id.tv_address, 16);
        sViewsWithIds.put(R.id.tv_mobile, 17);
        sViewsWithIds.put(R.id.tv_consignee, 18);
        sViewsWithIds.put(R.id.tv_product_count, 19);
        sViewsWithIds.put(R.id.tv_ship_hint, 20);
        sViewsWithIds.put(R.id.tv_copy, 21);
        sViewsWithIds.put(R.id.tv_copy_ship_sn, 22);
        sViewsWithIds.put(R.id.tv_create_time, 23);
        sViewsWithIds.put(R.id.tv_group_num, 24);
        sViewsWithIds.put(R.id.tv_ship_channel, 25);
        sViewsWithIds.put(R.id.tv_ship_sn, 26);
        sViewsWithIds.put(R.id.tv_logistics_title, 27);
        sViewsWithIds.put(R.id.tv_goods_name, 28);
        sViewsWithIds.put(R.id.tv_order_sn, 29);
        sViewsWithIds.put(R.id.tv_pay_time, 30);
        sViewsWithIds.put(R.id.tv_price, 31);
        // Slot 32 is passed as the base's tagText, which the base stores in specificationText, so
        // the view with this id is read through that field.
        sViewsWithIds.put(R.id.tv_specification, 32);
        sViewsWithIds.put(R.id.tv_refund_time, 33);
        sViewsWithIds.put(R.id.tv_status, 34);
        sViewsWithIds.put(R.id.tv_status_des, 35);
        sViewsWithIds.put(R.id.tv_deal_time, 36);
        // The highest slot is 37, which is why the public constructor asks mapBindings for 38
        // entries.
        sViewsWithIds.put(R.id.tv_order_price, 37);
    }

    /**
     * Starts all-dirty (-1); invalidateAll sets it to 1 and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mRootView;

    public ActGroupOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 38 = root slot 0 plus slots 1 to 37 registered above.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    /**
     * Runs after mapBindings has filled the array; each cast assumes the view in that slot has the
     * type declared in the layout, and a mismatch throws ClassCastException before any field is
     * set.
     */
    private ActGroupOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; each comment
        // names the ActGroupOrderDetailBinding parameter the view fills.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1] // recyclerView
                , (android.widget.ImageView) bindings[2] // avatarView
                , (android.widget.TextView) bindings[3] // topText
                , (android.widget.TextView) bindings[4] // middleText
                , (android.widget.ImageView) bindings[5] // iconImage
                // shapeImage
                , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
                , (android.widget.ImageView) bindings[7] // cameraButton
                , (android.widget.ImageView) bindings[8] // closeButton
                , (android.widget.LinearLayout) bindings[9] // contentLayout
                , (android.widget.LinearLayout) bindings[10] // innerLayout
                , (android.widget.TextView) bindings[11] // leftText
                , (android.widget.TextView) bindings[12] // rightText
                , (android.widget.RelativeLayout) bindings[13] // headerLayout
                , (android.widget.RelativeLayout) bindings[14] // topLayout
                , (android.widget.RelativeLayout) bindings[15] // bottomLayout
                , (android.widget.TextView) bindings[16] // titleText
                , (android.widget.TextView) bindings[17] // subtitleText
                , (android.widget.TextView) bindings[18] // priceText
                , (android.widget.TextView) bindings[19] // countText
                , (android.widget.TextView) bindings[20] // dateText
                , (android.widget.TextView) bindings[21] // nameText
                , (android.widget.TextView) bindings[22] // addressText
                , (android.widget.TextView) bindings[23] // phoneText
                , (android.widget.TextView) bindings[24] // descText
                , (android.widget.TextView) bindings[25] // statusText
                , (android.widget.TextView) bindings[26] // timeText
                , (android.widget.TextView) bindings[27] // remarkText
                , (android.widget.TextView) bindings[28] // noteText
                , (android.widget.TextView) bindings[29] // labelText
                , (android.widget.TextView) bindings[30] // valueText
                , (android.widget.TextView) bindings[31] // hintText
                , (android.widget.TextView) bindings[32] // tagText, kept as specificationText
                , (android.widget.TextView) bindings[33] // buttonText
                , (android.widget.TextView) bindings[34] // linkText
                , (android.widget.TextView) bindings[35] // footerText
                , (android.widget.TextView) bindings[36] // extraText
                , (android.widget.TextView) bindings[37] // bottomText
        );
        // Slot 0 is the root itself, which has no entry in the id table; the root must be a
        // LinearLayout or this cast fails.
        this.mRootView = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root; setRootTag then stores this
        // binding on the root view so the binding can be looked up from that view.
        this.mRootView.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules executeBindings, so the binding stays pending until
        // that run clears the flag.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Both the initial -1 and the value 1 from invalidateAll are nonzero, so this is true
            // from construction until executeBindings runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Runs after the lock is released; requestRebind schedules executeBindings instead of
        // running it here.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no change ever calls for
        // a rebind.
        return false;
    }

    /**
     * The layout declares no variables: any id is accepted and nothing is kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning true tells a caller the variable was handled, even for an id this layout does
        // not know.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The whole of a rebind: with no variables or expressions nothing is written into
            // views, so clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
