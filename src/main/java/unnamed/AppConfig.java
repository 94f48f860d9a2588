package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * App-wide settings made once at start: debug mode and the root folder for the app's files.
 */
public final class AppConfig {
    public static final AtomicBoolean debugMode = new AtomicBoolean(false);
    public static final AtomicReference<String> rootPath = new AtomicReference<>("");
}
