/*
 * Adapts a ChipsLayoutManager to the LayoutOrientation interface for top-to-bottom layout.
 * Vertical extents come from the manager's height and padding, and anchors come from decorated
 * tops and bottoms. Row building is assembled from a direction chosen by the manager's RTL flag.
 * Each call reads the manager's current state, so results follow later size or padding changes.
 */
package unnamed;

import android.view.View;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.anchor.AnchorViewState;

public class ChipsLayoutHelper implements LayoutOrientation {

    private ChipsLayoutManager layoutManager;

    public ChipsLayoutHelper(ChipsLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public com.beloo.widget.chipslayoutmanager.f getRowStrategy() {
        return layoutManager.a0();
    }

    @Override
    public int getHeight() {
        return layoutManager.getHeight();
    }

    @Override
    public int getPaddingBottomBound() {
        // Lowest usable y inside the bottom padding: height 1000 and bottom padding 20 give 980.
        return layoutManager.getHeight() - layoutManager.getPaddingBottom();
    }

    @Override
    public int getPaddingTop() {
        return layoutManager.getPaddingTop();
    }

    @Override
    public int getAnchorTop(AnchorViewState anchorState) {
        return anchorState.a().top;
    }

    @Override
    public com.beloo.widget.chipslayoutmanager.anchor.c createAnchorFactory() {
        return new com.beloo.widget.chipslayoutmanager.anchor.d(layoutManager, layoutManager.J());
    }

    @Override
    public int getHeightMode() {
        return layoutManager.getHeightMode();
    }

    @Override
    public int getLayoutHeight() {
        // Height left between both paddings: height 1000, top 10 and bottom 20 give 970.
        return layoutManager.getHeight() - layoutManager.getPaddingTop() - layoutManager.getPaddingBottom();
    }

    @Override
    public CachedRowsFactory createCachedRowsFactory() {
        return new VerticalCachedRowsFactory(layoutManager);
    }

    @Override
    public RowBuilder createRowBuilder(AnchorPair anchorPair, LastRowInfo lastRow) {
        // One direction object per call, so the placer, resolver and factory handed to RowBuilder
        // all come from the same RTL or LTR choice.
        LayoutDirection direction = createDirection();

        return new RowBuilder(layoutManager,
                direction.createPlacer(layoutManager),
                new RowConfig(layoutManager.P(), layoutManager.N(), layoutManager.M(), direction.createResolver()),
                anchorPair,
                lastRow,
                new DefaultRowHandler(),
                direction.getFactory().create(layoutManager.O())
        );
    }

    private LayoutDirection createDirection() {
        return layoutManager.isLayoutRTL() ? new RtlLayoutDirection() : new LtrLayoutDirection();
    }

    @Override
    public StateHelper createStateHelper() {
        // Forward or reverse state handling is picked by applying LayoutChecks.isForward to this
        // helper.
        return LayoutChecks.isForward(this) ? new ForwardStateHelper() : new ReverseStateHelper();
    }

    @Override
    public int getStartAnchor() {
        // The start anchor is the decorated top of the view from J().n(), and the end anchor below
        // is the decorated bottom of the view from J().m().
        return getDecoratedTop(layoutManager.J().n());
    }

    @Override
    public int getDecoratedTop(View view) {
        return layoutManager.getDecoratedTop(view);
    }

    @Override
    public int getEndAnchor() {
        return getDecoratedBottom(layoutManager.J().m());
    }

    @Override
    public int getDecoratedBottom(View view) {
        return layoutManager.getDecoratedBottom(view);
    }
}
