package com.hs.views;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * Shows loading, empty or error placeholders over its content.
 */
public class PlaceholderLayout extends FrameLayout {
    public PlaceholderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
