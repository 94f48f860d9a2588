/*
 * Abstract data-binding base for an invitation reward screen. It holds ten views as public final
 * fields: an app bar, a back image, a list, a pull-to-refresh container, a query button and five
 * texts. A subclass looks these views up in the inflated layout and passes them to the
 * constructor, which only stores them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActInvitationRewardBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView btnQuery;
    @NonNull
    public final TextView tvCollageAmount;
    @NonNull
    public final TextView tvCollageSuccessAmount;
    @NonNull
    public final TextView tvEndDate;
    @NonNull
    public final TextView tvRealNameAmount;
    @NonNull
    public final TextView tvStartDate;

    /**
     * Only a subclass calls this, with views already cast from its bindings array. The first three
     * arguments go to ViewDataBinding, and each view is stored as given, matched by parameter
     * position.
     */
    protected ActInvitationRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, ImageView ivBack, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, TextView btnQuery, TextView tvCollageAmount, TextView tvCollageSuccessAmount, TextView tvEndDate, TextView tvRealNameAmount, TextView tvStartDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.btnQuery = btnQuery;
        this.tvCollageAmount = tvCollageAmount;
        this.tvCollageSuccessAmount = tvCollageSuccessAmount;
        this.tvEndDate = tvEndDate;
        this.tvRealNameAmount = tvRealNameAmount;
        this.tvStartDate = tvStartDate;
    }


}
