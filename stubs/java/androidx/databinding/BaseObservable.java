// Stand-in for a class of androidx.databinding:databinding-runtime, which no registry serves.
package androidx.databinding;

/** Stand-in for databinding-runtime's BaseObservable (Observable comes from databinding-common). */
public class BaseObservable implements Observable {
  private transient PropertyChangeRegistry mCallbacks;

  @Override
  public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
    synchronized (this) {
      if (mCallbacks == null) mCallbacks = new PropertyChangeRegistry();
    }
    mCallbacks.add(callback);
  }

  @Override
  public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
    synchronized (this) {
      if (mCallbacks == null) return;
    }
    mCallbacks.remove(callback);
  }

  public void notifyChange() {
    synchronized (this) {
      if (mCallbacks == null) return;
    }
    mCallbacks.notifyCallbacks(this, 0, null);
  }

  public void notifyPropertyChanged(int fieldId) {
    synchronized (this) {
      if (mCallbacks == null) return;
    }
    mCallbacks.notifyCallbacks(this, fieldId, null);
  }
}
