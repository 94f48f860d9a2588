package com.hs.views;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

/**
 * Scratch card view.
 */
public class ScratchView extends View {
    public ScratchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
