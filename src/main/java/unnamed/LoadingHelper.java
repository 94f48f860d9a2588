package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/**
 * The loading indicator shown over the top activity while a request runs; state says whether the
 * user may cancel it (TRUE) or not.
 */
public final class LoadingHelper {
    public static OverlayPopup.State state = OverlayPopup.State.NONE;
    private static Dialog loading;

    public static void show() {
        showLoading();
    }

    public static void showLoading() {
        Activity activity = ActivityStack.getTopActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dismissLoading();
        loading = new Dialog(activity);
        loading.setContentView(new ProgressBar(activity));
        loading.setCancelable(state == OverlayPopup.State.TRUE);
        loading.show();
    }

    public static void dismissLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        loading = null;
    }

    public static void hideLoading() {
        dismissLoading();
    }
}
