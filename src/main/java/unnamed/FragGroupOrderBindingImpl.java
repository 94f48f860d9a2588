/*
 * Binds the group-order layout: the rl_vip row with its texts and a NoDoubleClickTextView, a list,
 * and an empty view with the btn_go_market text, all under a pull-to-refresh root. The public
 * constructor maps the root's views into an 8-slot array, and the private one casts them and hands
 * them to FragGroupOrderBinding. No variables or expressions are bound, so the dirty flag only
 * records whether a rebind was asked for.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hs.views.NoDoubleClickTextView;
import com.ml.group.R;

public class FragGroupOrderBindingImpl extends FragGroupOrderBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot number for each view id. Slot 0 is the root, so the ids start at 1 and must stay
        // below 8, the array size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_vip, 1);
        sViewsWithIds.put(R.id.tv_vip_show, 2);
        sViewsWithIds.put(R.id.tv_wait_red_packet, 3);
        sViewsWithIds.put(R.id.tv_open_vip_now, 4);
        sViewsWithIds.put(R.id.recycler, 5);
        sViewsWithIds.put(R.id.ll_empty, 6);
        sViewsWithIds.put(R.id.btn_go_market, 7);
    }
    /**
     * -1 sets every bit before the constructor runs. invalidateAll then narrows it to 1, and
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public FragGroupOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragGroupOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order: slot
        // 7 (btn_go_market) comes first and slot 0 (the refresh root) comes in the middle. A
        // swapped slot either fails its cast or gives the wrong view to a field.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[5]
            , (SwipeRefreshLayout) bindings[0]
            , (RelativeLayout) bindings[1]
            , (NoDoubleClickTextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the root's layout tag once mapBindings has used it. setRootTag then marks the
        // root with this binding, and invalidateAll schedules the first pass.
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
            // There is nothing to evaluate, so clearing the flag is all it takes for
            // hasPendingBindings to report false again.
            mDirtyFlags = 0;
        }
    }
}
