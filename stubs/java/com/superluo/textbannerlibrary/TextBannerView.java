// Stand-in for TextBannerView (com.superluo:textbannerview), which no registry serves.
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewAnimator;

import java.util.List;

/**
 * One line of text at a time, each line sliding up to the next every few seconds while
 * scrolling is started. startScroll/stopScroll keep the names the app calls.
 */
public class TextBannerView extends ViewAnimator {

    /**
     * Interval and slide time are fixed here, and setDatas fixes the text colour and size, whereas
     * the library reads these from its own XML attributes; this stub reads none of them from the
     * layout.
     */
    private static final int INTERVAL_MS = 3000;
    private static final int ANIM_MS = 500;

    private boolean scrolling;
    private final Runnable showNextText = new Runnable() {
        @Override
        public void run() {
            if (cycling()) {
                showNext();
                postDelayed(this, INTERVAL_MS);
            }
        }
    };

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, fromY,
                Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_MS);
        return animation;
    }

    /** Replaces the texts, starting again from the first. */
    public void setDatas(List<String> datas) {
        removeAllViews();
        if (datas != null) {
            for (String text : datas) {
                TextView line = new TextView(getContext());
                line.setText(text);
                line.setSingleLine();
                line.setEllipsize(TextUtils.TruncateAt.END);
                line.setGravity(Gravity.CENTER_VERTICAL);
                line.setTextColor(0xFF333333);
                line.setTextSize(14);
                addView(line, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        updateFlipping();
    }

    /** Starts cycling the texts (when there are two or more). */
    public void startScroll() {
        scrolling = true;
        updateFlipping();
    }

    public void stopScroll() {
        scrolling = false;
        updateFlipping();
    }

    private boolean cycling() {
        return scrolling && getChildCount() > 1;
    }

    private void updateFlipping() {
        removeCallbacks(showNextText);
        if (cycling()) {
            postDelayed(showNextText, INTERVAL_MS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateFlipping();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(showNextText);
        super.onDetachedFromWindow();
    }
}
