/*
 * Implements the photo picker's ImageEngine by passing each load straight to Glide, through one
 * lazily created shared instance.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class GlideImageLoader implements ImageEngine {
    private static GlideImageLoader instance;

    private GlideImageLoader() {}

    public static GlideImageLoader getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both passed the first check from each creating one.
        if (instance == null) {
            synchronized (GlideImageLoader.class) {
                if (instance == null) {
                    instance = new GlideImageLoader();
                }
            }
        }
        return instance;
    }

    @Override
    public Bitmap loadBitmap(final Context context, final Uri uri, final int width, final int height) throws Exception {
        // get() blocks until Glide decodes the bitmap at width by height, which Glide refuses on
        // the main thread; load failures come back as the thrown exception.
        return Glide.with(context).asBitmap().load(uri).submit(width, height).get();
    }

    @Override
    public void loadGif(Context context, Uri uri, ImageView into) {
        Glide.with(context).asGif().load(uri).into(into);
    }

    @Override
    public void loadImage(Context context, Uri uri, ImageView into) {
        Glide.with(context).load(uri).into(into);
    }

    @Override
    public void loadBitmapInto(Context context, Uri uri, ImageView into) {
        Glide.with(context).asBitmap().load(uri).into(into);
    }
}
