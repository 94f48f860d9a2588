package com.hs.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Scratch card view: a grey layer covers the view's background until the user rubs it off with a
 * finger. After each stroke the listener hears the share erased (percent); once it reaches
 * {@link #setMaxPercent(int) the maximum} the whole layer goes and the listener is told.
 */
public class ScratchView extends View {
    private static final int MASK_COLOR = 0xFFC0C0C0;

    /** Progress of the scratching. */
    public interface EraseStatusListener {
        /** The share of the layer erased so far, 0 to 100. */
        void onProgress(int percent);

        /** The layer is gone. */
        void onCompleted(View view);
    }

    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path erasePath = new Path();
    private Bitmap maskBitmap;
    private Canvas maskCanvas;
    private float lastX;
    private float lastY;
    private int maxPercent = 70;
    private int percent;
    private boolean completed;
    private EraseStatusListener eraseStatusListener;

    public ScratchView(Context context) {
        this(context, null);
    }

    public ScratchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        erasePaint.setStrokeWidth(30 * context.getResources().getDisplayMetrics().density);
        erasePaint.setColor(Color.TRANSPARENT);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    /** The erased share, in percent, at which the rest of the layer is cleared (1 to 100). */
    public void setMaxPercent(int maxPercent) {
        this.maxPercent = Math.max(1, Math.min(100, maxPercent));
    }

    public void setEraseStatusListener(EraseStatusListener eraseStatusListener) {
        this.eraseStatusListener = eraseStatusListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            return;
        }
        maskBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        maskCanvas = new Canvas(maskBitmap);
        maskCanvas.drawColor(MASK_COLOR);
        percent = 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!completed && maskBitmap != null) {
            canvas.drawBitmap(maskBitmap, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (completed || maskCanvas == null) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                erasePath.reset();
                erasePath.moveTo(x, y);
                // A tap without a move still rubs off a dot.
                erasePath.lineTo(x + 0.1f, y + 0.1f);
                maskCanvas.drawPath(erasePath, erasePaint);
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                erasePath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                maskCanvas.drawPath(erasePath, erasePaint);
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                erasePath.lineTo(x, y);
                maskCanvas.drawPath(erasePath, erasePaint);
                erasePath.reset();
                updatePercent();
                return true;
            default:
                return true;
        }
    }

    /** Counts the erased pixels (on a grid of about 100 x 100 samples) and reports the share. */
    private void updatePercent() {
        int width = maskBitmap.getWidth();
        int height = maskBitmap.getHeight();
        int stepX = Math.max(1, width / 100);
        int stepY = Math.max(1, height / 100);
        int total = 0;
        int erased = 0;
        for (int y = 0; y < height; y += stepY) {
            for (int x = 0; x < width; x += stepX) {
                total++;
                if (Color.alpha(maskBitmap.getPixel(x, y)) == 0) {
                    erased++;
                }
            }
        }
        percent = total == 0 ? 0 : erased * 100 / total;
        if (eraseStatusListener != null) {
            eraseStatusListener.onProgress(percent);
        }
        if (percent >= maxPercent) {
            completed = true;
            invalidate();
            if (eraseStatusListener != null) {
                eraseStatusListener.onCompleted(this);
            }
        }
    }
}
