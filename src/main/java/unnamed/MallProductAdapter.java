/*
 * Shows shopping-cart entries in the item_mall_product layout, making one fresh helper per bind.
 * The helper fills the image, goods name and quantity, takes the specification and price from the
 * product entity, and hides the divider on the last row. No child click listeners are registered.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.ml.android.module.bean.shopcart.ShopCartBean;
import com.ml.group.R;

import java.util.List;

public class MallProductAdapter extends BaseQuickAdapter<ShopCartBean, BaseViewHolder> {

    public MallProductAdapter(@Nullable List<ShopCartBean> data) {
        super(R.layout.item_mall_product, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCartBean item) {
        // The helper gets the adapter position at bind time, while the divider check below uses
        // the layout position.
        new MallProductHelper(helper, item, helper.getAdapterPosition()).bind();
    }

    class MallProductHelper extends AbstractItemHolder<ShopCartBean> {

        public MallProductHelper(BaseViewHolder holder, ShopCartBean bean, Integer position) {
            super(holder, bean, position);
        }

        @Override
        protected void addClickListeners() {

        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void bindData() {
            View itemView = holder.itemView;
            TextView tvProductName = itemView.findViewById(R.id.tv_product_name);
            TextView tvNum = itemView.findViewById(R.id.tv_product_format);
            TextView tvAmount = itemView.findViewById(R.id.tv_amount);
            TextView tvPrice = itemView.findViewById(R.id.tv_price);
            View lineView = itemView.findViewById(R.id.lineView);
            ShapeableImageView imageView = itemView.findViewById(R.id.iv_product_img);
            ImageLoader.loadPicture(MallProductAdapter.this.mContext,bean.getPicUrl(),imageView);
            tvProductName.setText(bean.getGoodsName());
            // The quantity is shown with an x prefix, so number 3 becomes x3.
            tvAmount.setText("x" + bean.getNumber());
            // Without a product entity, the spec and price views are cleared.
            if (bean.getProductEntity() != null) {
                // Both texts come from the product entity, and the price takes the ¥ prefix.
                tvNum.setText("产品规格：" + bean.getProductEntity().getSpecification());
                tvPrice.setText("\u00A5" + bean.getProductEntity().getPrice());
            } else {
                tvNum.setText("");
                tvPrice.setText("");
            }
            // The last item shows no divider line
            if (MallProductAdapter.this.getData().size()-1 == holder.getLayoutPosition()){
                lineView.setVisibility(View.GONE);
            }else {
                lineView.setVisibility(View.VISIBLE);
            }
        }
    }
}
