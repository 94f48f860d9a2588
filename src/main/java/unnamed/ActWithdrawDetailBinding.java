/*
 * Holds an image, a list, a swipe-refresh layout and a text view of a layout as final fields that
 * the constructor sets once.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActWithdrawDetailBinding extends ViewDataBinding {



    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView emptyView;
    /**
     * The parameter order is image, list, refresh layout, text, and the last one, shopAddrView, is
     * stored as emptyView, so callers must pass the views in this order.
     */
    protected ActWithdrawDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, RecyclerView recyclerView,
                                   SwipeRefreshLayout refreshLayout, TextView shopAddrView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;

        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyView = shopAddrView;
    }
}
