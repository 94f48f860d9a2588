/*
 * Maps an inflated tree with a NestedScrollView root onto ActRefundMethodBinding. The public
 * constructor has mapBindings fill a 10-slot array from the id table built in the static block.
 * The private constructor hands nine of those slots to the base constructor in its parameter
 * order, clears the root's tag, sets this binding as the root tag and calls invalidateAll. There
 * are no variables or observed fields, so a binding pass only clears mDirtyFlags.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ml.group.R;

/**
 * Binding with no variables: a NestedScrollView root plus nine views found by id.
 */
public class ActRefundMethodBindingImpl extends ActRefundMethodBinding {
    /**
     * Null means no included sub-layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * -1 so that the first check reports pending bindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * Typed as NestedScrollView, so the cast in the private constructor throws if the layout root
     * has another type.
     */
    @NonNull
    private final NestedScrollView mRootLayout;

    static {
        // Slot indexes for mapBindings. The root takes slot 0, so the array size is 10.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.recycler, 2);
        sViewsWithIds.put(R.id.rl_first, 3);
        sViewsWithIds.put(R.id.iv_first, 4);
        sViewsWithIds.put(R.id.tv_fist, 5);
        sViewsWithIds.put(R.id.rl_second, 6);
        sViewsWithIds.put(R.id.iv_second, 7);
        sViewsWithIds.put(R.id.tv_second, 8);
        // tv_hint (slot 9) is passed to the base constructor ahead of tv_second (slot 8), so
        // renumbering these two must be matched in that call.
        sViewsWithIds.put(R.id.tv_hint, 9);
    }

    /**
     * Slots 5, 9 and 8 are all TextView, and slots 3 and 6 are both RelativeLayout, so exchanging
     * indexes among them would still compile.
     */
    private ActRefundMethodBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
        // Arguments follow the base constructor's order, not slot order: slot 4 (iv_first) comes
        // before slot 7 and slot 2 (recycler).
        super(paramDataBindingComponent, paramView, 0, (ImageView)paramArrayOfObject[1], (ImageView)paramArrayOfObject[4], (ImageView)paramArrayOfObject[7], (RecyclerView)paramArrayOfObject[2], (RelativeLayout)paramArrayOfObject[3], (RelativeLayout)paramArrayOfObject[6], (TextView)paramArrayOfObject[5], (TextView)paramArrayOfObject[9], (TextView)paramArrayOfObject[8]);
        this.mRootLayout = (NestedScrollView)paramArrayOfObject[0];
        // Clears the layout tag that mapBindings used to recognise the root.
        this.mRootLayout.setTag(null);
        // Stores this binding as the root view's tag.
        setRootTag(paramView);
        invalidateAll();
    }

    public ActRefundMethodBindingImpl(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
        // mapBindings searches the tree for the ids registered in sViewsWithIds and places each
        // view at its slot.
        this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The -1 from construction and the 1 from invalidateAll both count as pending.
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag, because there are no variables to track.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to bind, so hasPendingBindings reports false until the next invalidateAll.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        // Zero local fields were registered, so no change marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int paramInt, @Nullable Object paramObject) {
        // Returns true for any id and keeps nothing, because the layout declares no variables.
        return true;
    }
}
