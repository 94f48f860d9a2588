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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.ml.group.R;

/**
 * Binding of frag_mine, the older variant of the mine tab: the same views as frag_mine_new_year
 * (see MinePageBinding) under pull-to-refresh (the root).
 */
public class FragMineBinding extends MainPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot of each view in the bindings array; slot 0 is the root, tagged layout/frag_mine_0.
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.rl_user_info, 2);
        sViewsWithIds.put(R.id.rl_name, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.iv_vip, 5);
        sViewsWithIds.put(R.id.tv_login, 6);
        sViewsWithIds.put(R.id.tv_mine_fans, 7);
        sViewsWithIds.put(R.id.ll_my_balance, 8);
        sViewsWithIds.put(R.id.tv_balance, 9);
        sViewsWithIds.put(R.id.ll_my_wait_balance, 10);
        sViewsWithIds.put(R.id.tv_wait_balance, 11);
        sViewsWithIds.put(R.id.tv_vip_show, 12);
        sViewsWithIds.put(R.id.tv_open_vip_now, 13);
        sViewsWithIds.put(R.id.view_title1, 14);
        sViewsWithIds.put(R.id.tv_join_group_all, 15);
        sViewsWithIds.put(R.id.ll_join_group_start, 16);
        sViewsWithIds.put(R.id.tv_join_group_start, 17);
        sViewsWithIds.put(R.id.ll_join_group_success, 18);
        sViewsWithIds.put(R.id.tv_join_group_success, 19);
        sViewsWithIds.put(R.id.ll_join_group_fail, 20);
        sViewsWithIds.put(R.id.tv_join_group_fail, 21);
        sViewsWithIds.put(R.id.view_title2, 22);
        sViewsWithIds.put(R.id.tv_shop_order_all, 23);
        sViewsWithIds.put(R.id.rl_wait_pay, 24);
        sViewsWithIds.put(R.id.iv_shop_order_1, 25);
        sViewsWithIds.put(R.id.tv_red_wait_pay, 26);
        sViewsWithIds.put(R.id.rl_wait_send, 27);
        sViewsWithIds.put(R.id.iv_shop_order_2, 28);
        sViewsWithIds.put(R.id.tv_red_wait_send, 29);
        sViewsWithIds.put(R.id.rl_wait_receipt, 30);
        sViewsWithIds.put(R.id.iv_shop_order_3, 31);
        sViewsWithIds.put(R.id.tv_red_wait_received, 32);
        sViewsWithIds.put(R.id.rl_complete, 33);
        sViewsWithIds.put(R.id.iv_shop_order_4, 34);
        sViewsWithIds.put(R.id.tv_red_success, 35);
        sViewsWithIds.put(R.id.view_title3, 36);
        sViewsWithIds.put(R.id.ll_real_name, 37);
        sViewsWithIds.put(R.id.ll_invite_friend, 38);
        sViewsWithIds.put(R.id.ll_address, 39);
        sViewsWithIds.put(R.id.ll_feedback, 40);
        sViewsWithIds.put(R.id.ll_customer_service, 41);
        sViewsWithIds.put(R.id.tv_unread_num, 42);
        sViewsWithIds.put(R.id.ll_setting, 43);
        sViewsWithIds.put(R.id.tv_debug_flag, 44);
    }

    /**
     * Starts all-dirty; invalidateAll sets it to 1 and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public FragMineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }

    private FragMineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShapeableImageView) bindings[1]
                , (ImageView) bindings[25]
                , (ImageView) bindings[28]
                , (ImageView) bindings[31]
                , (ImageView) bindings[34]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[39]
                , (LinearLayout) bindings[41]
                , (LinearLayout) bindings[40]
                , (LinearLayout) bindings[38]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[37]
                , (LinearLayout) bindings[43]
                , (SwipeRefreshLayout) bindings[0]
                , (RelativeLayout) bindings[33]
                , (LinearLayout) bindings[3]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[24]
                , (RelativeLayout) bindings[30]
                , (RelativeLayout) bindings[27]
                , (TextView) bindings[9]
                , (TextView) bindings[44]
                , (TextView) bindings[15]
                , (TextView) bindings[21]
                , (TextView) bindings[17]
                , (TextView) bindings[19]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[13]
                , (TextView) bindings[35]
                , (TextView) bindings[26]
                , (TextView) bindings[32]
                , (TextView) bindings[29]
                , (TextView) bindings[23]
                , (TextView) bindings[42]
                , (TextView) bindings[4]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (View) bindings[14]
                , (View) bindings[22]
                , (View) bindings[36]);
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
