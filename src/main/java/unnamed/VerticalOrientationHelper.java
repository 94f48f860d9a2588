/*
 * Gives a RecyclerView layout manager's vertical measures: start at the top padding, end bound at
 * height minus bottom padding, full height as total space, and no extra offset.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

class VerticalOrientationHelper extends LayoutOrientationHelper {

    VerticalOrientationHelper(RecyclerView.LayoutManager layoutManager) {
        super(layoutManager);
    }


    @Override
    public final int getStartPadding() {
        return layoutManager.getPaddingTop();
    }

    @Override
    public final int getEndBound() {
        return layoutManager.getHeight() - layoutManager.getPaddingBottom();
    }

    @Override
    public final int getTotalSpace() {
        return layoutManager.getHeight();
    }

    @Override
    public final int getExtraOffset() {
        return 0;
    }
}
