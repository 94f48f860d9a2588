/*
 * Single-line, centred text view that scrolls overflowing text as an endless marquee.
 */
package com.hs.views.textView;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 滚动文字
 */
public class MarqueeText extends AppCompatTextView {
    public MarqueeText(Context context) {
        this(context, null);
    }

    public MarqueeText(Context context, AttributeSet attrs) {
        // Delegates with the default text view style attribute, so theme styling still applies.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MarqueeText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setEllipsize(TextUtils.TruncateAt.MARQUEE); // 设置省略方式为滚动
        setGravity(Gravity.CENTER);
        setMarqueeRepeatLimit(-1); // 无限模式,一直滚动
        setSingleLine(true); // 单行
        setMaxLines(1);
    }

    /**
     * TextView runs the marquee only while focused or selected, so always reporting focus keeps it
     * scrolling whatever the actual focus state.
     */
    @Override
    public boolean isFocused() {
        // 返回true 主要是为了滚动生效
        return true;
    }

}
