/*
 * Draws a fixed-length dashed line from the view's top-left corner, horizontally or vertically,
 * with color and direction read once from XML attributes; each onDraw pass builds a new stroked
 * paint, path and dash effect.
 */
package com.hs.views.recyclerView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

import com.rd.views.R;

/**
 * 自定义虚线,颜色和排列方向可配置
 */
public class DashedLine extends View {
    private int color;
    /**
     * 0 draws along the top edge and 1 down the left edge; any other value leaves the path with
     * only a start point, so nothing is drawn.
     */
    private int orientation;

    public DashedLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DashedLine);
        color = a.getColor(R.styleable.DashedLine_dashedLineColor, Color.BLACK);
        orientation = a.getInt(R.styleable.DashedLine_dashedLineOrientation, 0);
        // Both values are already held in fields, so the TypedArray can go back to the pool.
        a.recycle();
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 新建Paint
        Paint mPaint = new Paint();
        // 使用STROKE类型
        mPaint.setStyle(Paint.Style.STROKE);
        // 设置颜色
        mPaint.setColor(color);
        // 设置线宽
        mPaint.setStrokeWidth(5);

        // 新建路径
        Path path1 = new Path();
        // 起点
        path1.moveTo(0, 0);
        // 终点:虚线的长度绝对值跟终点有关 x，0 为横向 0，y 为竖向。
        if (orientation == 0) {
            // The length is 900 px whatever the view's size, and the 5 px stroke is centred on y =
            // 0, so half its width lies above the top edge.
            path1.lineTo(900, 0);
        } else if (orientation == 1) {
            path1.lineTo(0, 900);
        }
        // [] 数组交替给出实线和空白的长度
        // 4 为偏移值，就是第一条实线要跳过 4 个像素
        PathEffect effects = new DashPathEffect(new float[]{4, 4, 4, 4}, 4);
        mPaint.setPathEffect(effects);
        // 绘制路径
        canvas.drawPath(path1, mPaint);
    }
}
