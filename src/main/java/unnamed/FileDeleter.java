package unnamed;

import java.io.File;

/**
 * Deletes a file, or a folder with everything in it.
 */
public final class FileDeleter {
    private FileDeleter() {
    }

    /** True when nothing is left at the path afterwards. */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
        return file.delete();
    }
}
