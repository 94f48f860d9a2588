/*
 * Binds VIP membership purchase records to list rows built from item_vip_history. convert wraps
 * each row in a VipHistoryHolder and calls bind(). The holder registers no clickable children and
 * writes the plan name, validity range, pay time and price into four text views.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ml.android.module.bean.home.VipHistoryBean;
import com.ml.group.R;

import java.util.List;

/**
 * @desc:VIP开通记录
 */

public class VipHistoryAdapter extends BaseQuickAdapter<VipHistoryBean, BaseViewHolder> {
    /**
     * Every row uses the item_vip_history layout; the list is handed to the base adapter as its
     * data.
     */
    public VipHistoryAdapter(@Nullable List<VipHistoryBean> data) {
        super(R.layout.item_vip_history, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, VipHistoryBean d) {
        // A new holder is built on every bind, so the position it gets is the adapter position at
        // bind time.
        new VipHistoryHolder(baseViewHolder, d, baseViewHolder.getAdapterPosition()).bind();
    }

    // 列表VIP历史
    class VipHistoryHolder extends AbstractItemHolder<VipHistoryBean> {
        public VipHistoryHolder(BaseViewHolder baseViewHolder, VipHistoryBean d, Integer p) {
            super(baseViewHolder, d, p);
        }

        /**
         * Left empty, so these rows have no child click targets.
         */
        @Override
        protected void addClickListeners() {
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void fillViews() {
            View view = holder.itemView;
            TextView tvTypeName = view.findViewById(R.id.tv_type_name); // 套餐名字
            TextView tvTime = view.findViewById(R.id.tv_time); // 套餐有效期
            TextView tvOpenTime = view.findViewById(R.id.tv_open_time); // 开通时间
            TextView tvVipPrice = view.findViewById(R.id.tv_vip_price); // vip价格

            String strStartDate="";
            String strEndDate="";
            // Both dates must be present for either to show; otherwise the range reads only the
            // separator. Each must then be at least ten characters long, and only its first ten
            // are kept.
            if(!TextUtils.isEmpty(item.getStartDate())&&!TextUtils.isEmpty(item.getEndDate())){
                strStartDate= item.getStartDate().substring(0,10);
                strEndDate=item.getEndDate().substring(0,10);
            }

            // Appending an empty string makes a null name or pay date show as the text null.
            tvTypeName.setText(item.getMemberName()+"");
            tvTime.setText(strStartDate + " 至 "+strEndDate);
            tvOpenTime.setText(item.getPayDate()+"");
            // The amount is shown as given, after a currency sign, with no formatting.
            tvVipPrice.setText("¥"+item.getAmount());
        }
    }
}
