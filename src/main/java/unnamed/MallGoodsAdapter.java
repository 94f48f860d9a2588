/*
 * For each visible row, BaseQuickAdapter calls convert. It finds the row's four views, starts an
 * asynchronous picture load through ImageLoader.loadPicture, and writes the name and both prices
 * as text.
 */
package unnamed;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ml.android.module.bean.mall.MallGoodsBean;
import com.ml.group.R;

import java.util.List;

/**
 * The goods grid inside one market classification, with item_mall_goods: picture, name, price
 * and struck-through market price. Taps go to the item click listener.
 */
public class MallGoodsAdapter extends BaseQuickAdapter<MallGoodsBean, BaseViewHolder> {

    public MallGoodsAdapter(@Nullable List<MallGoodsBean> data) {
        super(R.layout.item_mall_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallGoodsBean item) {
        ImageView image = helper.itemView.findViewById(R.id.iv_product_img);
        TextView name = helper.itemView.findViewById(R.id.tv_name);
        TextView price = helper.itemView.findViewById(R.id.tv_price);
        TextView marketPrice = helper.itemView.findViewById(R.id.tv_market_price);
        ImageLoader.loadPicture(mContext, item.getPicUrl(), image);
        name.setText(item.getName());
        price.setText("\u00A5" + item.getPrice());
        marketPrice.setText("\u00A5" + item.getMarketPrice());
        // setFlags replaces every paint flag, leaving only anti-aliasing and strike-through. It
        // runs on each bind because the row's views are reused between items.
        marketPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
