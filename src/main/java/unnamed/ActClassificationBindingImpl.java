/*
 * Connects the views of an inflated layout to typed fields of the base binding; the layout
 * declares no variables, so nothing is ever written to the views. The public constructor has
 * mapBindings walk the view tree and fill a 20-slot array through the id-to-slot table. The
 * private constructor passes those slots to the base class and clears the root's tag. The only
 * state is mDirtyFlags: construction ends in invalidateAll, which sets it and requests a rebind,
 * and executeBindings resets it to zero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActClassificationBindingImpl extends ActClassificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each value is the view's index in the bindings array; index 0 is reserved for the root,
        // so numbering starts at 1 and runs to 19 without gaps.
        sViewsWithIds.put(com.ml.group.R.id.appBar, 1);
        sViewsWithIds.put(com.ml.group.R.id.back, 2);
        sViewsWithIds.put(com.ml.group.R.id.tv_title, 3);
        sViewsWithIds.put(com.ml.group.R.id.ed_search, 4);
        sViewsWithIds.put(com.ml.group.R.id.btn_searc, 5);
        sViewsWithIds.put(com.ml.group.R.id.banner, 6);
        sViewsWithIds.put(com.ml.group.R.id.ll_all, 7);
        sViewsWithIds.put(com.ml.group.R.id.tv_all, 8);
        sViewsWithIds.put(com.ml.group.R.id.ll_first, 9);
        sViewsWithIds.put(com.ml.group.R.id.tv_first, 10);
        sViewsWithIds.put(com.ml.group.R.id.iv_sort_first, 11);
        sViewsWithIds.put(com.ml.group.R.id.ll_second, 12);
        sViewsWithIds.put(com.ml.group.R.id.tv_second, 13);
        sViewsWithIds.put(com.ml.group.R.id.iv_sort_second, 14);
        sViewsWithIds.put(com.ml.group.R.id.ll_third, 15);
        sViewsWithIds.put(com.ml.group.R.id.tv_third, 16);
        sViewsWithIds.put(com.ml.group.R.id.iv_sort_third, 17);
        sViewsWithIds.put(com.ml.group.R.id.iv_placeholder, 18);
        sViewsWithIds.put(com.ml.group.R.id.recycler, 19);
    }

    /**
     * The value -1 marks everything dirty before the constructor runs; every method that reads or
     * writes it holds this object's lock.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final CoordinatorLayout mRootView;

    public ActClassificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 20 is the root at slot 0 plus the 19 registered slots, so it must grow
        // whenever the table does.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActClassificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order; for example,
        // slot 6 is passed third and slot 3 is passed last.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (com.youth.banner.Banner) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (com.hs.views.editText.ClearEditText) bindings[4]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[3]
        );
        mRootView = (CoordinatorLayout) bindings[0];
        mRootView.setTag(null);
        // The root keeps its own field with its layout tag cleared, and setRootTag then attaches
        // this binding to the root view.
        setRootTag(root);

        // Setting the flag and scheduling a first pass means hasPendingBindings reads true until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is reported as set and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
