/*
 * Holds the views of the recovery-choice screen's binding, each set once by the constructor from
 * what ActChooseForgetBindingImpl maps.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hs.views.NoDoubleClickTextView;

public abstract class ActChooseForgetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final NoDoubleClickTextView leftText;
    @NonNull
    public final NoDoubleClickTextView rightText;

    /**
     * As ActChooseForgetBindingImpl calls it, image gets the back view, leftText gets
     * tv_forget_by_account and rightText gets tv_forget_by_mobile.
     */
    protected ActChooseForgetBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, NoDoubleClickTextView leftText, NoDoubleClickTextView rightText, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.leftText = leftText;
        this.rightText = rightText;
    }


}
