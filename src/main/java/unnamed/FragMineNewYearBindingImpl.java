/*
 * Binds the mine-tab layout under a pull-to-refresh root: an avatar and user-info rows, balance
 * rows, vip texts, group-order counters, four shop-order rows each with an image and a text, menu
 * rows and tv_debug_flag. mapBindings fills a 45-slot array, with slot 0 as the root and slots 1
 * to 44 taken from sViewsWithIds. The private constructor casts every slot and passes the views to
 * FragMineNewYearBinding. With no variables, the binding keeps only a dirty flag, which
 * invalidateAll sets and executeBindings clears.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ml.group.R;

public class FragMineNewYearBindingImpl extends FragMineNewYearBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot number for each view id. The slots run from 1 to 44 with no gaps, and any new id
        // must get a slot below 45, the array size given to mapBindings in the constructor.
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
     * -1 marks every bit dirty from construction on. invalidateAll narrows it to 1 and
     * executeBindings clears it to 0, and hasPendingBindings only asks whether it is non-zero.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings runs over the whole root first, because the private constructor needs the filled
     * array before it can call super.
     */
    public FragMineNewYearBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 45, INCLUDED_LAYOUTS, sViewsWithIds));
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use when they
     * write it.
     */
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
     * No observable fields are registered (the local field count passed to super is 0), so a field
     * change never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        return true;
    }

    /**
     * There are no expressions to evaluate. Clearing the flag ends the pending state that
     * invalidateAll started.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The casts follow the superclass parameter order, not slot order. For example, the avatar at
     * slot 1 comes first, then the four shop-order images at slots 25, 28, 31 and 34, then iv_vip
     * at slot 5. Swapping two slots of the same type raises no error and silently binds the wrong
     * view to a field, while a slot of another type throws ClassCastException when the binding is
     * built.
     */
    private FragMineNewYearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[34]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[39]
                , (android.widget.LinearLayout) bindings[41]
                , (android.widget.LinearLayout) bindings[40]
                , (android.widget.LinearLayout) bindings[38]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[37]
                , (android.widget.LinearLayout) bindings[43]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[33]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[24]
                , (android.widget.RelativeLayout) bindings[30]
                , (android.widget.RelativeLayout) bindings[27]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[22]
                , (android.view.View) bindings[36]
        );
        // Clears the root's layout tag after mapping has used it, marks the root with this binding
        // through setRootTag, then schedules the first binding pass.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
