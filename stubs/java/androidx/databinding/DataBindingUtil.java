// Stand-in for a class of androidx.databinding:databinding-runtime, which no registry serves.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for the part of databinding-runtime's DataBindingUtil the app uses. */
public class DataBindingUtil {
  /**
   * This stub loads the mapper by reflection when the class initialises, while the library
   * constructs its generated mapper directly. If DataBinderMapperImpl is absent, the first use of
   * DataBindingUtil fails with ExceptionInInitializerError wrapping the IllegalStateException
   * below.
   */
  private static final DataBinderMapper sMapper = loadAppMapper();

  /** The app's merged mapper, a class each app has under this name (generated in real builds). */
  private static DataBinderMapper loadAppMapper() {
    try {
      java.lang.reflect.Constructor<?> c = Class.forName("androidx.databinding.DataBinderMapperImpl").getDeclaredConstructor();
      c.setAccessible(true);
      return (DataBinderMapper) c.newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("the app has no androidx.databinding.DataBinderMapperImpl", e);
    }
  }
  private static DataBindingComponent sDefaultComponent = null;

  private DataBindingUtil() {}

  public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
    return setContentView(activity, layoutId, sDefaultComponent);
  }

  public static <T extends ViewDataBinding> T setContentView(
      Activity activity, int layoutId, DataBindingComponent c) {
    activity.setContentView(layoutId);
    ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
    return bindToAddedViews(c, content, 0, layoutId);
  }

  public static <T extends ViewDataBinding> T inflate(
      LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
  }

  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent, DataBindingComponent c) {
    boolean useChildren = parent != null && attachToParent;
    int startChildren = useChildren ? parent.getChildCount() : 0;
    View view = inflater.inflate(layoutId, parent, attachToParent);
    if (useChildren) return bindToAddedViews(c, parent, startChildren, layoutId);
    return bind(c, view, layoutId);
  }

  public static <T extends ViewDataBinding> T bind(View root) {
    return bind(root, sDefaultComponent);
  }

  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T bind(View root, DataBindingComponent c) {
    T binding = getBinding(root);
    if (binding != null) return binding;
    Object tag = root.getTag();
    if (!(tag instanceof String)) throw new IllegalArgumentException("View is not a binding layout");
    int layoutId = sMapper.getLayoutId((String) tag);
    if (layoutId == 0) throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
    return (T) sMapper.getDataBinder(c, root, layoutId);
  }

  @SuppressWarnings("unchecked")
  static <T extends ViewDataBinding> T bind(DataBindingComponent c, View root, int layoutId) {
    return (T) sMapper.getDataBinder(c, root, layoutId);
  }

  @SuppressWarnings("unchecked")
  static <T extends ViewDataBinding> T bind(DataBindingComponent c, View[] roots, int layoutId) {
    return (T) sMapper.getDataBinder(c, roots, layoutId);
  }

  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T getBinding(View view) {
    return (T) ViewDataBinding.getBinding(view);
  }

  private static <T extends ViewDataBinding> T bindToAddedViews(
      DataBindingComponent c, ViewGroup parent, int startChildren, int layoutId) {
    int endChildren = parent.getChildCount();
    int childrenAdded = endChildren - startChildren;
    if (childrenAdded == 1) return bind(c, parent.getChildAt(endChildren - 1), layoutId);
    View[] children = new View[childrenAdded];
    for (int i = 0; i < childrenAdded; i++) children[i] = parent.getChildAt(i + startChildren);
    return bind(c, children, layoutId);
  }
}
