package unnamed;

import android.util.Log;

/**
 * Debug log of the network layer (response bodies), under the tag "http".
 */
public final class LogUtils {
    private static final String TAG = "http";

    private LogUtils() {
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
