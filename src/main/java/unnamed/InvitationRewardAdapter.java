/*
 * Lists invitation rewards. For each row, BaseQuickAdapter calls convert, which wraps the row's
 * view holder, item and adapter position in a new RewardHolder. In fillViews, the holder writes
 * the title from typeName, the order number, the creation time and the amount into the row's four
 * text views. typeName is static and package-visible, so other classes in the package can use the
 * same titles.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ml.android.module.bean.user.rec.InvitationRewardRec;
import com.ml.group.R;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Binds each invitation reward to one item_invitation_reward row: its kind (real-name, group or
 * group-success reward, named as BalanceAdapter names them), order number, time and amount.
 */
public class InvitationRewardAdapter extends BaseQuickAdapter<InvitationRewardRec, BaseViewHolder> {

    public InvitationRewardAdapter(@Nullable List<InvitationRewardRec> data) {
        super(R.layout.item_invitation_reward, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvitationRewardRec item) {
        // A fresh holder is built on every bind, so nothing from a previous item's row is kept.
        new RewardHolder(helper, item, helper.getAdapterPosition()).bind();
    }

    /** The row title of a reward type; an unknown type shows as it came. */
    static String typeName(String type) {
        // A missing type gives an empty title rather than the text "null".
        if (type == null) {
            return "";
        }
        switch (type) {
            case "real_name_reward":
                return "邀请奖励（实名）";
            case "collage_reward":
                return "邀请奖励（拼团）";
            case "collage_success_reward":
                return "邀请奖励（中团）";
            // Any other value, an empty string included, is shown exactly as the server sent it.
            default:
                return type;
        }
    }

    class RewardHolder extends AbstractItemHolder<InvitationRewardRec> {

        RewardHolder(BaseViewHolder holder, InvitationRewardRec item, Integer position) {
            super(holder, item, position);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void fillViews() {
            View v = holder.itemView;
            // The views are looked up again on each bind; none are cached between rows.
            TextView tvTypeName = v.findViewById(R.id.tv_type_name);
            TextView tvOrderSn = v.findViewById(R.id.tv_order_sn);
            TextView tvTime = v.findViewById(R.id.tv_time);
            TextView tvMoney = v.findViewById(R.id.tv_money);
            tvTypeName.setText(typeName(item.getType()));
            tvOrderSn.setText("订单编号: " + item.getOrderSn());
            tvTime.setText(item.getCreateTime());
            // The amount always shows a plus sign and two decimals: 3.5 becomes "+3.50" and 12
            // becomes "+12.00". DecimalFormat rounds half-even, so 0.125 shows "+0.12".
            tvMoney.setText("+" + new DecimalFormat("0.00").format(item.getMoney()));
        }
    }
}
