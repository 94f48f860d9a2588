// Stand-in for DialogX's iOS-style wait indicator (not served): a plain progress spinner.
package com.kongzue.dialogx.style.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.widget.ProgressBar;

import unnamed.LayoutProvider;

public class ProgressView extends ProgressBar implements LayoutProvider.WaitView {

    public ProgressView(Context context) {
        super(context);
    }

    public ProgressView setLightMode(boolean lightMode) {
        getIndeterminateDrawable().setColorFilter(lightMode ? Color.BLACK : Color.WHITE, PorterDuff.Mode.SRC_IN);
        return this;
    }
}
