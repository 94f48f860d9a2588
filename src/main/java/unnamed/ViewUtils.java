package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/**
 * Small helpers for views: the activity a view lives in, the app's text typeface, and hiding the
 * soft keyboard before a picker opens.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** The activity whose window holds the view, or null when its context wraps none. */
    public static Activity getActivity(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The typeface the app's text fields use (password fields too, instead of monospace). */
    public static Typeface getTypeface() {
        return Typeface.DEFAULT;
    }

    /** Sets the typeface on a text view, or on every text view inside a view group. */
    public static void applyTypeface(View view, Typeface typeface) {
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(typeface);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyTypeface(group.getChildAt(i), typeface);
            }
        }
    }

    /** Gets the top screen ready for a popup: hides its soft keyboard and drops the focus. */
    public static void prepare() {
        Activity activity = ActivityStack.getTopActivity();
        if (activity == null) {
            return;
        }
        View focused = activity.getCurrentFocus();
        if (focused == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
        focused.clearFocus();
    }
}
