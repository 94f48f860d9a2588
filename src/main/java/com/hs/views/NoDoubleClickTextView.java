/*
 * Drops any click that comes less than a second after the last one let through, by wrapping each
 * listener passed to setOnClickListener; the time of the last accepted click is kept per view.
 */
package com.hs.views;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose click listener runs at most once per second, so a double tap acts once.
 */
public class NoDoubleClickTextView extends AppCompatTextView {
    private static final long MIN_INTERVAL_MS = 1000;
    private long lastClickTime = -MIN_INTERVAL_MS;

    public NoDoubleClickTextView(Context context) {
        super(context);
    }

    public NoDoubleClickTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        super.setOnClickListener(listener == null ? null : v -> {
            long now = SystemClock.uptimeMillis();
            // Dropped taps leave lastClickTime unchanged. If a tap is accepted at 5000 ms, one at
            // 5600 is dropped and one at 6000 passes.
            if (now - lastClickTime >= MIN_INTERVAL_MS) {
                lastClickTime = now;
                listener.onClick(v);
            }
        });
    }
}
