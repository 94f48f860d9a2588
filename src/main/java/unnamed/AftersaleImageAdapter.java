/*
 * Binds each picture URL in the list to one item_aftersale_image cell by passing it, with the
 * adapter's context, to ImageLoader.loadPicture.
 */
package unnamed;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ml.group.R;

import java.util.List;

/**
 * The pictures of an after-sale request, one cell per picture URL.
 */
public class AftersaleImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AftersaleImageAdapter(@Nullable List<String> data) {
        super(R.layout.item_aftersale_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The view is looked up again on every bind rather than cached, so the layout must keep a
        // view with id iv_img.
        ImageView image = helper.itemView.findViewById(R.id.iv_img);
        ImageLoader.loadPicture(mContext, item, image);
    }
}
