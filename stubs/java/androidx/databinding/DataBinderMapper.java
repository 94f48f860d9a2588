// Stand-in for a class of androidx.databinding:databinding-runtime, which no registry serves.
package androidx.databinding;

import android.view.View;
import java.util.Collections;
import java.util.List;

/** Stand-in for the class of the same name in databinding-runtime (not on Maven Central). */
public abstract class DataBinderMapper {
  public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

  public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

  public abstract int getLayoutId(String tag);

  public abstract String convertBrIdToString(int id);

  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }
}
