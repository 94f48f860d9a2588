// Stand-in for a class of androidx.databinding:databinding-runtime, which no registry serves.
package androidx.databinding;

/** Stand-in for databinding-runtime's PropertyChangeRegistry, on databinding-common's CallbackRegistry. */
public class PropertyChangeRegistry
    extends CallbackRegistry<Observable.OnPropertyChangedCallback, Observable, Void> {
  private static final NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void> NOTIFIER =
      new NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void>() {
        @Override
        public void onNotifyCallback(Observable.OnPropertyChangedCallback callback, Observable sender,
            int arg, Void notUsed) {
          callback.onPropertyChanged(sender, arg);
        }
      };

  public PropertyChangeRegistry() {
    super(NOTIFIER);
  }
}
