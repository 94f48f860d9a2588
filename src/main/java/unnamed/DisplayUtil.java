package unnamed;

import android.content.Context;

/**
 * Converts density-independent pixels to screen pixels.
 */
public final class DisplayUtil {
    private DisplayUtil() {
    }

    /** dp to px, rounded to the nearest pixel. */
    public static int dip2px(Context context, double dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5);
    }

    /** Same as {@link #dip2px}. */
    public static int dp2px(Context context, double dp) {
        return dip2px(context, dp);
    }
}
