package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.ml.group.R;

public class ImageLoader2 {
    /**
     * Same chain as loadPicture, with icon_mine_default_avatar passed where loadPicture passes
     * default_picture. Both use CacheStrategy.PRESET.
     */
    public static void loadAvatar(Context context, String url, ImageView imageView) {
        com.bumptech.glide.b.t(context)
                .s(url)
                .X(R.drawable.icon_mine_default_avatar)
                .i(R.drawable.icon_mine_default_avatar)
                .g(CacheStrategy.PRESET)
                .z0(imageView);
    }

    public static void loadPicture(Context context, String url, ImageView imageView) {
        com.bumptech.glide.b.t(context)
                .s(url)
                .X(R.drawable.default_picture)
                .i(R.drawable.default_picture)
                .g(CacheStrategy.PRESET)
                .z0(imageView);
    }
}
