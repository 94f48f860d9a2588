package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files and uris of the pictures the user picks: local paths as uris, copying a picked uri into a
 * file, finding its path, and compressing it for upload.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /** A uri for a local path; a path that already carries a scheme (file:, content:) is parsed. */
    public static Uri getUri(String path) {
        if (path.startsWith("/")) {
            return Uri.fromFile(new File(path));
        }
        return Uri.parse(path);
    }

    /** Copies the content behind the uri into dir/name (making dir) and returns that file. */
    public static File saveUriToFile(Context context, Uri uri, String dir, String name) throws IOException {
        File folder = new File(dir);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("can't create " + folder);
        }
        File out = new File(folder, name);
        copy(context.getContentResolver(), uri, out);
        return out;
    }

    /**
     * The picked picture as a file: the file itself for a file: uri, otherwise a copy in the
     * app's cache folder under the name the provider gives. Null when it can't be read.
     */
    public static File uriToFile(Uri uri, Context context) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        String name = displayName(context, uri);
        if (name == null) {
            name = System.currentTimeMillis() + ".jpg";
        }
        File dir = new File(context.getCacheDir(), "picked");
        File out = new File(dir, name);
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) {
                return null;
            }
            copy(context.getContentResolver(), uri, out);
            return out;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The compressed copy of the file (see {@link ImageCompressor}), or null when that fails. */
    public static File compressImage(Context context, File file) {
        try {
            return new ImageCompressor(context).compressToFile(file);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A file path for the uri: its path for a file: uri, the media store's data column for a
     * content: uri when it has one, else the path of a cached copy ({@link #uriToFile}). Null when
     * none can be had.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String data = queryString(context, uri, MediaStore.MediaColumns.DATA);
            if (data != null && new File(data).canRead()) {
                return data;
            }
        }
        File copy = uriToFile(uri, context);
        return copy == null ? null : copy.getAbsolutePath();
    }

    private static String displayName(Context context, Uri uri) {
        String name = queryString(context, uri, OpenableColumns.DISPLAY_NAME);
        if (name == null) {
            name = uri.getLastPathSegment();
        }
        return name == null ? null : new File(name).getName();
    }

    private static String queryString(Context context, Uri uri, String column) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (RuntimeException e) {
            // Providers that don't know the column throw; the caller falls back.
        }
        return null;
    }

    private static void copy(ContentResolver resolver, Uri uri, File out) throws IOException {
        try (InputStream in = resolver.openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                throw new IOException("can't open " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                os.write(buffer, 0, n);
            }
        }
    }
}
