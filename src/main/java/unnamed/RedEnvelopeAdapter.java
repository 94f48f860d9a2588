/*
 * Lists received red packets, building a new RedEnvelopeHolder for every bind and letting it fill
 * the row from the bean.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ml.android.module.bean.home.RedEnvelopeBean;
import com.ml.group.R;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Binds each red packet received to one item_red_envelope row: order number, time and amount.
 */
public class RedEnvelopeAdapter extends BaseQuickAdapter<RedEnvelopeBean, BaseViewHolder> {

    public RedEnvelopeAdapter(@Nullable List<RedEnvelopeBean> data) {
        super(R.layout.item_red_envelope, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedEnvelopeBean item) {
        // A new holder is made for each bind, so nothing carries over from one row to the next;
        // the adapter position is boxed to Integer for the holder.
        new RedEnvelopeHolder(helper, item, helper.getAdapterPosition()).bind();
    }

    class RedEnvelopeHolder extends AbstractItemHolder<RedEnvelopeBean> {

        RedEnvelopeHolder(BaseViewHolder holder, RedEnvelopeBean item, Integer position) {
            super(holder, item, position);
        }

        /**
         * The displayed strings are joined in code rather than taken from string resources, which
         * is what this lint suppression covers.
         */
        @SuppressLint("SetTextI18n")
        @Override
        protected void fillViews() {
            View v = holder.itemView;
            TextView tvOrderSn = v.findViewById(R.id.tv_order_sn);
            TextView tvTime = v.findViewById(R.id.tv_time);
            TextView tvMoney = v.findViewById(R.id.tv_money);
            tvOrderSn.setText("订单编号: " + item.getOrderSn());
            tvTime.setText(item.getCreateTime());
            // The amount always has two decimals and a leading plus sign, e.g. 12.5 becomes +12.50
            // and 3 becomes +3.00.
            tvMoney.setText("+" + new DecimalFormat("0.00").format(item.getMoney()));
        }
    }
}
