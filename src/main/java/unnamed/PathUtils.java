package unnamed;

/**
 * Tells local image paths from network addresses.
 */
public final class PathUtils {
    private PathUtils() {
    }

    /** True for an absolute file path or a file: / content: uri; false for http(s) and the rest. */
    public static boolean isLocalPath(String path) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        String lower = path.toLowerCase();
        return path.startsWith("/") || lower.startsWith("file:") || lower.startsWith("content:");
    }
}
