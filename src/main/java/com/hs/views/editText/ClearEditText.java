package com.hs.views.editText;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.rd.views.R;

/**
 * EditText with a clear button: while it has focus and text, an icon at its right end empties it.
 * Subclasses may reserve more room right of the clear icon with {@link #setExtraPaddingRight(int)}
 * and draw there themselves (from the right edge: own padding, {@link #sideOffset}, their room).
 * {@link #setPaste(boolean)} can forbid pasting.
 */
public class ClearEditText extends AppCompatEditText {
    /** Gap in px between the icons, and between them and the right padding. */
    protected int sideOffset;
    /** The field's own right padding, without the room kept for the icons. */
    private int ownPaddingRight;
    private int extraPaddingRight;
    private int clearSize;
    private Bitmap clearBitmap;
    private final Rect clearBounds = new Rect();
    private boolean pasteAllowed = true;
    private boolean ready;

    public ClearEditText(Context context) {
        super(context);
        init(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        sideOffset = Math.round(4 * density);
        clearSize = Math.round(18 * density);
        clearBitmap = loadBitmap(R.drawable.icon_clear, context);
        ownPaddingRight = getPaddingRight();
        ready = true;
        applyPaddingRight();
    }

    /** Width in px of the clear icon. */
    protected int getWidthClear() {
        return clearSize;
    }

    /** The right padding the field was given, without the room kept for the icons. */
    protected int getmPaddingRight() {
        return ownPaddingRight;
    }

    /** Reserves this many px right of the clear icon, inside the field's own right padding. */
    protected void setExtraPaddingRight(int extraPaddingRight) {
        this.extraPaddingRight = extraPaddingRight;
        applyPaddingRight();
    }

    /** Icons are shown only on a field the user can edit. */
    protected boolean canShowIcon() {
        return isEnabled() && isFocusableInTouchMode();
    }

    /** Whether the user may paste into this field; a field with an input filter turns it off. */
    public void setPaste(boolean paste) {
        this.pasteAllowed = paste;
    }

    /**
     * Loads a drawable resource as a bitmap; a non-bitmap drawable is drawn at its own size, or
     * at the clear icon's size when it has none.
     */
    protected Bitmap loadBitmap(int resId, Context context) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        if (bitmap != null) {
            return bitmap;
        }
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        int side = Math.max(1, clearSize);
        int width = drawable != null && drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : side;
        int height = drawable != null && drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : side;
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        if (drawable != null) {
            drawable.setBounds(0, 0, width, height);
            drawable.draw(new Canvas(bitmap));
        }
        return bitmap;
    }

    private void applyPaddingRight() {
        // Room for the clear icon is kept even while it is hidden, so the text never jumps.
        setPadding(getPaddingLeft(), getPaddingTop(),
                ownPaddingRight + extraPaddingRight + sideOffset + clearSize + sideOffset, getPaddingBottom());
    }

    private boolean isClearShown() {
        return ready && isFocused() && getText() != null && getText().length() > 0 && canShowIcon();
    }

    /** Right end, in view coordinates, of the clear icon's slot. */
    private int clearRight() {
        return getWidth() - ownPaddingRight - extraPaddingRight - sideOffset;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isClearShown()) {
            // The canvas scrolls with the text of a single-line field, so the scroll is added.
            int right = clearRight() + getScrollX();
            int top = (getHeight() - clearSize) / 2 + getScrollY();
            clearBounds.set(right - clearSize, top, right, top + clearSize);
            canvas.drawBitmap(clearBitmap, null, clearBounds, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && isClearShown()) {
            int right = clearRight();
            if (event.getX() > right - clearSize && event.getX() < right) {
                setText("");
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        invalidate();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        invalidate();
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        if (!pasteAllowed && (id == android.R.id.paste || id == android.R.id.pasteAsPlainText)) {
            return true;
        }
        return super.onTextContextMenuItem(id);
    }
}
