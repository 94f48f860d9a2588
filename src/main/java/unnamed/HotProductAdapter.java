/*
 * Shows hot products in the item_home_hot_product layout. Each bind makes a fresh helper that
 * loads the image, writes the name behind a label icon, and fills the price and a struck-through
 * market price. It also registers a click on the image area.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.ml.android.common.ui.CommonAdapter;
import com.ml.android.module.bean.home.sub.SimpleProductBean;
import com.ml.group.R;

import java.util.List;

public class HotProductAdapter extends CommonAdapter<SimpleProductBean> {

    public HotProductAdapter(@Nullable List<SimpleProductBean> data) {
        super(R.layout.item_home_hot_product, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SimpleProductBean item) {
        new HotProductHelper(holder, item, holder.getAdapterPosition()).bind();
    }

    class HotProductHelper extends AbstractItemHolder<SimpleProductBean> {

        public HotProductHelper(BaseViewHolder holder, SimpleProductBean bean, Integer position) {
            super(holder, bean, position);
            this.holder = holder;
        }

        @Override
        @SuppressLint("SetTextI18n")
        protected void bindData() {
            View itemView = holder.itemView;
            ShapeableImageView productImage = itemView.findViewById(R.id.iv_product_img);
            TextView tvName = itemView.findViewById(R.id.tv_name);
            TextView tvRealPrice = itemView.findViewById(R.id.tv_real_price);
            TextView tvMarketPrice = itemView.findViewById(R.id.tv_market_price);
            // With a null URL, no load is started and the previous image is cleared.
            if (bean.getPicUrl() != null) {
                ImageLoader.loadPicture(HotProductAdapter.this.mContext, bean.getPicUrl(), productImage);
            } else {
                productImage.setImageDrawable(null);
            }
            // Clears text left over from a recycled view, because the name is added with append
            // rather than set.
            tvName.setText("");
            // Leading spaces leave room for the label icon drawn over the first character
            SpannableString spannableString = new SpannableString("  " + bean.getName());
            Drawable drawable = HotProductAdapter.this.mContext.getResources().getDrawable(R.drawable.icon_item_new_year_label);
            // ImageSpan draws the drawable inside its bounds, so they are set to its intrinsic
            // size before the span is made.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // The span covers only index 0, so the icon replaces the first space and the second
            // space stays as a gap; a null name shows as "null" after the gap.
            spannableString.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_CENTER), 0, 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvName.append(spannableString);
            // The price gets no currency sign, while the market price gets the ¥ sign;
            // concatenating with an empty string turns the number into text.
            tvRealPrice.setText("" + bean.getPrice());
            tvMarketPrice.setText("\u00A5" + bean.getMarketPrice());
            tvMarketPrice.getPaint().setAntiAlias(true);
            // setFlags replaces all flags, so this drops the anti-aliasing just enabled; the next
            // line sets both again, leaving ANTI_ALIAS_FLAG | STRIKE_THRU_TEXT_FLAG.
            tvMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvMarketPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG|Paint.STRIKE_THRU_TEXT_FLAG);
        }

        @Override
        protected void addClickListeners() {
            holder.addOnClickListener(R.id.item_area_img);
        }
    }
}
