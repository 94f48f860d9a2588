/*
 * Exposes eight views of the red-envelope screen as public final fields, among them a
 * SwipeRefreshLayout and a RecyclerView. Each field is set once by the protected constructor from
 * whatever a subclass passes in.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Views of act_red_envelope that RedEnvelopeAct reads. The mapper's impl class passes them in.
 */
public abstract class ActRedEnvelopeBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnSearch;
    @NonNull
    public final ImageView ivBack;
    /**
     * Held as the concrete androidx SwipeRefreshLayout, so callers can set its listener and
     * refresh state directly.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvRedEnvelope;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvEndDate;
    @NonNull
    public final TextView tvStartDate;
    @NonNull
    public final TextView tvTotalMoney;

    /**
     * Five parameters are TextView, so only the caller's argument order decides which view becomes
     * btnSearch, tvCount, tvEndDate, tvStartDate or tvTotalMoney. ActRedEnvelopeBindingImpl passes
     * slots 1, 5, 6, 7 and 8 for them.
     */
    protected ActRedEnvelopeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnSearch,
            ImageView ivBack,
            SwipeRefreshLayout refreshLayout,
            RecyclerView rvRedEnvelope,
            TextView tvCount,
            TextView tvEndDate,
            TextView tvStartDate,
            TextView tvTotalMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearch = btnSearch;
        this.ivBack = ivBack;
        this.refreshLayout = refreshLayout;
        this.rvRedEnvelope = rvRedEnvelope;
        this.tvCount = tvCount;
        this.tvEndDate = tvEndDate;
        this.tvStartDate = tvStartDate;
        this.tvTotalMoney = tvTotalMoney;
    }
}
