package unnamed;

import android.content.Context;

/**
 * Holds the application context for code that has none at hand (preferences, toasts).
 */
public final class ContextHolder {
    private static Context context;

    public static void init(Context context) {
        ContextHolder.context = context;
    }

    public static Context get() {
        return context;
    }
}
