package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for act_verified_user (VerifiedUserAct): name and ID number inputs and the submit
 * button. The impl ActVerifiedUserBindingImpl maps the views.
 */
public abstract class ActVerifiedUserBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final EditText cardNoInput;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final TextView submitButton;

    protected ActVerifiedUserBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView backButton, EditText cardNoInput, EditText nameInput,
            TextView submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.cardNoInput = cardNoInput;
        this.nameInput = nameInput;
        this.submitButton = submitButton;
    }
}
