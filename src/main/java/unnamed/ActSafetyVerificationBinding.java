/*
 * Keeps the six views of the safety verification screen in public final fields, so screen code
 * reaches them without view lookups. A subclass finds the views, casts them and passes them in
 * through the protected constructor.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for act_safety_verification (SafetyVerificationAct): title, tip, SMS code input and
 * its buttons. The impl ActSafetyVerificationBindingImpl maps the views.
 */
public abstract class ActSafetyVerificationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;

    @NonNull
    public final EditText codeEdit;

    @NonNull
    public final TextView sendCodeButton;

    @NonNull
    public final TextView submitButton;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView titleText;

    /**
     * Each view argument is stored as given, so the fields never change after construction. The
     * first three arguments go to ViewDataBinding, and the impl passes 0 local fields because it
     * observes nothing.
     */
    protected ActSafetyVerificationBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView backImage, EditText codeEdit, TextView sendCodeButton,
            TextView submitButton, TextView tipText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.codeEdit = codeEdit;
        this.sendCodeButton = sendCodeButton;
        this.submitButton = submitButton;
        this.tipText = tipText;
        this.titleText = titleText;
    }
}
