package com.ml.android.module.act.mine.myservice;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ml.android.AppTestSupport;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** What the Mine screens' tests do as the user: reach a screen's views, type, tap, follow screens. */
final class Screens {
    private Screens() {
    }

    /** The view a screen's binding holds under this field name. */
    static <T extends View> T view(Object screen, String field) {
        return ReflectionHelpers.getField(ReflectionHelpers.getField(screen, "binding"), field);
    }

    static void type(Object screen, String field, String text) {
        Screens.<TextView>view(screen, field).setText(text);
    }

    /** A tap as a user makes it: NoDoubleClick views ignore taps less than a second apart. */
    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
    }

    static void tap(Object screen, String field) {
        tap(view(screen, field));
    }

    /** Taps the view showing exactly this text inside root (a dialog's or a popup's buttons). */
    static void tapText(View root, String text) {
        View found = find(root, text);
        if (found == null) {
            throw new AssertionError("no view shows " + text);
        }
        tap(found);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Row i of a list, laid out as on a screen. */
    static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getChildAt(i);
    }

    /** Waits for the next screen the app starts and returns its intent. */
    static Intent nextStarted() throws InterruptedException {
        AppTestSupport.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
