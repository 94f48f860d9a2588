/*
 * An anchor filter that also rejects the last threshold items: with 100 items and threshold 5,
 * only positions 0 to 94 can pass, and only when the base filter accepts.
 */
package unnamed;

class ThresholdFilter extends BaseAnchorFilter {
    private int threshold;

    ThresholdFilter(AnchorFilter oppositeFilter, int threshold) {
        super(oppositeFilter);
        this.threshold = threshold;
    }

    @Override
    public boolean accept(LayoutState anchorViewState) {
        final int itemCount = anchorViewState.getItemCount();
        final int moveForwardThreshold = itemCount - threshold;
        return super.accept(anchorViewState) && anchorViewState.getPosition() < moveForwardThreshold;
    }
}
