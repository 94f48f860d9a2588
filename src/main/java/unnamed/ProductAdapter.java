package unnamed;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ml.android.module.bean.home.sub.ProductBean;
import com.ml.group.R;

import java.util.List;

/**
 * A list of goods (search results, an area's goods, the group-buy goods) with item_product:
 * picture, name, brief, price, struck-through market price and sales. A tap on the row goes to the
 * item click listener, a tap on its buy button to the item-child click listener.
 */
public class ProductAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {

    public ProductAdapter(@Nullable List<ProductBean> data) {
        super(R.layout.item_product, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean item) {
        ImageView image = helper.itemView.findViewById(R.id.iv_product_img);
        TextView name = helper.itemView.findViewById(R.id.tv_name);
        TextView brief = helper.itemView.findViewById(R.id.tv_brief);
        TextView price = helper.itemView.findViewById(R.id.tv_price);
        TextView marketPrice = helper.itemView.findViewById(R.id.tv_market_price);
        TextView saleVolume = helper.itemView.findViewById(R.id.tv_sale_volume);
        ImageLoader.loadPicture(mContext, item.getPicUrl(), image);
        name.setText(item.getName());
        brief.setText(item.getBrief() == null ? "" : item.getBrief());
        price.setText("\u00A5" + item.getPrice());
        marketPrice.setText("\u00A5" + item.getMarketPrice());
        marketPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        saleVolume.setText(mContext.getString(R.string.product_sold, item.getSaleVolume()));
        helper.addOnClickListener(R.id.tv_buy);
    }
}
