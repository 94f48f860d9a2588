/*
 * Holds four views of the mall-order layout as final fields, set once by the protected
 * constructor. FragMallOrderBindingImpl supplies them positionally from its bindings array, and
 * the root SwipeRefreshLayout becomes refreshLayout.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Views of frag_mall_order that MallOrderFragment reads. The mapper's impl class passes them in.
 */
public abstract class FragMallOrderBinding extends ViewDataBinding {
    /**
     * Receives btn_go_market, slot 3.
     */
    @NonNull
    public final TextView appBar;
    /**
     * Receives ll_empty, slot 2.
     */
    @NonNull
    public final LinearLayout image;
    /**
     * Receives recycler, slot 1.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Receives the root, slot 0.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Arguments are matched by position, so their order must match the subclass casts.
     */
    protected FragMallOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView appBar,
            LinearLayout image,
            RecyclerView recyclerView,
            SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.image = image;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
