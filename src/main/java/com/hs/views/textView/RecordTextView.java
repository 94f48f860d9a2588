/*
 * Formats every text set on the view. A leading asterisk is coloured red and separated from the
 * rest by two spaces, while any other text, null included, is indented with four spaces.
 */
package com.hs.views.textView;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class RecordTextView extends AppCompatTextView {
    public RecordTextView(Context context) {
        super(context);
    }

    public RecordTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecordTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        if (!TextUtils.isEmpty(text) && (text.charAt(0) == '*')) {
            SpannableStringBuilder s = new SpannableStringBuilder(text);
            // For example "*Name" becomes "*  Name", with only the asterisk red.
            s.insert(1, "  ");
            final ForegroundColorSpan mForegroundColorSpan = new ForegroundColorSpan(Color.RED);//要替换的颜色
            // EXCLUSIVE_INCLUSIVE means text later inserted right after the asterisk would also
            // turn red.
            s.setSpan(mForegroundColorSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            super.setText(s, type);
        } else {
            text = "    " + (text == null ? "" : text);
            super.setText(text, type);
        }
    }
}
