/*
 * Holds the login screen's views as final public fields, each set once by the constructor.
 * ActLoginBindingImpl finds the views with mapBindings and passes them in by position. Field names
 * differ from the layout ids, so the cast order in the impl, not the names, decides which view
 * each field holds.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for act_login (LoginAct). The present impl ActLoginBindingImpl passes the views in its
 * constructor's order; the fields carry the names LoginAct reads.
 */
public abstract class ActLoginBinding extends ViewDataBinding {
    /**
     * Slot 1 in the impl, the view with id et_phone.
     */
    @NonNull
    public final EditText etMobile;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etCode;

    /**
     * Slot 4, id iv_show_pwd.
     */
    @NonNull
    public final ImageView ivShowPassword;

    @NonNull
    public final LinearLayout passwordLayout;

    @NonNull
    public final LinearLayout codeLayout;

    /**
     * Slot 9, id rl_sms_login.
     */
    @NonNull
    public final RelativeLayout codeLoginSwitchLayout;

    /**
     * Slot 7, id timeButton.
     */
    @NonNull
    public final TextView tvGetCode;

    @NonNull
    public final TextView tvForgetPassword;

    /**
     * A TextView, not a Button: slot 8, id tv_login.
     */
    @NonNull
    public final TextView btnLogin;

    @NonNull
    public final TextView tvPasswordLogin;

    /**
     * Slot 12, id tv_register_now; tvCodeLogin is slot 10 and tvPasswordLogin is slot 13.
     */
    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final TextView tvCodeLogin;

    /**
     * The parameters bind by position, so any change in order must be matched in the impl's casts.
     * The impl passes 0 for localFieldCount.
     */
    protected ActLoginBinding(Object bindingComponent, View root, int localFieldCount,
            EditText etMobile, EditText etPassword, EditText etCode, ImageView ivShowPassword,
            LinearLayout passwordLayout, LinearLayout codeLayout,
            RelativeLayout codeLoginSwitchLayout, TextView tvGetCode, TextView tvForgetPassword,
            TextView btnLogin, TextView tvPasswordLogin, TextView tvRegister,
            TextView tvCodeLogin) {
        super(bindingComponent, root, localFieldCount);
        this.etMobile = etMobile;
        this.etPassword = etPassword;
        this.etCode = etCode;
        this.ivShowPassword = ivShowPassword;
        this.passwordLayout = passwordLayout;
        this.codeLayout = codeLayout;
        this.codeLoginSwitchLayout = codeLoginSwitchLayout;
        this.tvGetCode = tvGetCode;
        this.tvForgetPassword = tvForgetPassword;
        this.btnLogin = btnLogin;
        this.tvPasswordLogin = tvPasswordLogin;
        this.tvRegister = tvRegister;
        this.tvCodeLogin = tvCodeLogin;
    }
}
