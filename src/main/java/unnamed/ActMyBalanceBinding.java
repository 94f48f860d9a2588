/*
 * Declares the 22 views of act_my_balance as public final fields, so screen code can reach them
 * without lookups. ActMyBalanceBindingImpl finds the views, casts them and calls the protected
 * constructor. That constructor forwards the binding component, root and local field count to
 * ViewDataBinding, then stores each view as given. The field types set what the layout must hold:
 * lineExpend, lineIncome and lineRecords may be any View, while spinnerDays must be a NiceSpinner.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import org.angmarch.views.NiceSpinner;

/**
 * Views of act_my_balance that MyBalanceAct reads. The mapper's impl class passes them in.
 */
public abstract class ActMyBalanceBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TextView btnQueryProfit;
    @NonNull
    public final TextView btnRecharge;
    @NonNull
    public final TextView btnWithdraw;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivTip;
    /**
     * The view with id layout_records, which the impl takes from slot 7 of its bindings array.
     */
    @NonNull
    public final LinearLayout layoutRecords;
    @NonNull
    public final View lineExpend;
    @NonNull
    public final View lineIncome;
    @NonNull
    public final View lineRecords;
    /**
     * The only list among these fields; the impl fills it from slot 11, the view with id
     * rv_income.
     */
    @NonNull
    public final RecyclerView rvIncome;
    /**
     * Filled from slot 12, id spinner_days; the impl casts it to NiceSpinner, so any other widget
     * class there makes construction throw.
     */
    @NonNull
    public final NiceSpinner spinnerDays;
    @NonNull
    public final RelativeLayout tabExpend;
    @NonNull
    public final RelativeLayout tabIncome;
    @NonNull
    public final RelativeLayout tabRecords;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvExpendTab;
    @NonNull
    public final TextView tvIncomeTab;
    @NonNull
    public final TextView tvProfitAmount;
    @NonNull
    public final TextView tvRecordsTab;
    @NonNull
    public final TextView tvTotalProfit;
    @NonNull
    public final TextView tvWithdrawDetail;

    /**
     * Views arrive by position, and ten of them are TextViews, so the impl must pass them in
     * exactly this order; swapping two compiles and binds the wrong view.
     */
    protected ActMyBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar,
            TextView btnQueryProfit,
            TextView btnRecharge,
            TextView btnWithdraw,
            ImageView ivBack,
            ImageView ivTip,
            LinearLayout layoutRecords,
            View lineExpend,
            View lineIncome,
            View lineRecords,
            RecyclerView rvIncome,
            NiceSpinner spinnerDays,
            RelativeLayout tabExpend,
            RelativeLayout tabIncome,
            RelativeLayout tabRecords,
            TextView tvBalance,
            TextView tvExpendTab,
            TextView tvIncomeTab,
            TextView tvProfitAmount,
            TextView tvRecordsTab,
            TextView tvTotalProfit,
            TextView tvWithdrawDetail) {
        // The impl passes 0 as _localFieldCount, so the base tracks no observable fields for this
        // layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnQueryProfit = btnQueryProfit;
        this.btnRecharge = btnRecharge;
        this.btnWithdraw = btnWithdraw;
        this.ivBack = ivBack;
        this.ivTip = ivTip;
        this.layoutRecords = layoutRecords;
        this.lineExpend = lineExpend;
        this.lineIncome = lineIncome;
        this.lineRecords = lineRecords;
        this.rvIncome = rvIncome;
        this.spinnerDays = spinnerDays;
        this.tabExpend = tabExpend;
        this.tabIncome = tabIncome;
        this.tabRecords = tabRecords;
        this.tvBalance = tvBalance;
        this.tvExpendTab = tvExpendTab;
        this.tvIncomeTab = tvIncomeTab;
        this.tvProfitAmount = tvProfitAmount;
        this.tvRecordsTab = tvRecordsTab;
        this.tvTotalProfit = tvTotalProfit;
        this.tvWithdrawDetail = tvWithdrawDetail;
    }
}
