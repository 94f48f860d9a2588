/*
 * Finds the views of the search screen once and exposes them as public final fields. The
 * constructor runs mapBindings over the inflated tree, casts each slot to its field type, then
 * tags the root and requests a first binding pass. The layout has no variables or observed fields,
 * so that pass and every later one only clear mDirtyFlags. hasPendingBindings turns false once
 * executeBindings has run.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.views.editText.ClearEditText;
import com.ml.group.R;

/**
 * Binding of act_search (SearchAct): back button, keyword box with its hint and search button, four
 * sort tabs, and the result list with its empty view.
 */
public class ActSearchBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once in the static block and shared by every instance; if the layout lacks one of
     * these ids, mapBindings leaves that slot null.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot of each view in the bindings array; slot 0 is the root, tagged layout/act_search_0.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.tv_search_hint, 3);
        sViewsWithIds.put(R.id.tv_search, 4);
        sViewsWithIds.put(R.id.ll_default_sort, 5);
        sViewsWithIds.put(R.id.tv_default_sort, 6);
        sViewsWithIds.put(R.id.ll_sales_sort, 7);
        sViewsWithIds.put(R.id.tv_sales_sort, 8);
        sViewsWithIds.put(R.id.iv_sales_sort, 9);
        sViewsWithIds.put(R.id.ll_date_sort, 10);
        sViewsWithIds.put(R.id.tv_date_sort, 11);
        sViewsWithIds.put(R.id.iv_date_sort, 12);
        sViewsWithIds.put(R.id.ll_price_sort, 13);
        sViewsWithIds.put(R.id.tv_price_sort, 14);
        sViewsWithIds.put(R.id.iv_price_sort, 15);
        sViewsWithIds.put(R.id.recycler_view, 16);
        sViewsWithIds.put(R.id.ll_empty, 17);
        sViewsWithIds.put(R.id.tv_empty, 18);
    }

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ClearEditText etSearch;
    /**
     * Holds the tv_search_hint view, and searchButton holds tv_search. Each of the four sort tabs
     * is an ll_*_sort container with its label text; all but the default tab also have an image.
     */
    @NonNull
    public final TextView searchHint;
    @NonNull
    public final TextView searchButton;
    @NonNull
    public final LinearLayout defaultSortTab;
    @NonNull
    public final TextView tvDefaultSort;
    @NonNull
    public final LinearLayout salesSortTab;
    @NonNull
    public final TextView tvSalesSort;
    @NonNull
    public final ImageView ivSalesSort;
    @NonNull
    public final LinearLayout dateSortTab;
    @NonNull
    public final TextView tvDateSort;
    @NonNull
    public final ImageView ivDateSort;
    @NonNull
    public final LinearLayout priceSortTab;
    @NonNull
    public final TextView tvPriceSort;
    @NonNull
    public final ImageView ivPriceSort;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Holds the ll_empty container from slot 17; its text view is tvEmpty, from slot 18.
     */
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final TextView tvEmpty;

    /**
     * Starts all-dirty; invalidateAll sets it to 1 and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ActSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root at 0 plus the 18 ids above. mapBindings fills each slot with the
        // matching view it finds under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: no observable is registered, so onFieldChange has no field to report.
        super(bindingComponent, root, 0);
        this.ivBack = (ImageView) bindings[1];
        // Each cast throws ClassCastException at construction if the layout's view under that id
        // has another type; for example, slot 2 must be a ClearEditText.
        this.etSearch = (ClearEditText) bindings[2];
        this.searchHint = (TextView) bindings[3];
        this.searchButton = (TextView) bindings[4];
        this.defaultSortTab = (LinearLayout) bindings[5];
        this.tvDefaultSort = (TextView) bindings[6];
        this.salesSortTab = (LinearLayout) bindings[7];
        this.tvSalesSort = (TextView) bindings[8];
        this.ivSalesSort = (ImageView) bindings[9];
        this.dateSortTab = (LinearLayout) bindings[10];
        this.tvDateSort = (TextView) bindings[11];
        this.ivDateSort = (ImageView) bindings[12];
        this.priceSortTab = (LinearLayout) bindings[13];
        this.tvPriceSort = (TextView) bindings[14];
        this.ivPriceSort = (ImageView) bindings[15];
        this.recyclerView = (RecyclerView) bindings[16];
        this.emptyLayout = (LinearLayout) bindings[17];
        this.tvEmpty = (TextView) bindings[18];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on root so it can be fetched back from the view later.
        setRootTag(root);
        // Comes last, after every field is set, because it marks the binding dirty and requests a
        // rebind.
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
        // Called after the lock is released, so the rebind is never requested while this object's
        // monitor is held.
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
        // No observable fields exist, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, clearing the flag is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
}
