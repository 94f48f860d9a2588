/*
 * Shows a row of avatar images, one per string in the list. Each string except the last is parsed
 * as an index into a fixed table of avatar icons, while the last row always shows an end icon with
 * no end margin. Because rows are recycled, the last-row branch saves the container's original
 * layout params in a view tag, and other rows restore them.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.ml.group.R;

import java.util.List;

public class OrderAvatarAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Twenty icons, so valid items are indexes 0 to 19; a non-numeric item throws
     * NumberFormatException in bindData and one outside the range throws
     * ArrayIndexOutOfBoundsException.
     */
    private int[] avatarIds = new int[]{
            R.mipmap.icon_avatar1,
            R.mipmap.icon_avatar2,
            R.mipmap.icon_avatar3,
            R.mipmap.icon_avatar4,
            R.mipmap.icon_avatar5,
            R.mipmap.icon_avatar6,
            R.mipmap.icon_avatar7,
            R.mipmap.icon_avatar8,
            R.mipmap.icon_avatar9,
            R.mipmap.icon_avatar10,
            R.mipmap.icon_avatar11,
            R.mipmap.icon_avatar12,
            R.mipmap.icon_avatar13,
            R.mipmap.icon_avatar14,
            R.mipmap.icon_avatar15,
            R.mipmap.icon_avatar16,
            R.mipmap.icon_avatar17,
            R.mipmap.icon_avatar18,
            R.mipmap.icon_avatar19,
            R.mipmap.icon_avatar20,
    };


    public OrderAvatarAdapter(@Nullable List<String> data) {
        super(R.layout.item_order_detail_avatar, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // A new binder is made on each bind, so nothing is carried across recycles; the adapter
        // position is passed on to AbstractItemHolder.
        new AvatarItemBinder(helper, item, helper.getAdapterPosition()).bind();
    }

    class AvatarItemBinder extends AbstractItemHolder<String> {

        public AvatarItemBinder(BaseViewHolder _holder, String _item, Integer position) {
            super(_holder, _item, position);
        }

        @Override
        protected void bindEvents() {

        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void bindData() {
            View itemView = holder.itemView;
            ShapeableImageView ivAvatar = itemView.findViewById(R.id.iv_avatar);
            LinearLayout linearLayout = itemView.findViewById(R.id.ll_all);
            // The last item's string is never parsed, so it may hold any value; with 5 items,
            // position 4 shows the end icon.
            if (holder.getLayoutPosition() == getData().size() - 1) {
                ivAvatar.setImageDrawable(mContext.getDrawable(R.drawable.icon_avatar_end));
                try {
                    ViewGroup.MarginLayoutParams lp = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.setMarginEnd(0);
                    // The original params are saved once, before the first replacement, so later
                    // binds as the last row do not overwrite them with the zero-margin params.
                    if (linearLayout.getTag(R.id.ll_all) == null) {
                        linearLayout.setTag(R.id.ll_all, linearLayout.getLayoutParams());
                    }
                    linearLayout.setLayoutParams(lp);
                } catch (Exception e) {
                }
            } else {
                // A recycled view that last showed the end icon gets its saved params back; a view
                // never used as the last row has no tag and keeps its own.
                Object originalLp = linearLayout.getTag(R.id.ll_all);
                if (originalLp instanceof ViewGroup.LayoutParams) {
                    linearLayout.setLayoutParams((ViewGroup.LayoutParams) originalLp);
                }
                ivAvatar.setImageDrawable(mContext.getDrawable(avatarIds[Integer.parseInt(item)]));
            }
        }
    }
}
