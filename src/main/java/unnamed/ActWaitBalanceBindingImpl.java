package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ml.group.R;

/**
 * Binding for act_wait_balance: a LinearLayout root and 10 views with ids. No variables, so
 * binding only clears the dirty flag.
 */
public class ActWaitBalanceBindingImpl extends ActWaitBalanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each value is that view's slot in the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.layout_invitation_reward, 2);
        sViewsWithIds.put(R.id.layout_red_envelope, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.tv_grand_total_income, 5);
        sViewsWithIds.put(R.id.tv_hot_packet, 6);
        sViewsWithIds.put(R.id.tv_share_amount, 7);
        sViewsWithIds.put(R.id.tv_team, 8);
        sViewsWithIds.put(R.id.tv_total, 9);
        sViewsWithIds.put(R.id.tv_total_withdrawal, 10);
    }

    /**
     * Starts all-dirty (-1); invalidateAll sets it to 1 and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mRootView;

    public ActWaitBalanceBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 11 = root slot 0 plus slots 1 to 10 registered above.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActWaitBalanceBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[3]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
        );
        this.mRootView = (android.widget.LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The layout declares no variables: any id is accepted and nothing is kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
