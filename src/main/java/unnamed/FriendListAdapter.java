/*
 * Fills each friends-list row from a MyBestFriendBean. convert creates a fresh FriendHolder for
 * every bind and passes it the row position. Its fillViews writes every view in the row, so a
 * recycled row keeps nothing from the friend it showed before.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ml.android.module.bean.user.rec.MyBestFriendBean;
import com.ml.group.R;

import java.util.List;

/**
 * The friends list's rows: avatar, alias (or username), mobile, level, VIP badge and how far the
 * friend has come (real name, group buy joined, group buy won).
 */
public class FriendListAdapter extends BaseQuickAdapter<MyBestFriendBean, BaseViewHolder> {
    public FriendListAdapter(@Nullable List<MyBestFriendBean> data) {
        super(R.layout.item_friend_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyBestFriendBean item) {
        new FriendHolder(helper, item, helper.getAdapterPosition()).bind();
    }

    class FriendHolder extends AbstractItemHolder<MyBestFriendBean> {
        FriendHolder(BaseViewHolder holder, MyBestFriendBean item, Integer position) {
            super(holder, item, position);
        }

        @Override
        protected void fillViews() {
            View view = holder.itemView;
            ImageLoader.loadAvatar(mContext, item.getAvatar(), (ImageView) view.findViewById(R.id.iv_avatar));
            ((TextView) view.findViewById(R.id.tv_name)).setText(StringUtils.isEmpty(item.getAlias()) ? item.getUsername() : item.getAlias());
            ((TextView) view.findViewById(R.id.tv_level)).setText(item.getLevel());
            ((TextView) view.findViewById(R.id.tv_mobile)).setText(item.getMobile());
            // The badge is hidden when the VIP field is null or "0", and shown for any other
            // value.
            view.findViewById(R.id.iv_vip).setVisibility(item.getUserVip() == null || item.getUserVip().equals("0") ? View.GONE : View.VISIBLE);
            // The status shows the furthest step reached, checked in order: group buy won, then
            // joined, then real name verified, and otherwise unverified. For example, a friend who
            // joined but did not win shows 已拼团, whether or not they are verified.
            String status = item.isCollageSuccess() ? "拼团成功" : item.isCollage() ? "已拼团" : item.isRealName() ? "已实名" : "未实名";
            ((TextView) view.findViewById(R.id.tv_status)).setText(status);
        }
    }
}
