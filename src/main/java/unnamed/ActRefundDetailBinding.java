/*
 * Holds sixteen views of the refund detail screen as public final fields. They are assigned once
 * from the protected constructor, which a subclass must call with the views in the declared
 * parameter order. Nothing is bound here; the class only gives typed access to the views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of act_refund_detail that RefundDetailAct reads. The mapper's impl class passes them in.
 */
public abstract class ActRefundDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView btnCopy;
    @NonNull
    public final TextView refundSuccessView;
    @NonNull
    public final TextView refundingView;
    /**
     * rvPictures and rvProducts are both RecyclerView, so exchanging them in a caller would still
     * compile.
     */
    @NonNull
    public final RecyclerView rvPictures;
    @NonNull
    public final RecyclerView rvProducts;
    @NonNull
    public final TextView tvAftersaleSn;
    @NonNull
    public final TextView tvApplyAmount;
    @NonNull
    public final TextView tvApplyTime;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvMobile;
    @NonNull
    public final TextView tvOrderPrice;
    @NonNull
    public final TextView tvProductCount;
    @NonNull
    public final TextView tvReason;
    @NonNull
    public final TextView tvRefundAmount;
    @NonNull
    public final TextView tvRefundStatus;

    /**
     * Thirteen of the sixteen view parameters are TextView. ActRefundDetailBindingImpl passes
     * slots 1 to 16 in order, so this order must match its id table: tv_reason at slot 14 reaches
     * tvReason as the fourteenth view parameter.
     */
    protected ActRefundDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backButton,
            TextView btnCopy,
            TextView refundSuccessView,
            TextView refundingView,
            RecyclerView rvPictures,
            RecyclerView rvProducts,
            TextView tvAftersaleSn,
            TextView tvApplyAmount,
            TextView tvApplyTime,
            TextView tvComment,
            TextView tvMobile,
            TextView tvOrderPrice,
            TextView tvProductCount,
            TextView tvReason,
            TextView tvRefundAmount,
            TextView tvRefundStatus) {
        // The base class receives the component, the root and the local field count before any
        // view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.btnCopy = btnCopy;
        this.refundSuccessView = refundSuccessView;
        this.refundingView = refundingView;
        this.rvPictures = rvPictures;
        this.rvProducts = rvProducts;
        this.tvAftersaleSn = tvAftersaleSn;
        this.tvApplyAmount = tvApplyAmount;
        this.tvApplyTime = tvApplyTime;
        this.tvComment = tvComment;
        this.tvMobile = tvMobile;
        this.tvOrderPrice = tvOrderPrice;
        this.tvProductCount = tvProductCount;
        this.tvReason = tvReason;
        this.tvRefundAmount = tvRefundAmount;
        this.tvRefundStatus = tvRefundStatus;
    }
}
