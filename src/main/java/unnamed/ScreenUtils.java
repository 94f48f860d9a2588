package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen size helpers.
 */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    /** Width in px of the activity's display; the system's when there is no activity. */
    public static int getScreenWidth(Activity activity) {
        if (activity == null) {
            return Resources.getSystem().getDisplayMetrics().widthPixels;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }
}
