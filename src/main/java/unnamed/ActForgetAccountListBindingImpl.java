/*
 * Binds an inflated layout with a LinearLayout root and five id-bearing views to the fields of the
 * base binding, with no data variables. The public constructor maps the tree into a 6-slot array
 * through the id table. The private constructor passes the views on, clears the root's tag and
 * marks the binding dirty, and executeBindings only clears that mark.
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

import com.hs.views.NoDoubleClickTextView;
import com.ml.group.R;

public class ActForgetAccountListBindingImpl extends ActForgetAccountListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mRootLayout;

    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_mobile, 3);
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.tv_confirm, 5);
    }

    private ActForgetAccountListBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
        // Slots go in the base constructor's parameter order, not slot order: the recycler (slot
        // 4) is passed second and the title (slot 2) last, so the two lists must change together.
        super(paramDataBindingComponent, paramView, 0, (ImageView)paramArrayOfObject[1], (RecyclerView)paramArrayOfObject[4], (NoDoubleClickTextView)paramArrayOfObject[5], (TextView)paramArrayOfObject[3], (TextView)paramArrayOfObject[2]);
        this.mRootLayout = (LinearLayout)paramArrayOfObject[0];
        this.mRootLayout.setTag(null);
        setRootTag(paramView);
        invalidateAll();
    }

    public ActForgetAccountListBindingImpl(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
        // 6 is the root at slot 0 plus the five slots 1 to 5 in the table.
        this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays nonzero from construction, or from any invalidateAll, until
            // executeBindings runs.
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
        // The layout has no variables, so any id is accepted and the value is ignored.
        return true;
    }
}
