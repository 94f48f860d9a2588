// Stand-in for a class of androidx.databinding:databinding-runtime, which no registry serves.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for databinding-runtime's ViewDataBinding with the members generated-style binding
 * classes call. mapBindings fills the array by the "binding_N" tags (index N) and by view id
 * through the viewsWithIds table, as the real one does for a layout without includes.
 */
public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
  private static final String BINDING_TAG_PREFIX = "binding_";
  private static final Map<View, ViewDataBinding> BINDINGS = new WeakHashMap<>();

  protected final DataBindingComponent mBindingComponent;
  private final View mRoot;

  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    this((DataBindingComponent) bindingComponent, root, localFieldCount);
  }

  /**
   * localFieldCount is ignored here, whereas the library's class sizes its array of field
   * observers from it.
   */
  protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
    mBindingComponent = bindingComponent;
    mRoot = root;
  }

  @Override
  public View getRoot() { return mRoot; }

  static ViewDataBinding getBinding(View v) { return v == null ? null : BINDINGS.get(v); }

  /**
   * Stores the binding in a static weak map keyed by view, where the library sets it as a tag on
   * the view; getBinding reads this same map.
   */
  protected void setRootTag(View view) { BINDINGS.put(view, this); }

  protected void setRootTag(View[] views) { for (View v : views) BINDINGS.put(v, this); }

  public abstract boolean setVariable(int variableId, Object value);

  public abstract boolean hasPendingBindings();

  public abstract void invalidateAll();

  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  protected abstract void executeBindings();

  /**
   * Empty in this stub: the library's class schedules the pending bindings to run on the next
   * frame, while this one schedules nothing.
   */
  protected void requestRebind() {}

  protected static Object[] mapBindings(DataBindingComponent c, View root, int numBindings,
      IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(root, bindings, viewsWithIds);
    return bindings;
  }

  protected static Object[] mapBindings(DataBindingComponent c, View[] roots, int numBindings,
      IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    for (View root : roots) mapBindings(root, bindings, viewsWithIds);
    return bindings;
  }

  private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds) {
    Object tag = view.getTag();
    int index = -1;
    if (tag instanceof String) {
      String s = (String) tag;
      if (s.startsWith("layout") && s.lastIndexOf('_') > 0) {
        index = parseTagInt(s, s.lastIndexOf('_') + 1);
      } else if (s.startsWith(BINDING_TAG_PREFIX)) {
        index = parseTagInt(s, BINDING_TAG_PREFIX.length());
      }
    }
    if (index < 0 && viewsWithIds != null && view.getId() > 0) {
      index = viewsWithIds.get(view.getId(), -1);
    }
    if (index >= 0 && index < bindings.length && bindings[index] == null) bindings[index] = view;
    if (view instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) view;
      for (int i = 0; i < g.getChildCount(); i++) mapBindings(g.getChildAt(i), bindings, viewsWithIds);
    }
  }

  private static int parseTagInt(String s, int start) {
    try {
      return Integer.parseInt(s.substring(start));
    } catch (NumberFormatException e) {
      return -1;
    }
  }

  /** Included layouts of a binding; the app's layouts include none. */
  protected static class IncludedLayouts {
  }
}
