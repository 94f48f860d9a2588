/*
 * Gives callers typed handles to the 21 views of the withdraw screen: the amount entry, the
 * rbAliPay and rbBank choices with the account texts for each, the balance, fee and rule texts,
 * and the action buttons. ActWithdrawBindingImpl finds each view by id in the inflated layout and
 * passes all of them to the protected constructor at once. After that, every field stays fixed.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of act_withdraw that WithdrawAct reads. The mapper's impl class passes them in.
 */
public abstract class ActWithdrawBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnBindAliPay;
    @NonNull
    public final TextView btnBindBank;
    @NonNull
    public final TextView btnWithdraw;
    /**
     * The only EditText among these fields. Every other text-showing field here is a plain
     * TextView.
     */
    @NonNull
    public final EditText etAmount;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout layoutAliPayInfo;
    @NonNull
    public final LinearLayout layoutBankInfo;
    @NonNull
    public final RelativeLayout layoutBankTab;
    /**
     * These are two separate RadioButton fields, and nothing in this class links their checked
     * states.
     */
    @NonNull
    public final RadioButton rbAliPay;
    @NonNull
    public final RadioButton rbBank;
    @NonNull
    public final TextView tvAliPayAccount;
    @NonNull
    public final TextView tvAliPayName;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvBalanceHint;
    @NonNull
    public final TextView tvBankName;
    @NonNull
    public final TextView tvBankNo;
    @NonNull
    public final TextView tvBankUserName;
    @NonNull
    public final TextView tvFeeRate;
    @NonNull
    public final TextView tvWithdrawAll;
    @NonNull
    public final TextView tvWithdrawDetail;
    @NonNull
    public final TextView tvWithdrawRule;

    /**
     * All 21 views arrive by position. Fourteen of them are TextViews, so swapping two of those
     * arguments still compiles but silently ties a field such as tvBankNo to another view.
     */
    protected ActWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnBindAliPay,
            TextView btnBindBank,
            TextView btnWithdraw,
            EditText etAmount,
            ImageView ivBack,
            LinearLayout layoutAliPayInfo,
            LinearLayout layoutBankInfo,
            RelativeLayout layoutBankTab,
            RadioButton rbAliPay,
            RadioButton rbBank,
            TextView tvAliPayAccount,
            TextView tvAliPayName,
            TextView tvBalance,
            TextView tvBalanceHint,
            TextView tvBankName,
            TextView tvBankNo,
            TextView tvBankUserName,
            TextView tvFeeRate,
            TextView tvWithdrawAll,
            TextView tvWithdrawDetail,
            TextView tvWithdrawRule) {
        // The field count is forwarded as given. The shown subclass passes 0, so this binding
        // tracks no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field is assigned exactly once, here, straight from the matching parameter.
        this.btnBindAliPay = btnBindAliPay;
        this.btnBindBank = btnBindBank;
        this.btnWithdraw = btnWithdraw;
        this.etAmount = etAmount;
        this.ivBack = ivBack;
        this.layoutAliPayInfo = layoutAliPayInfo;
        this.layoutBankInfo = layoutBankInfo;
        this.layoutBankTab = layoutBankTab;
        this.rbAliPay = rbAliPay;
        this.rbBank = rbBank;
        this.tvAliPayAccount = tvAliPayAccount;
        this.tvAliPayName = tvAliPayName;
        this.tvBalance = tvBalance;
        this.tvBalanceHint = tvBalanceHint;
        this.tvBankName = tvBankName;
        this.tvBankNo = tvBankNo;
        this.tvBankUserName = tvBankUserName;
        this.tvFeeRate = tvFeeRate;
        this.tvWithdrawAll = tvWithdrawAll;
        this.tvWithdrawDetail = tvWithdrawDetail;
        this.tvWithdrawRule = tvWithdrawRule;
    }
}
