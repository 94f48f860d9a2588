package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ml.group.R;

/**
 * Binding for act_add_address (AddAddressAct): the address form and the save button. The screen's
 * type and the mapper's name are the same, so this one class holds the fields.
 */
public class ActAddAddressBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, tagged "layout/act_add_address_0".
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.et_name, 2);
        sViewsWithIds.put(R.id.et_tel, 3);
        sViewsWithIds.put(R.id.tv_region, 4);
        sViewsWithIds.put(R.id.et_address_detail, 5);
        sViewsWithIds.put(R.id.cb_default, 6);
        sViewsWithIds.put(R.id.tv_save, 7);
    }

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etTel;
    @NonNull
    public final TextView tvRegion;
    @NonNull
    public final EditText etAddressDetail;
    @NonNull
    public final CheckBox cbDefault;
    @NonNull
    public final TextView tvSave;

    /**
     * All bits set, so the binding reads as pending until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mRootView;

    public ActAddAddressBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 8 = the root plus the 7 views registered above.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActAddAddressBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivBack = (ImageView) bindings[1];
        this.etName = (EditText) bindings[2];
        this.etTel = (EditText) bindings[3];
        this.tvRegion = (TextView) bindings[4];
        this.etAddressDetail = (EditText) bindings[5];
        this.cbDefault = (CheckBox) bindings[6];
        this.tvSave = (TextView) bindings[7];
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
