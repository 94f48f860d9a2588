/*
 * Lists the goods of an order confirmation, using one item_mall_product row per
 * ConfirmGoodsListBean. convert builds a new GoodsItemBinder for each bind, passing the adapter
 * position. The binder's bindView fills the image, name, quantity, specification, price and
 * divider line from that bean. The divider depends on the size of the adapter's whole data list,
 * so it is recomputed on every bind.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.ml.android.module.bean.order.ConfirmGoodsListBean;
import com.ml.group.R;

import java.util.List;

public class ConfirmGoodsAdapter extends BaseQuickAdapter<ConfirmGoodsListBean, BaseViewHolder> {
    public ConfirmGoodsAdapter(@Nullable List<ConfirmGoodsListBean> data) {
        super(R.layout.item_mall_product, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfirmGoodsListBean item) {
        // A fresh binder per call means no per-row state carries over from one bind to the next.
        new GoodsItemBinder(helper, item, helper.getAdapterPosition()).bind();
    }

    class GoodsItemBinder extends AbstractItemHolder<ConfirmGoodsListBean> {
        public GoodsItemBinder(BaseViewHolder holder, ConfirmGoodsListBean item, Integer idx) {
            super(holder, item, idx);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void bindView() {
            View view = holder.itemView;
            TextView tvName = view.findViewById(R.id.tv_product_name);
            TextView tvFormat = view.findViewById(R.id.tv_product_format);
            TextView tvNum = view.findViewById(R.id.tv_amount);
            TextView tvPrice = view.findViewById(R.id.tv_price);
            ShapeableImageView imageView = view.findViewById(R.id.iv_product_img);
            View lineView = view.findViewById(R.id.lineView);
            ImageLoader.loadPicture(ConfirmGoodsAdapter.this.mContext, item.getPicUrl(), imageView);
            tvName.setText(item.getName());
            // A quantity of 0 is shown as "x1", and any other value as "x" plus the number, so 3
            // shows "x3".
            if (item.getNum() == 0) {
                tvNum.setText("x1");
            } else {
                tvNum.setText("x" + item.getNum());
            }
            // Specification and price are set only when the item has a product. Otherwise those
            // two views are cleared.
            if (item.getProduct() != null) {
                // The label reads "product specification:", and the price below is prefixed with
                // the yuan sign.
                tvFormat.setText("产品规格：" + item.getProduct().getSpecification());
                tvPrice.setText("¥" + item.getProduct().getPrice());
            } else {
                tvFormat.setText("");
                tvPrice.setText("");
            }

            // Hides the divider only under the last row: with 3 items, position 2 gets GONE while
            // positions 0 and 1 get VISIBLE. Setting visibility in both branches keeps a recycled
            // row from keeping a stale value.
            if (ConfirmGoodsAdapter.this.getData().size() - 1 == holder.getLayoutPosition()) {
                lineView.setVisibility(View.GONE);
            } else
                lineView.setVisibility(View.VISIBLE);

        }

        @Override
        protected void onRecycle() {

        }


    }
}
