/*
 * Holds non-null references to the views of the shopping-cart layout so the fragment can reach
 * them without lookups. The concrete subclass finds the views and passes them up through the
 * protected constructor, which stores each one in a final field. The fields are set once and never
 * reassigned, so a binding belongs to one inflated view tree.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding base of frag_shop_cart (ShopCartFragment): title bar with edit/done, the cart list with
 * its empty view, and the bottom bar with select-all, total, settle and delete.
 */
public abstract class FragShopCartBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView btnDelete;

    @NonNull
    public final TextView btnDone;

    @NonNull
    public final TextView btnEdit;

    @NonNull
    public final TextView btnSettle;

    @NonNull
    public final CheckBox cbSelectAll;

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final LinearLayout layoutBottomBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvCartCount;

    @NonNull
    public final TextView tvTotalPrice;

    /**
     * Each argument lands in the field of the same name, and the subclass decides which view goes
     * where. Several arguments are TextView, so swapping two of them would compile but wire the
     * wrong views.
     */
    protected FragShopCartBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView btnBack,
            TextView btnDelete,
            TextView btnDone,
            TextView btnEdit,
            TextView btnSettle,
            CheckBox cbSelectAll,
            LinearLayout emptyView,
            LinearLayout layoutBottomBar,
            RecyclerView recyclerView,
            SwipeRefreshLayout refreshLayout,
            TextView tvCartCount,
            TextView tvTotalPrice) {
        // The parent is built first with the root and the count of observed fields, before any
        // view field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.btnBack = btnBack;
        this.btnDelete = btnDelete;
        this.btnDone = btnDone;
        this.btnEdit = btnEdit;
        this.btnSettle = btnSettle;
        this.cbSelectAll = cbSelectAll;
        this.emptyView = emptyView;
        this.layoutBottomBar = layoutBottomBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvCartCount = tvCartCount;
        this.tvTotalPrice = tvTotalPrice;
    }
}
