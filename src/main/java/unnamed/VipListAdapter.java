/*
 * For each bind, builds a holder from the plan and its adapter position. The holder writes the
 * plan's fields into the card's four text views and sets the card's selected state from the plan.
 * Selection therefore shows through whatever selected-state styling the card layout gives.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ml.android.module.bean.mine.myservice.VipListBean;
import com.ml.group.R;

import java.util.List;

/**
 * Binds each VIP plan to one item_vip_list card: name, price, struck-through list price and
 * days. The card of the plan whose select flag is set is drawn selected.
 */
public class VipListAdapter extends BaseQuickAdapter<VipListBean, BaseViewHolder> {

    public VipListAdapter(@Nullable List<VipListBean> data) {
        super(R.layout.item_vip_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipListBean item) {
        new VipPlanHolder(helper, item, helper.getAdapterPosition()).bind();
    }

    class VipPlanHolder extends AbstractItemHolder<VipListBean> {

        VipPlanHolder(BaseViewHolder holder, VipListBean item, Integer position) {
            super(holder, item, position);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void fillViews() {
            View v = holder.itemView;
            TextView tvName = v.findViewById(R.id.tv_vip_name);
            TextView tvPrice = v.findViewById(R.id.tv_vip_price);
            TextView tvMarketPrice = v.findViewById(R.id.tv_market_price);
            TextView tvDays = v.findViewById(R.id.tv_vip_days);
            tvName.setText(item.getName());
            tvPrice.setText("¥" + item.getPrice());
            tvMarketPrice.setText("¥" + item.getMarketPrice());
            // The strike flag is OR-ed into the current paint flags so other flags stay set, and
            // applying it again to a recycled card changes nothing.
            tvMarketPrice.setPaintFlags(tvMarketPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvDays.setText(item.getDays() + "天");
            // Selected is set true or false on every bind, so a recycled card never keeps an
            // earlier plan's highlight. To move the highlight, change the plans' flags and bind
            // again.
            v.setSelected(item.isSelect());
        }
    }
}
