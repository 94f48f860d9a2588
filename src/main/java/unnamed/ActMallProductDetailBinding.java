/*
 * Holds the product detail views as final fields, each set once by the constructor.
 * ActMallProductDetailBindingImpl calls that constructor with views cast from its mapped slots.
 * The layout root itself arrives as refreshLayout, so that field is also the view whose tag the
 * impl clears.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ml.android.view.WrapWebView;
import com.youth.banner.Banner;

/**
 * Binding base of act_mall_product_detail (MallProductDetailAct): picture banner, price, name,
 * sales, the chosen spec row, the HTML detail and the bottom bar. The present
 * ActMallProductDetailBindingImpl is its impl; the constructor takes the views in that class's order.
 */
public abstract class ActMallProductDetailBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;

    /**
     * Slot 15, id btn_add_shopCart; btnCart is slot 13, id btn_shopCart.
     */
    @NonNull
    public final TextView btnAddCart;

    @NonNull
    public final TextView btnBuyNow;

    @NonNull
    public final TextView btnHome;

    @NonNull
    public final TextView btnCart;

    /**
     * An ImageView, slot 3, id iv_back.
     */
    @NonNull
    public final ImageView btnBack;

    /**
     * Slot 0, the layout root itself, not a child found by id.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * A RelativeLayout, slot 8, id rl_select.
     */
    @NonNull
    public final RelativeLayout btnSpec;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Slot 10, id tv_format.
     */
    @NonNull
    public final TextView tvSpec;

    @NonNull
    public final TextView tvMarketPrice;

    @NonNull
    public final TextView tvName;

    /**
     * Slot 4, id tv_real_price.
     */
    @NonNull
    public final TextView tvPrice;

    /**
     * Slot 14, id tv_red_num.
     */
    @NonNull
    public final TextView tvCartCount;

    /**
     * Slot 6, id tv_sales.
     */
    @NonNull
    public final TextView tvSaleVolume;

    @NonNull
    public final WrapWebView webView;

    /**
     * The seventeen views bind by position. Reordering these parameters without matching the
     * impl's casts swaps same-typed views or throws ClassCastException.
     */
    protected ActMallProductDetailBinding(Object bindingComponent, View root, int localFieldCount,
            Banner banner,
            TextView btnAddCart,
            TextView btnBuyNow,
            TextView btnHome,
            TextView btnCart,
            ImageView btnBack,
            SwipeRefreshLayout refreshLayout,
            RelativeLayout btnSpec,
            NestedScrollView scrollView,
            TextView tvSpec,
            TextView tvMarketPrice,
            TextView tvName,
            TextView tvPrice,
            TextView tvCartCount,
            TextView tvSaleVolume,
            TextView tvSelectTitle,
            WrapWebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.btnAddCart = btnAddCart;
        this.btnBuyNow = btnBuyNow;
        this.btnHome = btnHome;
        this.btnCart = btnCart;
        this.btnBack = btnBack;
        this.refreshLayout = refreshLayout;
        this.btnSpec = btnSpec;
        this.scrollView = scrollView;
        this.tvSpec = tvSpec;
        this.tvMarketPrice = tvMarketPrice;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvCartCount = tvCartCount;
        this.tvSaleVolume = tvSaleVolume;
        this.webView = webView;
    }
}
