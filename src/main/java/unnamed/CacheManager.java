package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Size and clearing of the app's cache folders (internal cache and, when mounted, the external
 * one), which hold the image cache among others.
 */
public final class CacheManager {
    private CacheManager() {
    }

    /** Total size of the cache folders, formatted like "0KB", "12.5KB", "3.27MB". */
    public static String getCacheSize(Context context) {
        long size = folderSize(context.getCacheDir());
        if (externalMounted()) {
            size += folderSize(context.getExternalCacheDir());
        }
        return formatSize(size);
    }

    /** Deletes everything inside the cache folders; the folders themselves stay. */
    public static void clearCache(Context context) {
        clearFolder(context.getCacheDir());
        if (externalMounted()) {
            clearFolder(context.getExternalCacheDir());
        }
    }

    private static boolean externalMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    private static void clearFolder(File dir) {
        if (dir == null) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                FileDeleter.delete(child);
            }
        }
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private static String formatSize(long bytes) {
        double kb = bytes / 1024d;
        if (kb < 1) {
            return "0KB";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        int unit = 0;
        double value = kb;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString() + units[unit];
    }
}
