/*
 * Binds a layout whose root is itself the SwipeRefreshLayout. The public constructor has
 * mapBindings fill four slots from the id table, and the private one hands them to the base fields
 * and marks the binding dirty. With no variables, executeBindings only clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ml.group.R;

public class ActWithdrawDetailBindingImpl extends ActWithdrawDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1L;

    static {
        // Slot 0 is the root, and tv_audit_status in slot 2 ends up as emptyView.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.tv_audit_status, 2);
        sViewsWithIds.put(R.id.recycler, 3);
    }

    private ActWithdrawDetailBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
        // Slots go in the base constructor's parameter order, not slot order: 1 as the image, 3 as
        // the list, 0 (the root) as refreshLayout and 2 as the text.
        super(paramDataBindingComponent, paramView, 0, (ImageView)paramArrayOfObject[1], (RecyclerView)paramArrayOfObject[3], (SwipeRefreshLayout)paramArrayOfObject[0], (TextView)paramArrayOfObject[2]);
        // refreshLayout is the root, so this clears its layout tag before setRootTag links it to
        // this binding.
        this.refreshLayout.setTag(null);
        setRootTag(paramView);
        invalidateAll();
    }

    public ActWithdrawDetailBindingImpl(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
        this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true until executeBindings sets 0, so both the initial -1 and invalidateAll's 1
        // count as pending.
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        return false;
    }

    @Override
    public boolean setVariable(int paramInt, @Nullable Object paramObject) {
        return true;
    }
}
