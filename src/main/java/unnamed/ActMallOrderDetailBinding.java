/*
 * Holds thirty views of the order detail layout as final fields, each assigned once in the
 * constructor. ActMallOrderDetailBindingImpl casts these views from its bindings array. Many field
 * names differ from the layout ids, so the impl's argument order, not the name, decides which view
 * each field holds. The comments below give the slot and id where they differ.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of act_mall_order_detail that MallOrderDetailAct reads. The mapper's impl class passes
 * them in.
 */
public abstract class ActMallOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView bottomTitle;
    @NonNull
    public final TextView bottomTitle1;
    @NonNull
    public final ImageView ivAddressIcon;
    /**
     * Slot 2, id iv_status_icon.
     */
    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final TextView logisticsTitle;
    @NonNull
    public final TextView logisticsTitle1;
    /**
     * Slot 12, id productRecycler.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlAddress;
    @NonNull
    public final RelativeLayout rlInfo;
    /**
     * Slot 25, id rl_logistics.
     */
    @NonNull
    public final RelativeLayout expressLayout;
    @NonNull
    public final TextView tvAddress;
    /**
     * Slot 10, id tv_address_mobile.
     */
    @NonNull
    public final TextView tvMobile;
    /**
     * Slot 9, id tv_address_name.
     */
    @NonNull
    public final TextView tvConsignee;
    /**
     * Slot 6, id tv_confirm_package.
     */
    @NonNull
    public final TextView btnConfirmReceipt;
    /**
     * Slot 5, id tv_confirm_pay.
     */
    @NonNull
    public final TextView btnPay;
    /**
     * Slot 19, id tv_copy.
     */
    @NonNull
    public final TextView btnCopy;
    @NonNull
    public final TextView tvCopyLogistics;
    @NonNull
    public final TextView tvCreateTime;
    /**
     * Slot 27, id tv_logistics_company.
     */
    @NonNull
    public final TextView tvShipChannel;
    /**
     * Slot 29, id tv_logistics_number.
     */
    @NonNull
    public final TextView tvShipSn;
    @NonNull
    public final TextView tvMessage;
    /**
     * Slot 18, id tv_order_number.
     */
    @NonNull
    public final TextView tvOrderSn;
    @NonNull
    public final TextView tvPayTime;
    /**
     * Slot 13, id tv_product_amount.
     */
    @NonNull
    public final TextView tvProductCount;
    @NonNull
    public final TextView tvStatus;
    /**
     * Slot 4, id tv_status_des.
     */
    @NonNull
    public final TextView tvNeedPay;
    /**
     * Slot 22, id tv_success_time.
     */
    @NonNull
    public final TextView tvDealTime;
    /**
     * Slot 14, id tv_total.
     */
    @NonNull
    public final TextView tvOrderPrice;

    /**
     * The thirty views bind by position, so reordering the parameters without changing the impl's
     * casts would silently swap same-typed views. Swapping views of different types instead throws
     * ClassCastException. The impl passes 0 for _localFieldCount.
     */
    protected ActMallOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backButton,
            TextView bottomTitle,
            TextView bottomTitle1,
            ImageView ivAddressIcon,
            ImageView ivStatus,
            LinearLayout llBottom,
            TextView logisticsTitle,
            TextView logisticsTitle1,
            RecyclerView recyclerView,
            RelativeLayout rlAddress,
            RelativeLayout rlInfo,
            RelativeLayout expressLayout,
            TextView tvAddress,
            TextView tvMobile,
            TextView tvConsignee,
            TextView btnConfirmReceipt,
            TextView btnPay,
            TextView btnCopy,
            TextView tvCopyLogistics,
            TextView tvCreateTime,
            TextView tvShipChannel,
            TextView tvShipSn,
            TextView tvMessage,
            TextView tvOrderSn,
            TextView tvPayTime,
            TextView tvProductCount,
            TextView tvStatus,
            TextView tvNeedPay,
            TextView tvDealTime,
            TextView tvOrderPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.bottomTitle = bottomTitle;
        this.bottomTitle1 = bottomTitle1;
        this.ivAddressIcon = ivAddressIcon;
        this.ivStatus = ivStatus;
        this.llBottom = llBottom;
        this.logisticsTitle = logisticsTitle;
        this.logisticsTitle1 = logisticsTitle1;
        this.recyclerView = recyclerView;
        this.rlAddress = rlAddress;
        this.rlInfo = rlInfo;
        this.expressLayout = expressLayout;
        this.tvAddress = tvAddress;
        this.tvMobile = tvMobile;
        this.tvConsignee = tvConsignee;
        this.btnConfirmReceipt = btnConfirmReceipt;
        this.btnPay = btnPay;
        this.btnCopy = btnCopy;
        this.tvCopyLogistics = tvCopyLogistics;
        this.tvCreateTime = tvCreateTime;
        this.tvShipChannel = tvShipChannel;
        this.tvShipSn = tvShipSn;
        this.tvMessage = tvMessage;
        this.tvOrderSn = tvOrderSn;
        this.tvPayTime = tvPayTime;
        this.tvProductCount = tvProductCount;
        this.tvStatus = tvStatus;
        this.tvNeedPay = tvNeedPay;
        this.tvDealTime = tvDealTime;
        this.tvOrderPrice = tvOrderPrice;
    }
}
