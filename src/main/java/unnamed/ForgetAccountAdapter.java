/*
 * Binds account records to rows of item_forget_account_list. Each row shows the record's mobile
 * number in tv_phone, registers tv_phone as a child click target, and picks the row background
 * from the record's select flag.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ml.android.common.KtDataBean;
import com.ml.group.R;

import java.util.List;

public class ForgetAccountAdapter extends BaseQuickAdapter<KtDataBean.ForgetAccountInfo, BaseViewHolder> {
    public ForgetAccountAdapter(@Nullable List<KtDataBean.ForgetAccountInfo> datas) {
        super(R.layout.item_forget_account_list, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, KtDataBean.ForgetAccountInfo item) {
        // A new converter is built on every bind and given the holder's current adapter position.
        new ForgetAccountItemConverter(helper,item,helper.getAdapterPosition()).bind();
    }

    class ForgetAccountItemConverter extends AbstractItemHolder<KtDataBean.ForgetAccountInfo> {
        public ForgetAccountItemConverter(BaseViewHolder holder, KtDataBean.ForgetAccountInfo item, Integer position) {
            super(holder, item,position);
        }

        @Override
        protected void addClickListeners() {
            holder.addOnClickListener(R.id.tv_phone);
        }

        @SuppressLint("")
        @Override
        protected void bindData() {
            TextView textView = holder.itemView.findViewById(R.id.tv_phone);

            textView.setText( item.getMobile());
            // Both branches set a background, because a recycled row would otherwise keep the
            // drawable left by its previous record.
            if(item.getSelectFlag()){
                textView.setBackground(mContext.getDrawable(R.drawable.login_select_bg));
            }else{
                textView.setBackground(mContext.getDrawable(R.drawable.login_normal_bg));
            }

        }
    }
}
