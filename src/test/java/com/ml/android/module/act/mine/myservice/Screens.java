package com.ml.android.module.act.mine.myservice;

import android.view.View;
import android.widget.TextView;

import com.ml.android.CatTestSupport;
import com.ml.android.OrdersTestSupport;

import org.robolectric.util.ReflectionHelpers;

/** What the Mine screens' tests do as the user: reach a screen's views, type, tap. */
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

    static void tap(Object screen, String field) {
        CatTestSupport.tap(view(screen, field));
    }

    /** Taps the view showing exactly this text inside root (a dialog's or a popup's buttons). */
    static void tapText(View root, String text) {
        View found = OrdersTestSupport.findText(root, text);
        if (found == null) {
            throw new AssertionError("no view shows " + text);
        }
        CatTestSupport.tap(found);
    }
}
