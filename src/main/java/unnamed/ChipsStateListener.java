/*
 * Callbacks for scroll start, end and offsets, layout start and end, row changes, anchor changes
 * and state reset.
 */
package unnamed;

import com.beloo.widget.chipslayoutmanager.anchor.AnchorViewState;

public interface ChipsStateListener {

    void onScrollEnd();

    void onScrollStart();

    void onLayoutEnd();

    void onRowChanged(int whatRowAdded);

    void onLayoutStart();

    void onScrolled(int dy);

    void onAnchorChanged(AnchorViewState anchorState);

    void onStateReset();
}
