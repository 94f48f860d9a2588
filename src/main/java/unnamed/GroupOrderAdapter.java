/*
 * Binds group-buy order records to list rows built from item_group_order. For each row, convert
 * wraps the row's view holder, the order and its adapter position in a GroupOrderHolder and calls
 * bind(). The holder registers five clickable child views with the adapter and fills the row's
 * texts. The row shows the order's first product, and the order's request status code picks the
 * status text and which buttons are visible.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.hs.views.NoDoubleClickTextView;
import com.ml.android.module.bean.order.GroupOrderInfo;
import com.ml.android.module.bean.order.GroupProductBean;
import com.ml.group.R;

import java.util.List;

/**
 * @desc:拼团订单
 */

public class GroupOrderAdapter extends BaseQuickAdapter<GroupOrderInfo, BaseViewHolder> {
    /**
     * Every row uses the item_group_order layout; the list is handed to the base adapter as its
     * data.
     */
    public GroupOrderAdapter(@Nullable List<GroupOrderInfo> data) {
        super(R.layout.item_group_order, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GroupOrderInfo d) {
        // A new holder is built on every bind, so the position it gets is the adapter position at
        // bind time.
        new GroupOrderHolder(baseViewHolder, d, baseViewHolder.getAdapterPosition()).bind();
    }

    // 列表拼团订单
    class GroupOrderHolder extends AbstractItemHolder<GroupOrderInfo> {
        public GroupOrderHolder(BaseViewHolder baseViewHolder, GroupOrderInfo d, Integer p) {
            super(baseViewHolder, d, p);
        }

        @Override
        protected void addClickListeners() {
            // Registering these ids sends their taps to the adapter's item-child click listener,
            // where the view id tells them apart; the whole order info block counts as one of
            // them.
            holder.addOnClickListener(R.id.ll_order_info);
            holder.addOnClickListener(R.id.tv_red_envelope);
            holder.addOnClickListener(R.id.tv_check_detail);
            holder.addOnClickListener(R.id.tv_confirm_package);
            holder.addOnClickListener(R.id.tv_copy);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void fillViews() {
            View view = holder.itemView;
            TextView tvOrderNumber = view.findViewById(R.id.tv_order_number); // 订单编号
            TextView tvCopy = view.findViewById(R.id.tv_copy); // 复制订单号
            TextView tvOrderStatus = view.findViewById(R.id.tv_order_status); // 订单状态
            TextView tvOrderName = view.findViewById(R.id.tv_order_name); // 订单商品
            TextView tvOrderFormat = view.findViewById(R.id.tv_order_format); // 商品规格
            TextView tvAmount = view.findViewById(R.id.tv_amount); // 商品数量
            TextView tvPrice = view.findViewById(R.id.tv_price); // 商品价格
            TextView tvTotal = view.findViewById(R.id.tv_total); // 订单总计
            TextView tvFailHint = view.findViewById(R.id.tv_fail_hint); // 拼团失败提示
            LinearLayout llOrderInfo = view.findViewById(R.id.ll_order_info); // 订单信息
            ShapeableImageView ivProductImg = view.findViewById(R.id.iv_product_img); // 商品图片
            NoDoubleClickTextView tvRedEnvelope = view.findViewById(R.id.tv_red_envelope);//获取红包
            TextView tvConfirmPackage = view.findViewById(R.id.tv_confirm_package); // 确认收货
            TextView tvCheckDetail = view.findViewById(R.id.tv_check_detail); // 查看详情

            // The order number and total are set before the product check, so they show even when
            // the order has no products.
            tvOrderNumber.setText("订单编号：" + item.getOrderSn());
            tvTotal.setText("¥" + item.getOrderPrice());
            // Only the first product is shown; with a null or empty list the image and product
            // texts keep their previous content.
            if ((item.getProductList() != null) && (item.getProductList().size() > 0)) {
                GroupProductBean productBean = item.getProductList().get(0);
                ImageLoader.loadPicture(mContext, productBean.getPicUrl(), ivProductImg);
                tvOrderName.setText(productBean.getGoodsName());
                tvOrderFormat.setText("产品规格：" + productBean.getSpecification());
                tvAmount.setText("x" + productBean.getNumber());
                tvPrice.setText("¥" + productBean.getPrice());
            }
            // Every optional view is reset first, since a reused row may still show buttons from
            // an earlier status; each case below then turns on only what it needs.
            tvFailHint.setVisibility(View.GONE);
            tvRedEnvelope.setVisibility(View.GONE);
            tvConfirmPackage.setVisibility(View.GONE);
            tvCheckDetail.setVisibility(View.GONE);
            tvCopy.setVisibility(View.VISIBLE);
            // The status is compared as a string, so a null status throws NullPointerException and
            // an unlisted code leaves the status text unchanged.
            switch (item.getRequestStatus()) {
                case "101":
                    tvOrderStatus.setText("正在拼团");
                    break;
                case "102":
                    tvFailHint.setVisibility(View.VISIBLE);
                    tvOrderStatus.setText("拼团失败");
                    // Within a failed order the collage status picks the hint: 103 and 104 each
                    // set their own message, and any other code leaves the visible hint with its
                    // previous text.
                    if (item.getCollageStatus().equals("103")) {
                        tvFailHint.setText("很抱歉，您未中团，订单金额将返回至您的余额账户！");
                    } else if (item.getCollageStatus().equals("104")) {
                        tvFailHint.setText("很抱歉，拼团超时，订单金额将返回至您的余额账户！");
                    }
                    break;
                case "103":
                    tvOrderStatus.setText("拼团成功");
                    break;
                // A pending-claim order shows the red-envelope button and puts the creation time
                // where the order number was, so the copy button is hidden.
                case "104":
                    tvOrderStatus.setText("待领取");
                    tvRedEnvelope.setVisibility(View.VISIBLE);
                    tvCopy.setVisibility(View.GONE);
                    tvOrderNumber.setText(item.getCreateTime());
                    break;
                // Awaiting receipt works like 104 but offers the confirm-receipt button instead.
                case "105":
                    tvOrderStatus.setText("待收货");
                    tvConfirmPackage.setVisibility(View.VISIBLE);
                    tvOrderNumber.setText(item.getCreateTime());//订单编号位置显示创建时间
                    tvCopy.setVisibility(View.GONE);
                    break;
                // A completed order keeps its order number yet still hides the copy button,
                // showing only the detail button.
                case "106":
                    tvOrderStatus.setText("已完成");
                    tvCheckDetail.setVisibility(View.VISIBLE);
                    tvCopy.setVisibility(View.GONE);
                    break;
            }
        }
    }
}
