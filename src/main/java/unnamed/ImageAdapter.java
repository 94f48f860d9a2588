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
 * Photo grid of a form (after-sale request, feedback): the first-flagged item is the add cell
 * (rl_placeholder), the others are uploaded photos with a delete button (iv_delete). Both taps go
 * to the item-child click listener.
 */
public class ImageAdapter extends BaseQuickAdapter<RefundAlbumBean, BaseViewHolder> {

    public ImageAdapter(@Nullable List<RefundAlbumBean> data) {
        super(R.layout.item_refund_photo, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundAlbumBean item) {
        View placeholder = helper.itemView.findViewById(R.id.rl_placeholder);
        ImageView image = helper.itemView.findViewById(R.id.iv_img);
        View delete = helper.itemView.findViewById(R.id.iv_delete);
        if (item.isFirst()) {
            placeholder.setVisibility(View.VISIBLE);
            image.setVisibility(View.GONE);
            delete.setVisibility(View.GONE);
        } else {
            placeholder.setVisibility(View.GONE);
            image.setVisibility(View.VISIBLE);
            delete.setVisibility(View.VISIBLE);
            ImageLoader.loadPicture(mContext, item.getImgUrl(), image);
        }
        helper.addOnClickListener(R.id.rl_placeholder, R.id.iv_delete);
    }
}
