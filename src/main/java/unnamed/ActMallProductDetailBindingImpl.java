/*
 * Concrete binding for a product detail layout whose root is a pull-to-refresh container, with
 * sixteen more views: a scroll view with a banner, price, sales and name texts, a format selection
 * row, a web view, and the bottom cart and buy buttons. The constructor maps the tree into
 * seventeen slots, passes them to ActMallProductDetailBinding, then marks the binding dirty. The
 * layout has no variables, so executing bindings only clears the flag.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ml.android.view.WrapWebView;
import com.ml.group.R;
import com.youth.banner.Banner;

public class ActMallProductDetailBindingImpl extends ActMallProductDetailBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and gets no entry; the ids fill slots 1 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_real_price, 4);
        sViewsWithIds.put(R.id.tv_market_price, 5);
        sViewsWithIds.put(R.id.tv_sales, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.rl_select, 8);
        sViewsWithIds.put(R.id.tv_select_title, 9);
        sViewsWithIds.put(R.id.tv_format, 10);
        sViewsWithIds.put(R.id.webView, 11);
        sViewsWithIds.put(R.id.btn_home, 12);
        sViewsWithIds.put(R.id.btn_shopCart, 13);
        sViewsWithIds.put(R.id.tv_red_num, 14);
        sViewsWithIds.put(R.id.btn_add_shopCart, 15);
        sViewsWithIds.put(R.id.btn_buy_now, 16);
    }
    /**
     * -1 sets all bits, so the binding is pending from creation; invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public ActMallProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root slot plus the 16 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActMallProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views follow the parent's parameter order, not slot order: the root in slot 0 goes
        // seventh, as the SwipeRefreshLayout, and the web view in slot 11 goes last.
        super(bindingComponent, root, 0
            , (Banner) bindings[2]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (ImageView) bindings[3]
            , (SwipeRefreshLayout) bindings[0]
            , (RelativeLayout) bindings[8]
            , (NestedScrollView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (WrapWebView) bindings[11]
            );
        // No separate root field is kept, so the root is reached through refreshLayout, which is
        // only set after the super call.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No observable fields are tracked, so a change never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object component, int localFieldId2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
