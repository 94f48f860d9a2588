/*
 * Holds an optional size, colour and weight and copies them onto a TextView; each setter returns
 * the same object so calls can be chained.
 */
package unnamed;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Text style for the dialogs: size in sp, colour and weight; -1 size and colour 1 mean unset.
 */
public class TextStyle {
    private int fontSize = -1;
    private int fontColor = 1;
    private boolean bold;

    public TextStyle setFontSize(int fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    public TextStyle setFontColor(int fontColor) {
        this.fontColor = fontColor;
        return this;
    }

    public TextStyle setBold(boolean bold) {
        this.bold = bold;
        return this;
    }

    public void applyTo(TextView view) {
        // Only a positive size is applied, so the default -1, or 0, leaves the view's size as it
        // is.
        if (fontSize > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        }
        if (fontColor != 1) {
            view.setTextColor(fontColor);
        }
        // Weight is set on every call, so applying a style that is not bold turns a bold view
        // regular.
        view.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }
}
