package unnamed;

import android.os.Environment;

/**
 * Where the app keeps its files on shared storage.
 */
public final class StoragePaths {
    public static String getRootPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
