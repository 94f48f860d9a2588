// Stand-in for a class of androidx.databinding:databinding-runtime, which no registry serves.
package androidx.viewbinding;

import android.view.View;

/** Stand-in for androidx.databinding:viewbinding (an AAR that Maven Central does not serve). */
public interface ViewBinding {
  View getRoot();
}
