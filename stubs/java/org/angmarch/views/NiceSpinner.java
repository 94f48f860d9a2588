// Stand-in for NiceSpinner (arcadefire), which no registry serves.
package org.angmarch.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class NiceSpinner extends AppCompatTextView {
    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
