package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for act_forget_pwd (ForgetLoginPwdAct): back image, account input and next button.
 * The impl ActForgetPwdBindingImpl maps the views.
 */
public abstract class ActForgetPwdBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;

    @NonNull
    public final EditText etAccount;

    @NonNull
    public final TextView next;

    protected ActForgetPwdBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView back, EditText etAccount, TextView next) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.etAccount = etAccount;
        this.next = next;
    }
}
