/*
 * Holds the seven views of the recharge screen as public final fields that a subclass supplies
 * once through the protected constructor. The class itself inflates nothing and binds no data.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.views.NoDoubleClickTextView;

/**
 * Views of act_recharge that RechargeAct reads. The mapper's impl class passes them in.
 */
public abstract class ActRechargeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    /**
     * Typed as NoDoubleClickTextView, so the subclass must cast the btn_pay slot to exactly that
     * type.
     */
    @NonNull
    public final NoDoubleClickTextView btnRecharge;
    @NonNull
    public final CheckBox cbWechat;
    @NonNull
    public final EditText etAmount;
    @NonNull
    public final ImageView ivWechat;
    @NonNull
    public final RecyclerView rvPayList;
    @NonNull
    public final RelativeLayout rlWechat;

    /**
     * Callers must follow this parameter order, not the layout order. ivBack and ivWechat are both
     * ImageView, so passing them swapped would still compile.
     */
    protected ActRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack,
            NoDoubleClickTextView btnRecharge,
            CheckBox cbWechat,
            EditText etAmount,
            ImageView ivWechat,
            RecyclerView rvPayList,
            RelativeLayout rlWechat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.btnRecharge = btnRecharge;
        this.cbWechat = cbWechat;
        this.etAmount = etAmount;
        this.ivWechat = ivWechat;
        this.rvPayList = rvPayList;
        this.rlWechat = rlWechat;
    }
}
