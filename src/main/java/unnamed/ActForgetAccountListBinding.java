/*
 * Keeps final references to the views of an account-list screen: a back image, the account list, a
 * send label that ignores repeated taps and a mobile label. ActForgetAccountListBindingImpl casts
 * slots 1, 4, 5 and 3 of its bindings array and passes them here in parameter order.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.views.NoDoubleClickTextView;

/**
 * Binding base for act_forget_account_list (ForgetAccountListAct). The present impl
 * ActForgetAccountListBindingImpl also passes the title, which the screen doesn't read.
 */
public abstract class ActForgetAccountListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;

    @NonNull
    public final RecyclerView rvAccountList;

    @NonNull
    public final NoDoubleClickTextView send;

    @NonNull
    public final TextView tvMobile;

    /**
     * Both TextView parameters share a type, so swapping them in the impl's call still compiles
     * but puts the wrong view in tvMobile.
     */
    protected ActForgetAccountListBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView back, RecyclerView rvAccountList, NoDoubleClickTextView send,
            TextView tvMobile, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.rvAccountList = rvAccountList;
        this.send = send;
        this.tvMobile = tvMobile;
    }
}
