package com.hs.views.editText;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText with a drawable.
 */
public class EditTextWithDrawable extends AppCompatEditText {
    public EditTextWithDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
