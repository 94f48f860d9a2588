package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * Short toasts over the application context (ContextHolder). Called off the main thread, the
 * toast is posted to the main looper. A null or empty text shows nothing.
 */
public final class ToastUtil {
    private ToastUtil() {
    }

    public static void show(CharSequence text) {
        Context context = ContextHolder.get();
        if (context == null || text == null || text.length() == 0) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper())
                    .post(() -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show());
        }
    }

    public static void show(@StringRes int resId) {
        Context context = ContextHolder.get();
        if (context != null) {
            show(context.getString(resId));
        }
    }
}
