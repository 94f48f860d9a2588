/*
 * Binds each cart entry to an item_shop_cart row through a holder that registers child clicks on
 * the tick box and both quantity buttons and fills the row's views. A fresh holder is made for
 * every bind from the entry and its adapter position, so no row state is kept between binds. The
 * tick, quantity and price are read from the entry each time, so a change shows only after the
 * entry is changed and the row is bound again.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.ml.android.module.bean.shopcart.ShopCartBean;
import com.ml.group.R;

import java.util.List;

/**
 * The cart's rows (item_shop_cart): tick box, picture, name, spec, price and quantity; taps on the
 * tick box, - and + go to the cart screen's item-child listener.
 */
public class ShopCartAdapter extends BaseQuickAdapter<ShopCartBean, BaseViewHolder> {

    public ShopCartAdapter(@Nullable List<ShopCartBean> data) {
        super(R.layout.item_shop_cart, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCartBean item) {
        // A new holder per call keeps the row tied to the entry bound now, not to one a recycled
        // row showed before.
        new ShopCartHelper(helper, item, helper.getAdapterPosition()).bind();
    }

    class ShopCartHelper extends AbstractItemHolder<ShopCartBean> {

        public ShopCartHelper(BaseViewHolder holder, ShopCartBean bean, Integer position) {
            super(holder, bean, position);
        }

        @Override
        protected void addClickListeners() {
            // Only these three ids are reported as child clicks; taps elsewhere in the row are not
            // reported this way.
            holder.addOnClickListener(R.id.cb_select, R.id.tv_reduce, R.id.tv_add);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void bindData() {
            View itemView = holder.itemView;
            ((CheckBox) itemView.findViewById(R.id.cb_select)).setChecked(bean.isChecked());
            ShapeableImageView imageView = itemView.findViewById(R.id.iv_product_img);
            // The picture loads through the adapter's context. Below, the spec text is cleared
            // when the entry has no product entity, so a recycled row keeps no stale spec. The
            // quantity is joined to an empty string because setText with an int would be read as a
            // string resource id.
            ImageLoader.loadPicture(ShopCartAdapter.this.mContext, bean.getPicUrl(), imageView);
            ((TextView) itemView.findViewById(R.id.tv_product_name)).setText(bean.getGoodsName());
            ((TextView) itemView.findViewById(R.id.tv_product_format)).setText(bean.getProductEntity() == null
                    ? "" : "产品规格：" + bean.getProductEntity().getSpecification());
            ((TextView) itemView.findViewById(R.id.tv_price)).setText("\u00A5" + bean.getPrice());
            ((TextView) itemView.findViewById(R.id.tv_amount)).setText(bean.getNumber() + "");
        }
    }
}
