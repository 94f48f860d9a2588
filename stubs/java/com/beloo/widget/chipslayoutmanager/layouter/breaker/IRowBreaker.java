// Stand-in for ChipsLayoutManager (beloo) IRowBreaker, which no registry serves.
package com.beloo.widget.chipslayoutmanager.layouter.breaker;

/** Says after which items a row must end. */
public interface IRowBreaker {
    boolean isItemBreakRow(int position);
}
