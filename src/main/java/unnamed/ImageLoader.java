/*
 * Loads network images into ImageViews with Glide; each method shows one fixed drawable while the
 * image loads and again if the load fails, and caches both the downloaded source and the resized
 * result on disk.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ml.group.R;

public class ImageLoader {
    /**
     * Same chain as loadPicture, with icon_mine_default_avatar passed where loadPicture passes
     * default_picture. Both use DiskCacheStrategy.ALL.
     */
    public static void loadAvatar(Context context, String url, ImageView imageView) {
        // Glide.with(context) ties the request to that context's lifecycle, so the load is cleared
        // when its activity is destroyed.
        com.bumptech.glide.Glide.with(context)
                .load(url)
                .placeholder(R.drawable.icon_mine_default_avatar)
                .error(R.drawable.icon_mine_default_avatar)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Used for goods pictures, for example by MallGoodsAdapter; a failed load leaves
     * default_picture in the view.
     */
    public static void loadPicture(Context context, String url, ImageView imageView) {
        com.bumptech.glide.Glide.with(context)
                .load(url)
                .placeholder(R.drawable.default_picture)
                .error(R.drawable.default_picture)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }
}
