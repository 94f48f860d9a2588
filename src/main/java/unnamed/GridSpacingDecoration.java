/*
 * Sets spacing around each item of a RecyclerView grid, giving items at even and odd adapter
 * positions mirrored left and right margins and the same top and bottom margin. It only sets
 * offsets and draws nothing extra.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private int innerSpacing;//Spacing between horizontal items
    private int edgeSpacing;//Interval between the left and right sides of the edge
    private int verticalSpacing;//Vertical spacing

    /**
     * Arguments come in the order edge, inner, vertical, which differs from the field order above.
     */
    public GridSpacingDecoration(int edgeSpacing, int innerSpacing, int verticalSpacing) {
        this.innerSpacing = innerSpacing;
        this.edgeSpacing = edgeSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Despite its name this holds the layout manager's orientation, and the cast requires the
        // parent to use a GridLayoutManager.
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getOrientation();
        if (spanCount == GridLayoutManager.VERTICAL) {
            // Parity alone picks the side: NO_POSITION (-1) gives -1 % 2 == -1, so such a view
            // takes the odd branch.
            if (parent.getChildAdapterPosition(view) % 2 == 0) {
                outRect.left = edgeSpacing;
                outRect.right = innerSpacing;
            } else {
                outRect.left = innerSpacing;
                outRect.right = edgeSpacing;
            }
            // Every item gets the spacing above and below, so two adjacent rows end up 2 ×
            // verticalSpacing apart; 8 px gives 16.
            outRect.bottom = outRect.top = verticalSpacing;
        } else {
            if (parent.getChildAdapterPosition(view) % 2 == 0) {
                outRect.left = innerSpacing;
                outRect.right = edgeSpacing;
            } else {
                outRect.left = edgeSpacing;
                outRect.right = innerSpacing;
            }
            outRect.bottom = outRect.top = verticalSpacing;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }
}
