package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The app's root folder on storage, as the photo pickers read it: the same value the application
 * sets at start in {@link AppConfig#rootPath}.
 */
public final class StorageConfig {
    private StorageConfig() {
    }

    public static final AtomicReference<String> rootDir = AppConfig.rootPath;

    public static final AtomicReference<String> rootDirHolder = AppConfig.rootPath;
}
