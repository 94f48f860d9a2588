/*
 * Shows a view as its own transparent, full-screen window layered over an activity, and removes it
 * again. attachOverlay waits until the activity's decor view is attached. addOverlayView builds
 * the window parameters and may install a touch router. removeOverlay finds the owning activity
 * through an OverlayPopup kept in the view's tag, so that tag must be set before removal.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

public class OverlayUtils {
    /**
     * The view's tag must be an OverlayPopup or null. A null tag, or a popup without an activity,
     * removes nothing, and removeViewImmediate detaches the view synchronously.
     */
    public static void removeOverlay(View view) {
        OverlayPopup overlayPopup = (OverlayPopup) view.getTag();
        if (overlayPopup != null && overlayPopup.getActivity() != null) {
            ((WindowManager) overlayPopup.getActivity().getSystemService(Context.WINDOW_SERVICE)).removeViewImmediate(view);
        }
    }
    public static void attachOverlay(final Activity activity, final View view, final boolean forwardTouches) {
        try {
            if (activity.getWindow().getDecorView().isAttachedToWindow()) {
                addOverlayView(activity, view, forwardTouches);
            } else {
                // The view is not attached yet, so the add is posted to the decor view's queue and
                // runs on the UI thread after attachment.
                activity.getWindow().getDecorView().post(new Runnable() {
                    @Override
                    public void run() {
                        OverlayUtils.addOverlayView(activity, view, forwardTouches);
                    }
                });
            }
        } catch (Exception e) {
            // Any failure above is retried once directly unless the activity is destroyed. A null
            // activity also lands here, because getWindow threw, and nothing is added.
            if (activity != null && !activity.isDestroyed()) {
                addOverlayView(activity, view, forwardTouches);
            }
        }
    }

    private static void addOverlayView(final Activity activity, final View view, final boolean z) {
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Centered vertically, transparent, attached to the activity's window, and laid out over
        // the full screen including the status and navigation areas.
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        layoutParams.format = PixelFormat.TRANSPARENT;
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION |
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                WindowManager.LayoutParams.FLAG_FULLSCREEN |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        // Without the flag, each touch on the overlay goes to the first popup, in getPopups order,
        // that is not dismissed and belongs to this activity. If that popup has no view, the event
        // is reported unhandled. If no popup matches, the activity receives the event.
        if (!z) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    for (OverlayPopup overlayPopup : OverlayPopup.getPopups()) {
                        if (!overlayPopup.isDismissed() && overlayPopup.getActivity() == activity) {
                            if (overlayPopup.getView() == null) {
                                return false;
                            }
                            return overlayPopup.getView().dispatchTouchEvent(motionEvent);
                        }
                    }
                    return activity.dispatchTouchEvent(motionEvent);
                }
            });
        }
        // The display-cutout mode setting exists only from API level 28.
        if (Build.VERSION.SDK_INT >= 28) {
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        windowManager.addView(view, layoutParams);
    }
}
