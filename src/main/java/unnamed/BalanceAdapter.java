/*
 * Binds each record of the balance history list to an item_balance row. For every bind, the
 * adapter creates a short-lived renderer. The renderer writes the order number, amount and time
 * directly, then picks the title, status text and two field labels from the record's type, and for
 * withdrawals also from its group type and status.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ml.android.module.bean.home.MyIncomeBean;
import com.ml.group.R;

import java.util.List;

public class BalanceAdapter extends BaseQuickAdapter<MyIncomeBean, BaseViewHolder> {

    /**
     * Hands the list, which may be null, to BaseQuickAdapter together with the item_balance layout
     * used for every row.
     */
    public BalanceAdapter(@Nullable List<MyIncomeBean> data) {
        super(R.layout.item_balance, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyIncomeBean item) {
        // A new renderer is built on each bind, so nothing carries over from one row to the next,
        // and the holder's current adapter position is passed to it as the row index.
        new BalanceItemRenderer(helper, item, helper.getAdapterPosition()).bind();
    }

    /**
     * Row renderer on top of AbstractItemHolder; renderContent works on the inherited holder and
     * bean fields that the constructor arguments are passed up for.
     */
    class BalanceItemRenderer extends AbstractItemHolder<MyIncomeBean> {

        public BalanceItemRenderer(BaseViewHolder helper, MyIncomeBean item, Integer pos) {
            super(helper, item, pos);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void renderContent() {
            // Views are looked up again on every bind because the renderer itself is recreated for
            // each row and keeps no view references.
            View itemView = holder.itemView;
            TextView tvCardName = itemView.findViewById(R.id.tv_type_name);
            TextView tvOrderNumber = itemView.findViewById(R.id.tv_order_number);
            TextView tvRealPay = itemView.findViewById(R.id.tv_real_balance);
            TextView tvTime = itemView.findViewById(R.id.tv_time);
            TextView tvStatus = itemView.findViewById(R.id.tvBalanceStatus);
            TextView tvSecondTitle = itemView.findViewById(R.id.tv_second_title);
            TextView tvThirdTitle = itemView.findViewById(R.id.tv_third_title);
            tvOrderNumber.setText(bean.getOrderSn());
            // The amount is shown in its string form with 元 appended, so an amount of 12.5 becomes
            // 12.5元, with no rounding or sign added.
            tvRealPay.setText(bean.getAmount() + "元");
            tvTime.setText(bean.getCreateTime());
            // The four type-dependent views are cleared first because row views are recycled;
            // without this, a record of an unmatched type would keep the title, status and labels
            // of whatever row was bound there before.
            tvCardName.setText("");
            tvStatus.setText("");
            tvSecondTitle.setText("");
            tvThirdTitle.setText("");
            // getType() must not be null, because a switch on a null String throws
            // NullPointerException. A type not listed here leaves the title, the status and both
            // labels empty.
            switch (bean.getType()) {
                case "real_name_reward": //实名奖励
                    tvCardName.setText("邀请奖励（实名）");
                    tvStatus.setText("到账成功");
                    tvSecondTitle.setText("收入金额: ");
                    tvThirdTitle.setText("收入时间: ");
                    break;
                case "recharge": //充值到账
                    tvCardName.setText("充值到账");
                    tvStatus.setText("充值成功");
                    tvSecondTitle.setText("充值金额: ");
                    tvThirdTitle.setText("充值时间: ");
                    break;
                // Withdrawals split on group type: with income, a row is labelled only when the
                // status is fail and then uses income labels, while any other group type is
                // treated as an outgoing withdrawal.
                case "withdrawal":
                    // getGroupType() and getStatus() must be non-null, since equals is called on
                    // them. A status not matched below leaves the four type-dependent views
                    // empty.
                    if (bean.getGroupType().equals("income")) {
                        if (bean.getStatus().equals("fail")) { //审核失败
                            tvCardName.setText("提现审核失败");
                            tvStatus.setText("审核失败");
                            tvSecondTitle.setText("收入金额: ");
                            tvThirdTitle.setText("收入时间: ");
                        }
                    } else {
                        // Outgoing withdrawals share one title and one pair of labels, and only
                        // the status text differs between pass, fail and examine.
                        if (bean.getStatus().equals("pass")) { //提现成功
                            tvCardName.setText("提现支出");
                            tvStatus.setText("提现成功");
                            tvSecondTitle.setText("提现金额: ");
                            tvThirdTitle.setText("提现时间: ");
                        } else if (bean.getStatus().equals("fail")) { //提现失败
                            tvCardName.setText("提现支出");
                            tvStatus.setText("提现失败");
                            tvSecondTitle.setText("提现金额: ");
                            tvThirdTitle.setText("提现时间: ");
                        } else if (bean.getStatus().equals("examine")) { //提现中
                            tvCardName.setText("提现支出");
                            tvStatus.setText("提现中");
                            tvSecondTitle.setText("提现金额: ");
                            tvThirdTitle.setText("提现时间: ");
                        }
                    }
                    break;
                case "collage_success_reward": //中团奖励
                    tvCardName.setText("邀请奖励（中团）");
                    tvStatus.setText("到账成功");
                    tvSecondTitle.setText("收入金额: ");
                    tvThirdTitle.setText("收入时间: ");
                    break;
                case "collage_reward": //拼团奖励
                    tvCardName.setText("邀请奖励（拼团）");
                    tvStatus.setText("到账成功");
                    tvSecondTitle.setText("收入金额: ");
                    tvThirdTitle.setText("收入时间: ");
                    break;
                case "pay_order": //商品余额支付
                    tvCardName.setText("商品余额支付");
                    tvStatus.setText("支付成功");
                    tvSecondTitle.setText("支出金额: ");
                    tvThirdTitle.setText("支出时间: ");
                    break;
                case "pay_member": //购买会员
                    tvCardName.setText("购买会员");
                    tvStatus.setText("支付成功");
                    tvSecondTitle.setText("支出金额: ");
                    tvThirdTitle.setText("支出时间: ");
                    break;
                case "collage_pay_order": //参团余额支付
                    tvCardName.setText("参团余额支付");
                    tvStatus.setText("支付成功");
                    tvSecondTitle.setText("支出金额: ");
                    tvThirdTitle.setText("支出时间: ");
                    break;
                // Unlike the other payment types, this one labels the amount as a payment amount
                // while keeping the expense time label.
                case "pay_zfb_order": //订单支付宝支付
                    tvCardName.setText("订单支付宝支付");
                    tvStatus.setText("支付成功");
                    tvSecondTitle.setText("支付金额: ");
                    tvThirdTitle.setText("支出时间: ");
                    break;
                case "refund": //商品本金退回
                    tvCardName.setText("商品本金退回");
                    tvStatus.setText("到账成功");
                    tvSecondTitle.setText("收入金额: ");
                    tvThirdTitle.setText("收入时间: ");
                    break;
                case "red_packet": //红包到账
                    tvCardName.setText("红包到账");
                    tvStatus.setText("到账成功");
                    tvSecondTitle.setText("收入金额: ");
                    tvThirdTitle.setText("收入时间: ");
                    break;
                // A failed group purchase is shown as returned principal with income labels.
                case "collage_fail": //拼团失败
                    tvCardName.setText("参团本金退回");
                    tvStatus.setText("到账成功");
                    tvSecondTitle.setText("收入金额: ");
                    tvThirdTitle.setText("收入时间: ");
                    break;
            }
        }

        /**
         * Left empty: renderContent registers no listeners and starts no work, so recycling needs
         * no cleanup.
         */
        @Override
        protected void onRecycle() {

        }

    }

}
