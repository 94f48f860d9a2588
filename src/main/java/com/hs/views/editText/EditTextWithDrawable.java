/*
 * Turns the lift of a tap into a call to the listener of the compound drawable under it. The sides
 * are checked in the order left, right, top, bottom. The first side whose drawable and listener
 * are both set and whose strip holds the point consumes the event. Any other lift, and every down
 * or move event, goes to the normal EditText handling.
 */
package com.hs.views.editText;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText whose compound drawables (left, top, right, bottom) are buttons: a tap on one calls
 * that side's listener.
 */
public class EditTextWithDrawable extends AppCompatEditText {
    private LeftListener leftListener;
    private TopListener topListener;
    private RightListener rightListener;
    private BottomListener bottomListener;

    /** Tap on the left drawable. */
    public interface LeftListener {
        void onLeftClick(EditTextWithDrawable view);
    }

    /** Tap on the top drawable. */
    public interface TopListener {
        void onTopClick(EditTextWithDrawable view);
    }

    /** Tap on the right drawable. */
    public interface RightListener {
        void onRightClick(EditTextWithDrawable view);
    }

    /** Tap on the bottom drawable. */
    public interface BottomListener {
        void onBottomClick(EditTextWithDrawable view);
    }

    public EditTextWithDrawable(Context context) {
        super(context);
    }

    public EditTextWithDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextWithDrawable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLeftListener(LeftListener leftListener) {
        this.leftListener = leftListener;
    }

    public void setTopListener(TopListener topListener) {
        this.topListener = topListener;
    }

    public void setRightListener(RightListener rightListener) {
        this.rightListener = rightListener;
    }

    public void setBottomListener(BottomListener bottomListener) {
        this.bottomListener = bottomListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // A drawable's area is the strip between the padding and the text (compound padding).
            Drawable[] drawables = getCompoundDrawables();
            float x = event.getX();
            float y = event.getY();
            // Compound padding left is the padding plus the drawable width plus the drawable
            // padding. With 16 px padding, a 24 px icon and 8 px drawable padding it is 48, so a
            // lift at x = 40 hits the left icon.
            if (drawables[0] != null && leftListener != null && x < getCompoundPaddingLeft()) {
                leftListener.onLeftClick(this);
                return true;
            }
            // The right strip is measured back from the width. On a 300 px field with a compound
            // padding right of 48, any x above 252 counts.
            if (drawables[2] != null && rightListener != null && x > getWidth() - getCompoundPaddingRight()) {
                rightListener.onRightClick(this);
                return true;
            }
            // A corner point can lie in both a side strip and a top or bottom strip. Left and
            // right are tested first, so they win.
            if (drawables[1] != null && topListener != null && y < getCompoundPaddingTop()) {
                topListener.onTopClick(this);
                return true;
            }
            if (drawables[3] != null && bottomListener != null && y > getHeight() - getCompoundPaddingBottom()) {
                bottomListener.onBottomClick(this);
                return true;
            }
        }
        // A lift on a side without a drawable or a listener also falls through to here.
        return super.onTouchEvent(event);
    }
}
