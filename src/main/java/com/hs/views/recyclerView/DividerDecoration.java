/*
 * Draws theme divider drawables between the visible children of a RecyclerView, on top of the
 * items, from onDrawOver on every frame. The orientation value picks vertical dividers to the
 * right of each child, horizontal dividers below each child, or both for the value 9. The divider
 * drawable is reloaded from the context theme on each draw, and start and end offsets shorten each
 * divider at its two ends.
 */
package com.hs.views.recyclerView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 需要给 RecyclerView 添加分割线时可调用本类
 * 不设置缩进时为全通
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Overwritten by each draw method with the drawable it needs, so with orientation 9 it ends up
     * holding the horizontal one.
     */
    private Drawable divider;
    private int orientation;
    /**
     * Pixels cut from the top end of vertical dividers and from the left end of horizontal ones.
     */
    private int startOffset = 0;
    private int endOffset = 0;

    public DividerDecoration(int orientation) {
        super();
        this.orientation = orientation;
    }

    /**
     * 绘制纵向中间的分割线
     */
    private void drawVerticalDivider(Canvas c, RecyclerView parent) {
        Context ctx = parent.getContext();
        int[] attrs = {android.R.attr.dividerVertical};
        TypedArray a = ctx.obtainStyledAttributes(attrs);
        divider = a.getDrawable(0);
        a.recycle();

        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();

        int childCount = parent.getChildCount();
        // Stops one short of the child count, so no divider follows the last visible child; with
        // zero or one child nothing is drawn.
        for (int i = 0; i < (childCount - 1); i++) {
            View child = parent.getChildAt(i);
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // A divider starts just past the child's right margin, is as wide as the drawable's
            // intrinsic width, and spans the parent's padded height minus both offsets.
            int left = child.getRight() + params.rightMargin;
            int right = left + divider.getIntrinsicWidth();
            divider.setBounds(left, top + startOffset, right, bottom - endOffset);
            divider.draw(c);
        }
    }

    /**
     * 绘制横向中间的分割线
     */
    private void drawHorizontalDivider(Canvas c, RecyclerView parent) {
        Context ctx = parent.getContext();
        int[] attrs = {android.R.attr.dividerHorizontal};
        TypedArray a = ctx.obtainStyledAttributes(attrs);
        divider = a.getDrawable(0);
        a.recycle();

        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < (childCount - 1); i++) {
            View child = parent.getChildAt(i);

            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Example: a child whose bottom is at 300 with a bottom margin of 8 gets a divider
            // from y 308 down by the drawable's intrinsic height.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();

            // 两端按偏移量缩进
            divider.setBounds(left + startOffset, top, right - endOffset, bottom);
            divider.draw(c);
        }
    }

    public void setStartOffset(int startOffset) {
        this.startOffset = startOffset;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        // Any orientation value other than these three draws nothing.
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawVerticalDivider(c, parent);
        } else if (orientation == LinearLayoutManager.HORIZONTAL) {
            drawHorizontalDivider(c, parent);
        } else if (orientation == 9) {
            drawVerticalDivider(c, parent);
            drawHorizontalDivider(c, parent);
        }
    }
}
