/*
 * Keeps a static list of live activities in creation order, fed by the callbacks that
 * lifecycleCallbacks returns once the app registers them with its Application. Created activities
 * are appended and destroyed ones removed, so the last entry is the newest live one. A counter of
 * started activities tells the one registered callback about foreground when the count leaves 0
 * and about background when it returns to 0. The finish helpers only call finish(), and entries
 * leave the list when onActivityDestroyed arrives.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open activities, oldest first, fed by the activity lifecycle; tells its callback when
 * the app goes to the background or comes back.
 */
public final class ActivityStack {
    private static final List<Activity> activities = new ArrayList<>();
    /**
     * Only one callback is kept, so registering again replaces it.
     */
    private static Callback callback;
    private static int started;

    public interface Callback {
        void onBackground();

        void onForeground(Activity activity);
    }

    public static void registerCallback(Callback callback) {
        ActivityStack.callback = callback;
    }

    public static Activity getTopActivity() {
        // Null when the list holds no activity.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public static Activity currentActivity() {
        return getTopActivity();
    }

    public static void finishCurrentActivity() {
        finishTopActivity();
    }

    public static void finishTopActivity() {
        Activity top = getTopActivity();
        if (top != null) {
            top.finish();
        }
    }

    /** Finishes the activities above the newest one of that simple class name. */
    public static void finishUntil(String simpleName) {
        // Walks from newest to oldest. With A, B, C, D and the name of B, D and C are finished and
        // the loop stops at B. With no match, all of them are finished.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (activity.getClass().getSimpleName().equals(simpleName)) {
                return;
            }
            // finish() does not remove the entry from the list, so the indexes stay valid during
            // the loop.
            activity.finish();
        }
    }

    public static void finishActivity(String simpleName) {
        finishUntil(simpleName);
    }

    public static void backTo(String simpleName) {
        finishUntil(simpleName);
    }

    /** Back on the main screen leaves the app: every open activity is finished. */
    public static void handleBackPressed() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            activities.get(i).finish();
        }
    }

    public static Application.ActivityLifecycleCallbacks lifecycleCallbacks() {
        return new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // The post-increment compares the old count, so only the start that lifts it from
                // 0 fires onForeground.
                if (started++ == 0 && callback != null) {
                    callback.onForeground(activity);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (--started == 0 && callback != null) {
                    callback.onBackground();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        };
    }
}
