/*
 * Stores five views as public final fields, each set once in the constructor, while the component,
 * the root and the field count go to the ViewDataBinding base.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for act_changed_pwd (ChangedPwdAct): title, the two password inputs and the confirm
 * button. The impl ActChangedPwdBindingImpl maps the views.
 */
public abstract class ActChangedPwdBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final EditText confirmPwdEditText;

    @NonNull
    public final EditText pwdEditText;

    @NonNull
    public final TextView titleText;

    /**
     * ActChangedPwdBindingImpl passes slots 1, 5, 4, 3 and 2 in that order, so et_pwd (slot 3)
     * lands in pwdEditText and tv_title (slot 2) in titleText. Two parameters are TextView and two
     * are EditText, so a reorder still compiles.
     */
    protected ActChangedPwdBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView backButton, TextView confirmButton, EditText confirmPwdEditText,
            EditText pwdEditText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.confirmButton = confirmButton;
        this.confirmPwdEditText = confirmPwdEditText;
        this.pwdEditText = pwdEditText;
        this.titleText = titleText;
    }
}
