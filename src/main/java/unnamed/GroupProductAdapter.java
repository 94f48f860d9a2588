/*
 * Shows a list of group order products as rows of the item_mall_product layout. For each row,
 * convert creates a new ProductItemBinder with the holder, the bean and the adapter position, and
 * calls bind, which the AbstractItemHolder base is expected to route to bindViews. bindViews fills
 * the image, name, quantity, specification and price. It then shows or hides the divider by
 * comparing the row's layout position with the size of the adapter's data.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.ml.android.module.bean.order.GroupProductBean;
import com.ml.group.R;

import java.util.List;

public class GroupProductAdapter extends BaseQuickAdapter<GroupProductBean, BaseViewHolder> {


    public GroupProductAdapter(@Nullable List<GroupProductBean> data) {
        super(R.layout.item_mall_product, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupProductBean item) {
        // A new binder is made on every bind call, so no binder state carries over between rows or
        // recycled views.
        new ProductItemBinder(helper, item, helper.getAdapterPosition()).bind();
    }

    class ProductItemBinder extends AbstractItemHolder<GroupProductBean> {
        public ProductItemBinder(BaseViewHolder helper, GroupProductBean item, Integer p) {
            super(helper, item, p);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void bindViews() {
            View itemView = holder.itemView;
            TextView tvName = itemView.findViewById(R.id.tv_product_name);
            TextView tvSpecification = itemView.findViewById(R.id.tv_product_format);
            TextView tvNumber = itemView.findViewById(R.id.tv_amount);
            TextView tvPrice = itemView.findViewById(R.id.tv_price);
            ShapeableImageView ivPicture = itemView.findViewById(R.id.iv_product_img);
            View lineView = itemView.findViewById(R.id.lineView);
            ImageLoader.loadPicture(mContext, item.getPicUrl(), ivPicture);
            tvName.setText(item.getGoodsName());
            // A quantity of 0 is shown as "x1"; any other value, such as 3, is shown as it is
            // ("x3").
            if(item.getNumber()==0){
                tvNumber.setText("x"+1);
            }else{
                tvNumber.setText("x"+item.getNumber());
            }
            tvSpecification.setText("产品规格："+item.getSpecification());
            tvPrice.setText("¥"+item.getPrice());
            // Only the last row hides its divider: with 5 items, position 4 gets GONE and
            // positions 0 to 3 get VISIBLE. The else branch matters because a recycled view keeps
            // whatever visibility it had before.
            if ((getData().size() - 1) == (holder.getLayoutPosition())) {
                lineView.setVisibility(View.GONE);
            } else {
                lineView.setVisibility(View.VISIBLE);
            }

        }

        @Override
        protected void onRecycled() {

        }

    }
}
