/*
 * Keeps seven views of one layout as public final fields, each set once in the constructor. The
 * first three arguments go to ViewDataBinding, and the views are stored exactly as passed.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of act_choose_pay that ChoosePayAct reads. The mapper's impl class passes them in.
 */
public abstract class ActChoosePayBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox balanceCheck;
    @NonNull
    public final RelativeLayout balanceItem;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView payButton;
    @NonNull
    public final RecyclerView payListView;
    @NonNull
    public final TextView payMoneyText;

    /**
     * ActChoosePayBindingImpl passes slots 1 to 7 in order, with a local field count of 0.
     * balanceText, payButton and payMoneyText are all TextView, so swapping two of those arguments
     * compiles but binds the wrong views.
     */
    protected ActChoosePayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox balanceCheck,
            RelativeLayout balanceItem,
            TextView balanceText,
            ImageView icon,
            TextView payButton,
            RecyclerView payListView,
            TextView payMoneyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceCheck = balanceCheck;
        this.balanceItem = balanceItem;
        this.balanceText = balanceText;
        this.icon = icon;
        this.payButton = payButton;
        this.payListView = payListView;
        this.payMoneyText = payMoneyText;
    }
}
