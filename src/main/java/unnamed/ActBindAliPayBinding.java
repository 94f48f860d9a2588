/*
 * Holds the four views of the Alipay binding form, each set once by the constructor;
 * ActBindAliPayBindingImpl finds them by id and passes them in parameter order.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActBindAliPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final EditText firstEditText;

  @NonNull
  public final EditText secondEditText;

  /**
   * As ActBindAliPayBindingImpl calls it, imageView gets iv_back, titleView gets tv_submit,
   * firstEditText gets et_ali_account and secondEditText gets et_ali_name.
   */
  protected ActBindAliPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView titleView, EditText firstEditText, EditText secondEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
  }
}
