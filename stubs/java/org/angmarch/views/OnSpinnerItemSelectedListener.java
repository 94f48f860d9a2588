// Stand-in for NiceSpinner (arcadefire) OnSpinnerItemSelectedListener, which no registry serves.
package org.angmarch.views;

import android.view.View;

/** Told which entry the user picked from a NiceSpinner's list. */
public interface OnSpinnerItemSelectedListener {
    void onItemSelected(NiceSpinner parent, View view, int position, long id);
}
