/*
 * Produces a smaller, upright JPEG copy of a picture. compressToFile first reads only the bounds
 * to pick a power-of-two sample size, then decodes at that size. scaleAndRotate then fits the
 * result within 720x1280 and applies the EXIF rotation in one matrix. The result is written into
 * the cache subfolder and recycled. The helpers are static and share nothing but the constants;
 * the context is used only to find the cache folder.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks a picture before upload: scales it down to fit 720x1280 px, turns it upright by its EXIF
 * orientation and writes it as a JPEG (quality 80) into the app's cache folder.
 */
public class ImageCompressor {
    private static final int MAX_WIDTH = 720;
    private static final int MAX_HEIGHT = 1280;
    private static final int QUALITY = 80;

    private final Context context;

    public ImageCompressor(Context context) {
        // The application context is kept so that holding a compressor does not keep an activity
        // alive.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Same as {@link #compressToFile(File)}. */
    public File compress(File file) throws IOException {
        return compressToFile(file);
    }

    /** The compressed copy, under cache/compressed with the source's base name and .jpg. */
    public File compressToFile(File file) throws IOException {
        if (file == null || !file.isFile()) {
            throw new IOException("no image file: " + file);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        // Decoding only the bounds allocates no pixels, and the sample size taken from those
        // bounds then limits the real decode.
        options.inSampleSize = sampleSize(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("not a decodable image: " + file);
        }
        bitmap = scaleAndRotate(bitmap, rotation(file));

        File dir = new File(context.getCacheDir(), "compressed");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("can't create " + dir);
        }
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // The base name is reused, so two sources with the same base name overwrite each other.
        // For example, a.png and a.jpeg both become compressed/a.jpg. A name whose only dot is at
        // index 0 keeps the whole name.
        File out = new File(dir, (dot > 0 ? name.substring(0, dot) : name) + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream)) {
                throw new IOException("can't encode " + file);
            }
        } finally {
            // The bitmap is recycled even when encoding fails, since it is never returned.
            bitmap.recycle();
        }
        return out;
    }

    /** The largest power of two that keeps the decoded picture at least the target size. */
    private static int sampleSize(int width, int height) {
        int sample = 1;
        // The sample doubles only while halving once more still leaves both sides at or above the
        // limits. For example, with 4000x3000, sample 2 gives 2000 and 1500, both big enough, so 2
        // is kept. Sample 4 would give 750 < 1280, so the decode is 2000x1500.
        while (width / (sample * 2) >= MAX_WIDTH && height / (sample * 2) >= MAX_HEIGHT) {
            sample *= 2;
        }
        return sample;
    }

    private static int rotation(File file) {
        try {
            int orientation = new ExifInterface(file.getAbsolutePath()).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    private static Bitmap scaleAndRotate(Bitmap bitmap, int degrees) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The scale is capped at 1, so small pictures are never enlarged. Continuing the example,
        // 2000x1500 gets min(0.36, 0.853) = 0.36, which gives 720x540 before rotation.
        float scale = Math.min(1f, Math.min((float) MAX_WIDTH / width, (float) MAX_HEIGHT / height));
        if (scale >= 1f && degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        matrix.postRotate(degrees);
        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        // createBitmap can return the same object, so the source is recycled only when a new
        // bitmap was made.
        if (result != bitmap) {
            bitmap.recycle();
        }
        return result;
    }
}
