/*
 * Stores five views as public final fields, each assigned once in the constructor after the
 * ViewDataBinding base receives the component, the root and the local field count.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for act_bind_bank (BindBankAct): bank name, holder and card number inputs and the
 * submit button. The impl ActBindBankBindingImpl maps the views.
 */
public abstract class ActBindBankBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final EditText bankNameEditText;

    @NonNull
    public final EditText bankNoEditText;

    @NonNull
    public final EditText bankUserNameEditText;

    @NonNull
    public final TextView submitButton;

    /**
     * The three EditText parameters are not in slot order. ActBindBankBindingImpl passes slot 2
     * (et_bank_name), then slot 4 (et_bank_no), then slot 3 (et_bank_user_name), so reordering
     * them here silently mismatches the fields.
     */
    protected ActBindBankBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView backButton, EditText bankNameEditText, EditText bankNoEditText,
            EditText bankUserNameEditText, TextView submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.bankNameEditText = bankNameEditText;
        this.bankNoEditText = bankNoEditText;
        this.bankUserNameEditText = bankUserNameEditText;
        this.submitButton = submitButton;
    }
}
