// Stand-in for a class of androidx.databinding:databinding-runtime, which no registry serves.
package androidx.databinding;

/** Stand-in for databinding-runtime's ObservableInt: an int that notifies its observers when set. */
public class ObservableInt extends BaseObservable {
  private int mValue;

  public void set(int value) {
    mValue = value;
    notifyChange();
  }
}
