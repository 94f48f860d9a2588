package unnamed;

import android.util.Log;

/**
 * The app's log, written only while LogConfig.enabled is on.
 */
public final class AppLog {
    private static final String TAG = "App";

    public static void info(String message) {
        if (LogConfig.enabled) {
            Log.i(TAG, message);
        }
    }

    public static void debug(String message) {
        if (LogConfig.enabled) {
            Log.d(TAG, message);
        }
    }
}
