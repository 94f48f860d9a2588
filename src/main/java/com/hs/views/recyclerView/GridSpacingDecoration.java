package com.hs.views.recyclerView;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Grid spacing decoration.
 * An item whose span size equals the span count starts a new section,
 * and the columns of the following items are counted from the start of that section.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    /**
     * Keys are the first positions after full-span items; before each item's columns are counted,
     * the map is rebuilt from the span size lookup to hold the start of that item's section.
     */
    private TreeMap<Integer, String> fullSpanPositions;

    public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.fullSpanPositions = new TreeMap<>();
    }

    /**the position relative to the last section start not after the parameter position**/
    private int toSpanPosition(int position) {
        // Keys iterate in ascending order. With keys {3, 10}, position 7 gives 7 - 3 = 4 and
        // position 2 gives 2.
        Iterator iterator = fullSpanPositions.entrySet().iterator();
        int spanOffsetPosition = 0;
        while (iterator.hasNext()) {
            Map.Entry<Integer, String> temp = (Map.Entry<Integer, String>) iterator.next();
            if (position < temp.getKey()) {
                break;
            }
            spanOffsetPosition = temp.getKey();
        }
        return position - spanOffsetPosition;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A span count of zero would divide by zero in the column maths below.
        if (spanCount == 0) {
            return;
        }
        int position = parent.getChildAdapterPosition(view); // item position
        // Without a GridLayoutManager the span size is 0, so with a nonzero span count every item
        // is treated as single-span.
        int spanSize = parent.getLayoutManager() instanceof GridLayoutManager ? ((GridLayoutManager) parent.getLayoutManager()).getSpanSizeLookup().getSpanSize(position) : 0;

        if (spanSize == spanCount) {
            outRect.top = spacing;
            // Repeated layouts put the same key again, which leaves the map unchanged.
            fullSpanPositions.put(position + 1, (position + 1) + "");
            return;
        }
        fullSpanPositions.clear();
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager.SpanSizeLookup lookup = ((GridLayoutManager) parent.getLayoutManager()).getSpanSizeLookup();
            for (int i = position - 1; i >= 0; i--) {
                if (lookup.getSpanSize(i) == spanCount) {
                    fullSpanPositions.put(i + 1, (i + 1) + "");
                    break;
                }
            }
        }
        int spanPosition = toSpanPosition(position);
        int column = spanPosition % spanCount; // item column
        if (includeEdge) {
            // Integer maths. With spanCount 3 and spacing 30, columns get left/right 30/10, 20/20
            // and 10/30, so every gap and edge is 30.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            // With edges, the first row of each section also gets top spacing.
            if (spanPosition < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // With spanCount 3 and spacing 30, columns get 0/20, 10/10 and 20/0: inner gaps are 30
            // and the outer edges 0.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            // Without edges, only rows after a section's first row get top spacing.
            if (spanPosition >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }
}
