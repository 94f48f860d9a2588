/*
 * Gives callers typed handles to the ten views of the wait-balance screen as public final fields.
 * A subclass finds the views in the inflated layout and hands all of them over through the
 * protected constructor in a single call, and from then on the fields cannot be reassigned.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Views of act_wait_balance that WaitBalanceAct reads. The mapper's impl class passes them in.
 */
public abstract class ActWaitBalanceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RelativeLayout layoutInvitationReward;
    @NonNull
    public final RelativeLayout layoutRedEnvelope;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvGrandTotalIncome;
    @NonNull
    public final TextView tvHotPacket;
    @NonNull
    public final TextView tvShareAmount;
    @NonNull
    public final TextView tvTeam;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final TextView tvTotalWithdrawal;

    /**
     * Parameters are matched only by position. The two RelativeLayouts and the six TextViews share
     * types, so passing them in another order still compiles but ties each field to the wrong
     * view.
     */
    protected ActWaitBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack,
            RelativeLayout layoutInvitationReward,
            RelativeLayout layoutRedEnvelope,
            SwipeRefreshLayout refreshLayout,
            TextView tvGrandTotalIncome,
            TextView tvHotPacket,
            TextView tvShareAmount,
            TextView tvTeam,
            TextView tvTotal,
            TextView tvTotalWithdrawal) {
        // Must come first. The local field count goes to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.layoutInvitationReward = layoutInvitationReward;
        this.layoutRedEnvelope = layoutRedEnvelope;
        this.refreshLayout = refreshLayout;
        this.tvGrandTotalIncome = tvGrandTotalIncome;
        this.tvHotPacket = tvHotPacket;
        this.tvShareAmount = tvShareAmount;
        this.tvTeam = tvTeam;
        this.tvTotal = tvTotal;
        this.tvTotalWithdrawal = tvTotalWithdrawal;
    }
}
