/*
 * Shrinks the text size after each draw until the whole text fits on one line inside the view's
 * width minus horizontal padding. onDraw passes the current text and width to adjustTextSize.
 */
package com.hs.views.textView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public class AdaptiveTextView extends AppCompatTextView {
    public AdaptiveTextView(Context context) {
        super(context);
    }

    public AdaptiveTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdaptiveTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 调整字体大小，使其能够完整显示
     *
     * @param text  要显示的文本
     * @param width 需要显示的宽度
     */
    private void adjustTextSize(String text, int width) {
        // A width of zero, as before layout, leaves the size unchanged.
        if (width > 0) {
            // Measures with a copy of the view's paint, so trial sizes don't alter the drawn text.
            Paint textPaint = new Paint();
            textPaint.set(getPaint());
            int textWidth = width - getPaddingLeft() - getPaddingRight();
            float textNeedWidth = textPaint.measureText(text);
            float textSize = getTextSize();
            // Steps down one pixel per pass and starts from the current size, so the size only
            // shrinks and never grows back.
            while (textNeedWidth > textWidth) {
                textSize -= 1.0f;
                textPaint.setTextSize(textSize);
                textNeedWidth = textPaint.measureText(text);
            }
            // Uses the pixel unit because getTextSize returns pixels.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String text = getText().toString();
        int textWidth = getWidth();
        adjustTextSize(text, textWidth);
    }
}
