/*
 * A single-line password field that draws a show/hide icon at its right edge and switches between
 * masked and plain text when that icon is tapped. init reserves right padding for the icon, loads
 * both bitmaps and builds two 200 ms animators that scale the icon from 0 to 1 and back. The
 * focus, measure and text callbacks decide whether the icon should be shown, and check iconShown
 * so an animation starts only when the state really changes. onDraw uses the running animator's
 * value as the icon scale and keeps invalidating until it stops. With showOnFocus off the icon
 * stays visible; with it on, it shows only while the field is focused, has text and canShowIcon()
 * is true.
 */
package com.hs.views.editText;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.rd.views.R;

import unnamed.ViewUtils;
import unnamed.StringUtils;

public class PasswordEditText extends ClearEditText {
    private final int hideIconRes = R.drawable.icon_hide;
    private final int showIconRes = R.drawable.icon_show;
    private Bitmap showIconBitmap;
    private Bitmap hideIconBitmap;
    /**
     * Chooses both the drawn bitmap and the transformation method, and starts masked to match
     * init.
     */
    private boolean passwordVisible = false;
    private int iconSize;
    private boolean showOnFocus = false;
    /**
     * Target visibility, set at once when an animation starts, not when it finishes.
     */
    private boolean iconShown = false;
    /**
     * Reused on every draw rather than allocated per frame.
     */
    private Rect iconBounds;
    private ValueAnimator showAnimator;
    private ValueAnimator hideAnimator;

    public PasswordEditText(Context context) {
        super(context);
        init(context);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void cancelAnimations() {
        // end() jumps an animator to its final value, so the opposite animator is no longer
        // running when the new one starts and onDraw never sees both mid-way.
        hideAnimator.end();
        showAnimator.end();
    }

    private void init(Context context) {
        setSingleLine();
        ViewUtils.applyTypeface(this, ViewUtils.getTypeface());
        setTransformationMethod(PasswordTransformationMethod.getInstance());
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        // Размер иконки и отступ под неё справа
        iconSize = getWidthClear() + (int) context.getResources().getDimension(R.dimen.x10);
        // The slot for the icon plus sideOffset, so typed text never runs under the icon.
        setExtraPaddingRight(iconSize + sideOffset);
        hideIconBitmap = loadBitmap(hideIconRes, context);
        showIconBitmap = loadBitmap(showIconRes, context);

        showAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(200);
        hideAnimator = ValueAnimator.ofFloat(1f, 0f).setDuration(200);
        iconBounds = new Rect();
    }

    /**
     * Прячет иконку с анимацией
     */
    private void hideIcon() {
        iconShown = false;
        cancelAnimations();
        hideAnimator.start();
        invalidate();
    }

    /**
     * Показывает иконку с анимацией
     */
    private void showIcon() {
        iconShown = true;
        cancelAnimations();
        showAnimator.start();
        invalidate();
    }

    /**
     * Рисует иконку на холсте
     * @param scale масштаб иконки
     * @param canvas холст
     */
    private void drawIcon(float scale, Canvas canvas) {
        // Right edge of the icon slot; getScrollX keeps the icon fixed while single-line text
        // scrolls horizontally.
        float baseX = getWidth() + getScrollX() - getmPaddingRight() - sideOffset;
        float margin = 1f - scale;
        // Centers a scaled icon inside a slot iconSize wide, e.g. iconSize 40 and scale 0.5 give
        // margin 0.5, left = baseX - 30 and right = baseX - 10, a 20 px icon in [baseX - 40,
        // baseX].
        int left = (int) (getWidth() + getScrollX() - getmPaddingRight() - sideOffset - iconSize * (margin / 2f + scale));
        // Centers the icon vertically for the current scaled height.
        int top = (int) ((getHeight() - iconSize * scale) / 2f);
        iconBounds.set(left, top, (int) (baseX - iconSize * margin / 2f), (int) (top + iconSize * scale));
        if (passwordVisible) {
            canvas.drawBitmap(showIconBitmap, null, iconBounds, null);
        } else {
            canvas.drawBitmap(hideIconBitmap, null, iconBounds, null);
        }
    }

    /**
     * Определяет должна ли быть показана иконка
     * и если должна, то вызывает {@link PasswordEditText#showIcon()}
     * В любом другом случае вызывает {@link PasswordEditText#hideIcon()}
     * @param focused получен ли фокус?
     */
    private void updateIconVisibility(boolean focused) {
        // Showing needs all three conditions; any other case hides, but only if currently shown,
        // so repeated calls do not restart the animation.
        if (!StringUtils.isEmpty(getText()) && canShowIcon() && focused) {
            if (!iconShown) {
                showIcon();
            }
        } else if (iconShown) {
            hideIcon();
        }
    }

    /**
     * Отрисовывает View
     * @param canvas холст
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (showAnimator.isRunning()) {
            float animatedValue = (Float) showAnimator.getAnimatedValue();
            drawIcon(animatedValue, canvas);
            // Requests another frame so the scale keeps following the animator until it stops.
            invalidate();
        } else if (!showOnFocus || iconShown) {
            // Без анимации видимая иконка рисуется в полном размере
            drawIcon(1f, canvas);
        }

        if (hideAnimator.isRunning()) {
            float animatedValue = (Float) hideAnimator.getAnimatedValue();
            drawIcon(animatedValue, canvas);
            invalidate();
        }
    }

    /**
     * Начало показа / конец показа
     * @param gainFocus получен фокус?
     * @param direction направление
     * @param previouslyFocusedRect предыдущий фокус
     */
    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if (showOnFocus) {
            // Without showOnFocus the icon is only ever shown here, never hidden on focus loss.
            updateIconVisibility(gainFocus);
        } else if (!iconShown) {
            showIcon();
        }
    }

    /**
     * Измеряет размер EditText
     * @param widthMeasureSpec максимальный размер
     * @param heightMeasureSpec максимальный размер
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (showOnFocus) {
            // Runs on each measure, so the icon state is settled before the first draw even if no
            // focus or text event has come yet.
            updateIconVisibility(isFocused());
        } else if (!iconShown) {
            showIcon();
        }
    }

    /**
     * Если ченгится текст
     * @param text текст
     * @param start начальный индекс
     * @param lengthBefore количество символов
     * @param lengthAfter количество символов
     */
    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (text.length() > 0 && isFocused() && canShowIcon()) {
            if (!iconShown) {
                showIcon();
            }
        } else if (iconShown && showOnFocus) {
            hideIcon();
        }
    }

    /**
     * При тапе отслеживаем для иконки
     * @param event событие, в нашем случае при выбросе показываем или скрываем пароль
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Only the horizontal band of the icon slot counts; the touch height is not checked.
            boolean x = (getWidth() - getmPaddingRight() - iconSize - sideOffset) < event.getX() && event.getX() < getWidth() - getmPaddingRight() - sideOffset;
            // Taps on a hidden or still-hiding icon do not toggle the mask.
            if (x && iconShown) {
                passwordVisible = !passwordVisible;
                if (passwordVisible) {
                    setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        }
        // The event always reaches the superclass, so cursor placement and focus still work on an
        // icon tap.
        return super.onTouchEvent(event);
    }

    public void setFocusedShow(boolean focusedShow) {
        // Only stores the flag; the icon updates on the next measure, focus or text change.
        this.showOnFocus = focusedShow;
    }
}
