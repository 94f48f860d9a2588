package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.views.NoDoubleClickTextView;
import com.ml.group.R;

/**
 * Binding of act_confirm_order, the order confirmation: the delivery address row (or a prompt to add
 * one), the goods list, a message to the seller, the total and the submit button. No screen in
 * the source uses it yet.
 */
public class ActConfirmOrderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot of each view in the bindings array; slot 0 is the root, tagged layout/act_confirm_order_0.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.rl_address, 2);
        sViewsWithIds.put(R.id.tv_add_address, 3);
        sViewsWithIds.put(R.id.ll_address_info, 4);
        sViewsWithIds.put(R.id.tv_receiver_name, 5);
        sViewsWithIds.put(R.id.tv_receiver_mobile, 6);
        sViewsWithIds.put(R.id.tv_address_detail, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.et_message, 9);
        sViewsWithIds.put(R.id.tv_total_price, 10);
        sViewsWithIds.put(R.id.btn_submit, 11);
    }

    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final RelativeLayout layoutAddress;
    @NonNull
    public final TextView tvAddAddress;
    @NonNull
    public final LinearLayout layoutAddressInfo;
    @NonNull
    public final TextView tvReceiverName;
    @NonNull
    public final TextView tvReceiverMobile;
    @NonNull
    public final TextView tvAddressDetail;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final EditText etMessage;
    @NonNull
    public final TextView tvTotalPrice;
    @NonNull
    public final NoDoubleClickTextView btnSubmit;

    /**
     * Starts all-dirty; invalidateAll sets it to 1 and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ActConfirmOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActConfirmOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnBack = (ImageView) bindings[1];
        this.layoutAddress = (RelativeLayout) bindings[2];
        this.tvAddAddress = (TextView) bindings[3];
        this.layoutAddressInfo = (LinearLayout) bindings[4];
        this.tvReceiverName = (TextView) bindings[5];
        this.tvReceiverMobile = (TextView) bindings[6];
        this.tvAddressDetail = (TextView) bindings[7];
        this.recyclerView = (RecyclerView) bindings[8];
        this.etMessage = (EditText) bindings[9];
        this.tvTotalPrice = (TextView) bindings[10];
        this.btnSubmit = (NoDoubleClickTextView) bindings[11];
        ((View) bindings[0]).setTag(null);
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
