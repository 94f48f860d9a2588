/*
 * Binds a list of payment methods to rows that show a name, an icon chosen by the method's type
 * string, and a checkbox mirroring the item's selected flag. Each bind builds a fresh
 * PayItemHelper from the row's holder, item and position and calls bind() on it. Taps on the
 * avatar view reach the adapter's child-click listener.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ml.android.module.bean.user.PayListBean;
import com.ml.group.R;

import java.util.List;

public class PayListAdapter extends BaseQuickAdapter<PayListBean, BaseViewHolder> {

    public PayListAdapter(@Nullable List<PayListBean> data) {
        super(R.layout.item_my_pay_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayListBean item) {
        // A new helper per bind carries nothing over between recycled rows; every value comes from
        // the current item.
        PayItemHelper itemHelper = new PayItemHelper(helper, item, helper.getAdapterPosition());
        itemHelper.bind();
    }

    class PayItemHelper extends unnamed.AbstractItemHolder<PayListBean> {

        public PayItemHelper(BaseViewHolder holder, PayListBean item, Integer position) {
            super(holder, item, position);
        }

        @Override
        protected void addClickListeners() {
            holder.addOnClickListener(R.id.iv_avatar);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void bindViews() {
            View view = holder.itemView;

            ImageView iv_ali_pay = view.findViewById(R.id.iv_ali_pay);
            TextView tv_name = view.findViewById(R.id.tv_name);
            CheckBox cb_pay = view.findViewById(R.id.cb_pay);
            tv_name.setText(item.getName());

            // Types other than the three listed set no image, so the view keeps whatever icon it
            // showed last.
            switch (item.getType()) {
                case "alipay":
                    iv_ali_pay.setImageResource(R.drawable.icon_ali_pay);
                    break;
                case "weixin":
                    iv_ali_pay.setImageResource(R.drawable.icon_wechat);
                    break;
                case "bank":
                    iv_ali_pay.setImageResource(R.drawable.icon_bank);
                    break;
            }
            cb_pay.setChecked(item.isSelect());
        }
    }

}
