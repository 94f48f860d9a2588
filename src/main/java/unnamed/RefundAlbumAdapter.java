package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ml.android.module.bean.mall.RefundAlbumBean;
import com.ml.group.R;

import java.util.List;

/**
 * A photo grid with an add cell (the item marked first): an uploaded photo shows its image and a
 * delete mark (iv_delete), the add cell shows rl_placeholder. Taps on either go to the screen's
 * item-child listener. Used by the feedback and the refund screens.
 */
public class RefundAlbumAdapter extends BaseQuickAdapter<RefundAlbumBean, BaseViewHolder> {
    public RefundAlbumAdapter(@Nullable List<RefundAlbumBean> data) {
        super(R.layout.item_refund_album, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundAlbumBean item) {
        new AlbumHolder(helper, item, helper.getAdapterPosition()).bind();
    }

    class AlbumHolder extends AbstractItemHolder<RefundAlbumBean> {
        AlbumHolder(BaseViewHolder holder, RefundAlbumBean item, Integer position) {
            super(holder, item, position);
        }

        @Override
        protected void fillViews() {
            View view = holder.itemView;
            boolean add = item.isFirst();
            view.findViewById(R.id.rl_placeholder).setVisibility(add ? View.VISIBLE : View.GONE);
            view.findViewById(R.id.iv_image).setVisibility(add ? View.GONE : View.VISIBLE);
            view.findViewById(R.id.iv_delete).setVisibility(add ? View.GONE : View.VISIBLE);
            if (!add) {
                ImageLoader2.loadPicture(mContext, item.getImgUrl(), (ImageView) view.findViewById(R.id.iv_image));
            }
        }

        @Override
        protected void addClickListeners() {
            holder.addOnClickListener(R.id.rl_placeholder, R.id.iv_delete);
        }
    }
}
