// Stand-in for EasyPhotos' image engine interface (com.huantansheng.easyphotos.engine), which no
// registry serves: how the album would load its pictures, as the app's GlideImageLoader implements it.
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {
    /** Loads a picture as a bitmap of the given size (blocking). */
    Bitmap loadBitmap(Context context, Uri uri, int width, int height) throws Exception;

    void loadGif(Context context, Uri uri, ImageView into);

    void loadImage(Context context, Uri uri, ImageView into);

    /** Shows a gif's first frame as a still bitmap. */
    void loadBitmapInto(Context context, Uri uri, ImageView into);
}
