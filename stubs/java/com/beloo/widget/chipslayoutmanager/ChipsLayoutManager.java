// Stand-in for ChipsLayoutManager (com.beloo.widget:ChipsLayoutManager), which no registry serves.
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.layouter.breaker.IRowBreaker;

import java.util.ArrayList;
import java.util.List;

/**
 * Flow layout: items are placed left to right in rows, a new row starting when the next item
 * would not fit, the row holds maxViewsInRow items, or the row breaker ends it. Rows are stacked
 * top to bottom and scroll vertically. The row strategy spreads a row's spare width: STRATEGY_DEFAULT
 * leaves it at the end, STRATEGY_FILL_SPACE puts it between the items, STRATEGY_CENTER puts equal
 * parts around every item. The last row follows the strategy only withLastRow(true). Every item
 * is laid out (meant for short lists such as chips).
 */
public class ChipsLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = 1;
    public static final int STRATEGY_DEFAULT = 1;
    public static final int STRATEGY_FILL_SPACE = 4;
    public static final int STRATEGY_CENTER = 5;

    private int childGravity = Gravity.CENTER_VERTICAL;
    private boolean scrollingEnabled = true;
    private int maxViewsInRow = Integer.MAX_VALUE;
    private IRowBreaker rowBreaker;
    private int rowStrategy = STRATEGY_DEFAULT;
    private boolean strategyOnLastRow;

    private int verticalOffset;
    private int contentHeight;

    private ChipsLayoutManager() {
    }

    public static Builder newBuilder(Context context) {
        return new ChipsLayoutManager().new Builder();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        if (count == 0) {
            verticalOffset = 0;
            contentHeight = 0;
            return;
        }
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        List<View> row = new ArrayList<>();
        int rowWidth = 0;
        int top = getPaddingTop();
        boolean breakAfterPrevious = false;
        for (int i = 0; i < count; i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = widthOf(view);
            if (!row.isEmpty() && (breakAfterPrevious || row.size() >= maxViewsInRow
                    || rowWidth + width > available)) {
                top += layoutRow(row, rowWidth, available, top, false);
                row.clear();
                rowWidth = 0;
            }
            row.add(view);
            rowWidth += width;
            breakAfterPrevious = rowBreaker != null && rowBreaker.isItemBreakRow(i);
        }
        top += layoutRow(row, rowWidth, available, top, true);
        contentHeight = top + getPaddingBottom();
        int maxOffset = Math.max(0, contentHeight - getHeight());
        int wanted = Math.min(verticalOffset, maxOffset);
        verticalOffset = 0;
        if (wanted > 0) {
            offsetChildrenVertical(-wanted);
            verticalOffset = wanted;
        }
    }

    private int widthOf(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
    }

    private int heightOf(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
    }

    /** Places one row at top and returns its height. */
    private int layoutRow(List<View> row, int rowWidth, int available, int top, boolean lastRow) {
        int rowHeight = 0;
        for (View view : row) {
            rowHeight = Math.max(rowHeight, heightOf(view));
        }
        int strategy = lastRow && !strategyOnLastRow ? STRATEGY_DEFAULT : rowStrategy;
        float spare = Math.max(0, available - rowWidth);
        float before;
        float between;
        if (strategy == STRATEGY_CENTER) {
            between = spare / (row.size() + 1);
            before = between;
        } else if (strategy == STRATEGY_FILL_SPACE && row.size() > 1) {
            between = spare / (row.size() - 1);
            before = 0;
        } else if (strategy == STRATEGY_FILL_SPACE) {
            between = 0;
            before = spare / 2;
        } else {
            between = 0;
            before = 0;
        }
        float left = getPaddingLeft() + before;
        int vertical = childGravity & Gravity.VERTICAL_GRAVITY_MASK;
        for (View view : row) {
            int width = widthOf(view);
            int height = heightOf(view);
            int childTop = top;
            if (vertical == Gravity.CENTER_VERTICAL) {
                childTop += (rowHeight - height) / 2;
            } else if (vertical == Gravity.BOTTOM) {
                childTop += rowHeight - height;
            }
            int l = Math.round(left);
            layoutDecoratedWithMargins(view, l, childTop, l + width, childTop + height);
            left += width + between;
        }
        return rowHeight;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollingEnabled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, contentHeight - getHeight());
        int target = Math.max(0, Math.min(maxOffset, verticalOffset + dy));
        int moved = target - verticalOffset;
        offsetChildrenVertical(-moved);
        verticalOffset = target;
        return moved;
    }

    /** Settings of a new ChipsLayoutManager. */
    public class Builder {

        /** Where items shorter than their row sit in it (Gravity's vertical part). */
        public Builder setChildGravity(int gravity) {
            childGravity = gravity;
            return this;
        }

        public Builder setScrollingEnabled(boolean enabled) {
            scrollingEnabled = enabled;
            return this;
        }

        public Builder setMaxViewsInRow(int max) {
            if (max < 1) {
                throw new IllegalArgumentException("maxViewsInRow must be at least 1");
            }
            maxViewsInRow = max;
            return this;
        }

        public Builder setRowBreaker(IRowBreaker breaker) {
            rowBreaker = breaker;
            return this;
        }

        /** Only HORIZONTAL (rows) is laid out by this stand-in. */
        public Builder setOrientation(int orientation) {
            if (orientation != HORIZONTAL) {
                throw new IllegalArgumentException("orientation " + orientation + " not supported");
            }
            return this;
        }

        /** STRATEGY_DEFAULT, STRATEGY_FILL_SPACE or STRATEGY_CENTER. */
        public StrategyBuilder setRowStrategy(int strategy) {
            if (strategy != STRATEGY_DEFAULT && strategy != STRATEGY_FILL_SPACE && strategy != STRATEGY_CENTER) {
                throw new IllegalArgumentException("row strategy " + strategy + " not supported");
            }
            rowStrategy = strategy;
            return new StrategyBuilder();
        }

        public ChipsLayoutManager build() {
            return ChipsLayoutManager.this;
        }
    }

    /** The Builder after the row strategy is chosen. */
    public class StrategyBuilder extends Builder {

        /** Whether the last row follows the row strategy too. */
        public Builder withLastRow(boolean withLastRow) {
            strategyOnLastRow = withLastRow;
            return this;
        }
    }
}
