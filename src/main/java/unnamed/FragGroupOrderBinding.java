/*
 * Holds eight views of the group-order layout as final fields, each set once by the protected
 * constructor. FragGroupOrderBindingImpl supplies them from its bindings array, with the root
 * SwipeRefreshLayout arriving as refreshLayout.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hs.views.NoDoubleClickTextView;

/**
 * Views of frag_group_order that GroupOrderFragment reads. The mapper's impl class passes them in.
 */
public abstract class FragGroupOrderBinding extends ViewDataBinding {
    /**
     * Receives the view with id btn_go_market, slot 7.
     */
    @NonNull
    public final TextView backButton;
    /**
     * Receives ll_empty, slot 6.
     */
    @NonNull
    public final LinearLayout emptyView;
    /**
     * Receives recycler, slot 5.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Receives the root, slot 0.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Receives rl_vip, slot 1.
     */
    @NonNull
    public final RelativeLayout redPacketLayout;
    /**
     * Receives tv_open_vip_now, slot 4.
     */
    @NonNull
    public final NoDoubleClickTextView redPacketButton;
    /**
     * Receives tv_vip_show, slot 2.
     */
    @NonNull
    public final TextView tvVipShow;
    /**
     * Receives tv_wait_red_packet, slot 3.
     */
    @NonNull
    public final TextView redPacketNumText;

    /**
     * Arguments are matched by position, so reordering these parameters without changing the
     * subclass casts puts views in the wrong fields or throws ClassCastException.
     */
    protected FragGroupOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView backButton,
            LinearLayout emptyView,
            RecyclerView recyclerView,
            SwipeRefreshLayout refreshLayout,
            RelativeLayout redPacketLayout,
            NoDoubleClickTextView redPacketButton,
            TextView tvVipShow,
            TextView redPacketNumText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.redPacketLayout = redPacketLayout;
        this.redPacketButton = redPacketButton;
        this.tvVipShow = tvVipShow;
        this.redPacketNumText = redPacketNumText;
    }
}
