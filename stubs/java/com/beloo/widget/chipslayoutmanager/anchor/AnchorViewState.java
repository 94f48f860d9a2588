// Stand-in for ChipsLayoutManager (beloo) AnchorViewState, which no registry serves; the app reads none of its members.
package com.beloo.widget.chipslayoutmanager.anchor;

/** The chips layout's anchor view state. */
public class AnchorViewState {
}
