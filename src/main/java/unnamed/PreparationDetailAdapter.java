/*
 * Binds each preparation detail record to a row of the item_audit_status layout. For each row,
 * convert hands the view holder, the bean and the adapter position to a new ItemBinder, whose
 * bindViews fills the row's views. The amount's sign depends on type and status. The resource code
 * picks the label, icon and card-number visibility. A fail status replaces the handling-fee line
 * with an error line naming that channel.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ml.android.module.bean.user.rec.PreparationDetailBean;
import com.ml.group.R;

import java.text.DecimalFormat;
import java.util.List;

public class PreparationDetailAdapter extends BaseQuickAdapter<PreparationDetailBean, BaseViewHolder>  {
    /**
     * Every row uses item_audit_status, and the list may be null.
     */
    public PreparationDetailAdapter(@Nullable List<PreparationDetailBean> data) {
        super(R.layout.item_audit_status, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PreparationDetailBean item) {
        // A new binder is built on each bind call, so no state carries between rows; the position
        // is read from getAdapterPosition at bind time.
        new ItemBinder(helper, item, helper.getAdapterPosition()).bind();
    }

    class ItemBinder extends AbstractItemHolder<PreparationDetailBean> {

        public ItemBinder(BaseViewHolder holder, PreparationDetailBean bean, Integer pos) {
            super(holder, bean, pos);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void bindViews() {
            View v = holder.itemView;
            ImageView iv_icon = v.findViewById(R.id.iv_icon);
            TextView tv_type_name = v.findViewById(R.id.tv_type_name);
            TextView tv_card_number = v.findViewById(R.id.tv_card_number);
            TextView tv_time = v.findViewById(R.id.tv_time);
            TextView tv_balance = v.findViewById(R.id.tv_balance);
            TextView tv_handling_fee = v.findViewById(R.id.tv_handling_fee);
            TextView tv_bottom_error = v.findViewById(R.id.tv_bottom_error);
            // Only a withdrawal that has not failed gets a minus sign; a failed withdrawal shows
            // the bare amount, and every other type gets a plus. getType and getStatus must be
            // non-null, or equals throws.
            if (bean.getType().equals("withdrawal")) {
                if (bean.getStatus().equals("fail")) {
                    tv_balance.setText("" + bean.getAmount());
                } else {
                    tv_balance.setText("-" + bean.getAmount());
                }
            } else {
                tv_balance.setText("+" + bean.getAmount());
            }
            tv_time.setText(bean.getCreateTime());
            if (bean.getServiceCharge() == 0) {
                tv_handling_fee.setVisibility(View.GONE);
            }
            // The fee text is singleAmount plus serviceCharge, so 1.5 and 0.5 format as 2.00 under
            // the 0.00 pattern.
            double service = bean.getSingleAmount() + bean.getServiceCharge();
            tv_handling_fee.setText("含" + new DecimalFormat("0.00").format(service) + "元手续费");
            String bottom_error = "";
            // Codes 1 and 2 hide the card number, and code 3 shows the bank name and number. Any
            // other code leaves bottom_error empty and keeps the icon, name and card views as this
            // recycled row last had them.
            switch (bean.getResource()) {
                case "1":
                    tv_type_name.setText("微信");
                    iv_icon.setImageResource(R.drawable.icon_wechat);
                    tv_card_number.setVisibility(View.GONE);
                    bottom_error = "微信";
                    break;
                case "2":
                    tv_type_name.setText("支付宝");
                    iv_icon.setImageResource(R.drawable.icon_ali_pay);
                    tv_card_number.setVisibility(View.GONE);
                    bottom_error = "支付宝";
                    break;
                case "3":
                    tv_type_name.setText(bean.getBankName());
                    tv_card_number.setVisibility(View.VISIBLE);
                    tv_card_number.setText(bean.getBankNo());
                    iv_icon.setImageResource(R.drawable.icon_bank);
                    bottom_error = "银行卡";
                    break;
            }
            // Both branches set the fee and error visibility because rows are recycled. The fee
            // line shows only when the status is not fail and serviceCharge is nonzero.
            if (bean.getStatus().equals("fail")) {
                tv_handling_fee.setVisibility(View.GONE);
                tv_bottom_error.setVisibility(View.VISIBLE);
                tv_bottom_error.setText("系统检测" + bottom_error + "信息等异常，审核失败，有歧义请联系平台");
            } else {
                tv_handling_fee.setVisibility(bean.getServiceCharge() == 0 ? View.GONE : View.VISIBLE);
                tv_bottom_error.setVisibility(View.GONE);
            }
        }

        @Override
        protected void release() {

        }
    }
}
