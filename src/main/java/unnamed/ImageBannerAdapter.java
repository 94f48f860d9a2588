package unnamed;

import com.bumptech.glide.Glide;
import com.ml.android.module.bean.home.rec.BannerBean;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * A youth Banner adapter showing each BannerBean's picture in the library's BannerImageHolder,
 * loaded with Glide. It extends the raw BannerImageAdapter so that onBindView takes
 * (Object, Object, int, int), the form JoinGroupFragment overrides; the holder is always a
 * BannerImageHolder and the data a BannerBean.
 */
@SuppressWarnings("rawtypes")
public class ImageBannerAdapter extends BannerImageAdapter {

    @SuppressWarnings("unchecked")
    public ImageBannerAdapter(List<BannerBean> banners) {
        super(banners);
    }

    @Override
    public void onBindView(Object holder, Object data, int position, int size) {
        BannerImageHolder imageHolder = (BannerImageHolder) holder;
        Glide.with(imageHolder.itemView)
                .load(((BannerBean) data).getPicUrl())
                .into(imageHolder.imageView);
    }
}
