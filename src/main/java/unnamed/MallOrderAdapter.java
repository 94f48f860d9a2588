/*
 * Shows a list of MallOrderBean orders in the item_mall_order row layout through BaseQuickAdapter.
 * For each row, convert builds a MallOrderConverter for that holder, item and adapter position and
 * calls bind on it. bindViews fills in the order time, product count and total, picks the status
 * label and the visible action buttons from the order status, and sets up a nested list of the
 * order's products. Taps on the five action buttons are registered with the adapter, while a tap
 * on any product reports the order's id and status to the ValueListener given at construction.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ml.android.module.bean.mall.MallOrderBean;
import com.ml.android.module.bean.order.GroupProductBean;
import com.ml.group.R;

import java.util.List;

public class MallOrderAdapter extends BaseQuickAdapter<MallOrderBean, BaseViewHolder> {

    /**
     * May be null; onProductClick then does nothing.
     */
    private ValueListener listener;
    public MallOrderAdapter(@Nullable List<MallOrderBean> data, ValueListener listener) {
        super(R.layout.item_mall_order, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MallOrderBean item) {
        // A new converter is built on every bind, so nothing is kept between rows that reuse the
        // same holder.
        new MallOrderConverter(helper,item,helper.getAdapterPosition()).bind();
    }

    class MallOrderConverter extends AbstractItemHolder<MallOrderBean> {

        public MallOrderConverter(BaseViewHolder holder, MallOrderBean item, Integer position) {
            super(holder, item, position);
        }

        @Override
        protected void bindListeners() {
            // Registers the five button ids with the BaseQuickAdapter, so their taps reach the
            // adapter's item-child click listener instead of being handled here.
            holder.addOnClickListener(R.id.tv_refund_order);
            holder.addOnClickListener(R.id.tv_confirm_package);
            holder.addOnClickListener(R.id.tv_check_detail);
            holder.addOnClickListener(R.id.tv_cancel_order);
            holder.addOnClickListener(R.id.tv_confirm_pay);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void bindViews() {
            TextView tvOrderTime = holder.itemView.findViewById(R.id.tv_order_time);
            TextView tvOrderStatus = holder.itemView.findViewById(R.id.tv_order_status);
            TextView tvProductAmount = holder.itemView.findViewById(R.id.tv_product_amount);
            TextView tvTotal = holder.itemView.findViewById(R.id.tv_total);
            TextView tvRefundOrder = holder.itemView.findViewById(R.id.tv_refund_order);
            TextView tvConfirmPackage = holder.itemView.findViewById(R.id.tv_confirm_package);
            TextView tvCheckDetail = holder.itemView.findViewById(R.id.tv_check_detail);
            TextView tvCancelOrder = holder.itemView.findViewById(R.id.tv_cancel_order);
            TextView tvConfirmPay = holder.itemView.findViewById(R.id.tv_confirm_pay);
            RecyclerView itemRecycler = holder.itemView.findViewById(R.id.item_recycler);
            tvOrderTime.setText(item.getCreateTime());
            // Reads "共N件商品，合计：" with N the size of the product list, so getProductList must not
            // return null here.
            tvProductAmount.setText("共"+ item.getProductList().size()+"件商品，合计：");
            // Appending "" gives setText a CharSequence whatever type getOrderPrice returns, so a
            // number is never taken as a string resource id.
            tvTotal.setText(item.getOrderPrice()+"");

            // Statuses 102/103, and 401/402/204/304/305, share a label. Every button starts hidden,
            // as laid out, and each case shows the ones it names. An unknown status leaves the
            // label unchanged and no button shown.
            tvRefundOrder.setVisibility(View.GONE);
            tvConfirmPackage.setVisibility(View.GONE);
            tvCheckDetail.setVisibility(View.GONE);
            tvCancelOrder.setVisibility(View.GONE);
            tvConfirmPay.setVisibility(View.GONE);
            // The GONE settings above matter because RecyclerView reuses row views: without them,
            // a button shown for one order would stay visible when the view is rebound to another
            // order.
            switch (item.getOrderStatus()) {
                // Awaiting payment shows both pay and cancel.
                case 101:
                    tvOrderStatus.setText("待付款");
                    tvConfirmPay.setVisibility(View.VISIBLE);
                    tvCancelOrder.setVisibility(View.VISIBLE);
                    break;
                case 102:
                    tvOrderStatus.setText("已取消");
                    tvCheckDetail.setVisibility(View.VISIBLE);
                    tvCancelOrder.setVisibility(View.GONE);
                    break;
                case 103:
                    tvOrderStatus.setText("已取消");
                    tvCheckDetail.setVisibility(View.VISIBLE);
                    tvCancelOrder.setVisibility(View.GONE);
                    break;
                // Shows only the refund button.
                case 201:
                    tvOrderStatus.setText("待发货");
                    tvRefundOrder.setVisibility(View.VISIBLE);
                    tvCheckDetail.setVisibility(View.GONE);
                    tvCancelOrder.setVisibility(View.GONE);
                    break;
                case 401://已完成
                case 402://已完成
                    tvOrderStatus.setText("已完成");
                    tvCheckDetail.setVisibility(View.VISIBLE);
                    break;
                // Shows no button at all.
                case 203:
                    tvOrderStatus.setText("已退款");
                    tvCancelOrder.setVisibility(View.GONE);
                    break;
                case 204:
                    tvOrderStatus.setText("已完成");
                    tvCheckDetail.setVisibility(View.VISIBLE);
                    break;
                // Shows refund and confirm package together.
                case 301:
                    tvOrderStatus.setText("待收货");
                    tvRefundOrder.setVisibility(View.VISIBLE);
                    tvConfirmPackage.setVisibility(View.VISIBLE);
                    break;
                // 202 and 302 share a label and show only check detail.
                case 202:
                case 302:
                    tvOrderStatus.setText("退款中");
                    tvRefundOrder.setVisibility(View.GONE);
                    tvCheckDetail.setVisibility(View.VISIBLE);
                    tvCancelOrder.setVisibility(View.GONE);
                    break;
                // Shows only check detail under its own label.
                case 303:
                    tvOrderStatus.setText("退货退款中");
                    tvCheckDetail.setVisibility(View.VISIBLE);
                    break;
                case 304:
                case 305:
                    tvOrderStatus.setText("已完成");
                    tvCheckDetail.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
            // Each bind gives the nested list a new adapter and layout manager, replacing any left
            // on a reused view; the context is the outer adapter's mContext.
            List<GroupProductBean> productList = item.getProductList();
            GroupProductAdapter productAdapter = new GroupProductAdapter(productList);
            itemRecycler.setLayoutManager(new LinearLayoutManager(mContext));
            itemRecycler.setAdapter(productAdapter);
            // Any product tap, whatever its position, reports the enclosing order; the nested
            // adapter, view and position are ignored.
            productAdapter.setOnItemClickListener((adapter, view, position) ->
                    onProductClick(adapter, view, position));
        }

        private void onProductClick(BaseQuickAdapter adapter, View view, int position) {
            if(listener!=null){
                listener.onUpdate(item.getId(),item.getOrderStatus());
            }
        }
    }
}
