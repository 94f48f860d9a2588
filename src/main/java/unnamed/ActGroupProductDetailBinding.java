/*
 * Binds one layout's fourteen views without an abstract base. The static table gives each of
 * thirteen ids a slot, mapBindings fills a 14-element array from the inflated tree, and the
 * private constructor casts each slot into a public final field in slot order. The root in slot 0
 * is a SwipeRefreshLayout, kept as refreshLayout. After the fields are set, the root's tag is
 * cleared, the binding is attached to the root and marked dirty; executeBindings only clears that
 * flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hs.views.NoDoubleClickTextView;
import com.ml.android.view.WrapWebView;
import com.ml.group.R;
import com.youth.banner.Banner;

/**
 * Binding of act_group_product_detail, the group-buy product page: picture banner, price, name,
 * sales, reservations left, the spec row that opens GroupSelectDialog, the HTML detail and the
 * bottom bar with home and reserve. No screen in the source uses it yet.
 */
public class ActGroupProductDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Read by mapBindings inside the public constructor; the static block fills it before any
     * instance exists.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot of each view in the bindings array; slot 0 is the root, tagged layout/act_group_product_detail_0.
        sViewsWithIds.put(R.id.scrollView, 1);
        // Each value is the index the private constructor reads, so banner at slot 2 becomes the
        // banner field; moving a slot means changing that cast too.
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.tv_real_price, 3);
        sViewsWithIds.put(R.id.tv_market_price, 4);
        sViewsWithIds.put(R.id.tv_sales, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_reserve_num, 7);
        sViewsWithIds.put(R.id.rl_select, 8);
        sViewsWithIds.put(R.id.tv_format, 9);
        sViewsWithIds.put(R.id.webView, 10);
        sViewsWithIds.put(R.id.iv_back, 11);
        sViewsWithIds.put(R.id.btn_home, 12);
        sViewsWithIds.put(R.id.btn_reserve, 13);
    }

    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final Banner banner;
    /**
     * Filled from tv_real_price in slot 3, and tvSaleVolume below from tv_sales in slot 5, so
     * field names and ids differ.
     */
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvMarketPrice;
    @NonNull
    public final TextView tvSaleVolume;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvReserveNum;
    /**
     * A RelativeLayout from rl_select in slot 8, not a button widget.
     */
    @NonNull
    public final RelativeLayout btnSpec;
    @NonNull
    public final TextView tvSpec;
    @NonNull
    public final WrapWebView webView;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final TextView btnHome;
    /**
     * Slot 13's view must be a NoDoubleClickTextView, or the cast in the constructor fails.
     */
    @NonNull
    public final NoDoubleClickTextView btnReserve;

    /**
     * Starts all-dirty; invalidateAll sets it to 1 and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ActGroupProductDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 = root slot 0 plus the 13 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActGroupProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);
        // Slot 0 is the root, which has no entry in the id table; it must be a SwipeRefreshLayout
        // for this cast to succeed.
        this.refreshLayout = (SwipeRefreshLayout) bindings[0];
        this.scrollView = (NestedScrollView) bindings[1];
        this.banner = (Banner) bindings[2];
        this.tvPrice = (TextView) bindings[3];
        this.tvMarketPrice = (TextView) bindings[4];
        this.tvSaleVolume = (TextView) bindings[5];
        this.tvName = (TextView) bindings[6];
        this.tvReserveNum = (TextView) bindings[7];
        this.btnSpec = (RelativeLayout) bindings[8];
        this.tvSpec = (TextView) bindings[9];
        this.webView = (WrapWebView) bindings[10];
        this.btnBack = (ImageView) bindings[11];
        this.btnHome = (TextView) bindings[12];
        this.btnReserve = (NoDoubleClickTextView) bindings[13];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind; executeBindings then clears it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * The layout declares no variables, so every id reports as set and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
