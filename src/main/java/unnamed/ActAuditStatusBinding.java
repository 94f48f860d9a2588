/*
 * Gathers twelve views of one layout into public final fields that are set once and never
 * reassigned. The constructor hands its first three arguments to ViewDataBinding and stores the
 * rest. ActAuditStatusBindingImpl supplies every view from slots 1 to 12, with a local field count
 * of 0.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Views of act_audit_status that AuditStatusAct reads. The mapper's impl class passes them in.
 */
public abstract class ActAuditStatusBinding extends ViewDataBinding {
    /**
     * The three indicators are typed as plain View, so callers get only View methods on them
     * unless they cast.
     */
    @NonNull
    public final View indicatorFail;
    @NonNull
    public final View indicatorPass;
    @NonNull
    public final View indicatorWait;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RelativeLayout layoutFail;
    @NonNull
    public final RelativeLayout layoutPass;
    @NonNull
    public final RelativeLayout layoutWait;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView tvFail;
    @NonNull
    public final TextView tvPass;
    @NonNull
    public final TextView tvWait;

    /**
     * Several parameters share a type (three View, three RelativeLayout, three TextView), so a
     * swap compiles without error. The order here must match the one ActAuditStatusBindingImpl
     * uses, which is slots 1 to 12 in turn.
     */
    protected ActAuditStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View indicatorFail,
            View indicatorPass,
            View indicatorWait,
            ImageView ivBack,
            RelativeLayout layoutFail,
            RelativeLayout layoutPass,
            RelativeLayout layoutWait,
            RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefresh,
            TextView tvFail,
            TextView tvPass,
            TextView tvWait) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorFail = indicatorFail;
        this.indicatorPass = indicatorPass;
        this.indicatorWait = indicatorWait;
        this.ivBack = ivBack;
        this.layoutFail = layoutFail;
        this.layoutPass = layoutPass;
        this.layoutWait = layoutWait;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.tvFail = tvFail;
        this.tvPass = tvPass;
        this.tvWait = tvWait;
    }
}
