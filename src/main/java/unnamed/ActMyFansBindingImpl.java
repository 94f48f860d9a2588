package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.views.NoDoubleClickImageView;
import com.ml.group.R;

/**
 * Binding for act_my_fans over the present base ActMyFansBinding (MyFansAct): the two friend
 * tabs, the status filters, the list and its empty hint.
 */
public class ActMyFansBindingImpl extends ActMyFansBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, tagged "layout/act_my_fans_0".
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_more, 3);
        sViewsWithIds.put(R.id.iv_statistics, 4);
        sViewsWithIds.put(R.id.rl_best_friend, 5);
        sViewsWithIds.put(R.id.tv_best_friend_line, 6);
        sViewsWithIds.put(R.id.rl_friend, 7);
        sViewsWithIds.put(R.id.tv_friend_line, 8);
        sViewsWithIds.put(R.id.tv_status_all, 9);
        sViewsWithIds.put(R.id.tv_status_one, 10);
        sViewsWithIds.put(R.id.tv_status_two, 11);
        sViewsWithIds.put(R.id.rv_friend, 12);
        sViewsWithIds.put(R.id.ll_empty, 13);
        sViewsWithIds.put(R.id.tv_empty, 14);
    }

    /**
     * All bits set, so the binding reads as pending until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mRootView;

    public ActMyFansBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 15 = the root plus the 14 views registered above.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActMyFansBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (NoDoubleClickImageView) bindings[4]
                , (RecyclerView) bindings[12]
                , (LinearLayout) bindings[13]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[14]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
        );
        mRootView = (LinearLayout) bindings[0];
        mRootView.setTag(null);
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The layout declares no variables: any id is accepted and the value is not kept.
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
