/*
 * Gives typed, final access to fifteen views of the registration form: a checkbox, five text
 * inputs, two images, three LinearLayouts, a NoDoubleClickTextView and three TextViews. Each is
 * set once from the protected constructor.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hs.views.NoDoubleClickTextView;

/**
 * Binding base for act_register (RegisterAct). The present impl ActRegisterBindingImpl passes the views in
 * its constructor's order; the fields carry the names RegisterAct reads.
 */
public abstract class ActRegisterBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbAgreement;

    /**
     * Filled from the et_account view (slot 2) in ActRegisterBindingImpl, so the field name
     * differs from the layout id.
     */
    @NonNull
    public final EditText etUsername;

    @NonNull
    public final EditText etInviteCode;

    /**
     * Receives the et_phone view (slot 3).
     */
    @NonNull
    public final EditText etMobile;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivPasswordToggle;

    /**
     * Receives the ll_bottom view (slot 12).
     */
    @NonNull
    public final LinearLayout layoutAgreement;

    @NonNull
    public final LinearLayout layoutPassword;

    @NonNull
    public final LinearLayout layoutCode;

    /**
     * Receives the timeButton view (slot 6).
     */
    @NonNull
    public final NoDoubleClickTextView tvSendCode;

    /**
     * Receives the tv_login view (slot 10), typed here as a plain TextView.
     */
    @NonNull
    public final TextView btnRegister;

    @NonNull
    public final TextView tvPrivacyPolicy;

    @NonNull
    public final TextView tvServiceTerms;

    /**
     * The five EditText and three TextView parameters sit next to each other, so a caller that
     * swaps two of them still compiles. ActRegisterBindingImpl passes slots 13, 2, 11, 3, 8, 5, 1,
     * 9, 12, 7, 4, 6, 10, 15 and 14, in that order.
     */
    protected ActRegisterBinding(Object bindingComponent, View root, int localFieldCount,
            CheckBox cbAgreement, EditText etUsername, EditText etInviteCode, EditText etMobile,
            EditText etPassword, EditText etCode, ImageView ivBack, ImageView ivPasswordToggle,
            LinearLayout layoutAgreement, LinearLayout layoutPassword, LinearLayout layoutCode,
            NoDoubleClickTextView tvSendCode, TextView btnRegister, TextView tvPrivacyPolicy,
            TextView tvServiceTerms) {
        super(bindingComponent, root, localFieldCount);
        this.cbAgreement = cbAgreement;
        this.etUsername = etUsername;
        this.etInviteCode = etInviteCode;
        this.etMobile = etMobile;
        this.etPassword = etPassword;
        this.etCode = etCode;
        this.ivBack = ivBack;
        this.ivPasswordToggle = ivPasswordToggle;
        this.layoutAgreement = layoutAgreement;
        this.layoutPassword = layoutPassword;
        this.layoutCode = layoutCode;
        this.tvSendCode = tvSendCode;
        this.btnRegister = btnRegister;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvServiceTerms = tvServiceTerms;
    }
}
