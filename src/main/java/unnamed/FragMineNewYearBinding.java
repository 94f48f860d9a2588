/*
 * Holds 34 views of the mine layout as final fields, set once in the constructor from 45
 * positional arguments. FragMineNewYearBindingImpl casts these arguments out of its bindings
 * array, and the root arrives as refreshLayout. Which view lands in which field depends only on
 * argument position and the assignment lines, not on parameter or field names. Each field comment
 * below therefore gives the layout id and slot that field receives.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Of all the views passed in, only the pull-to-refresh layout is reachable through this binding.
 */
public abstract class FragMineNewYearBinding extends ViewDataBinding {
    /**
     * Receives the root, slot 0.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    // The views MineFragment reads, under its names.
    @NonNull
    public final ShapeableImageView ivAvatar;
    /**
     * Receives iv_vip, slot 5.
     */
    @NonNull
    public final ImageView ivVip;
    /**
     * Receives ll_address, slot 39.
     */
    @NonNull
    public final LinearLayout layoutAddress;
    /**
     * Receives ll_customer_service, slot 41.
     */
    @NonNull
    public final LinearLayout layoutExtraEntry;
    /**
     * Receives ll_feedback, slot 40.
     */
    @NonNull
    public final LinearLayout layoutFeedback;
    /**
     * Receives ll_invite_friend, slot 38.
     */
    @NonNull
    public final LinearLayout layoutInviteFriend;
    /**
     * Receives ll_join_group_fail, slot 20.
     */
    @NonNull
    public final LinearLayout layoutGroupFail;
    /**
     * Receives ll_join_group_start, slot 16.
     */
    @NonNull
    public final LinearLayout layoutGroupWait;
    /**
     * Receives ll_join_group_success, slot 18.
     */
    @NonNull
    public final LinearLayout layoutGroupFinish;
    /**
     * Receives ll_my_balance, slot 8.
     */
    @NonNull
    public final LinearLayout layoutBalance;
    /**
     * Receives ll_my_wait_balance, slot 10.
     */
    @NonNull
    public final LinearLayout layoutWaitBalance;
    /**
     * Receives ll_real_name, slot 37.
     */
    @NonNull
    public final LinearLayout layoutVerified;
    /**
     * Receives ll_setting, slot 43.
     */
    @NonNull
    public final LinearLayout layoutSetting;
    /**
     * Receives rl_complete, slot 33.
     */
    @NonNull
    public final RelativeLayout layoutMallFinish;
    /**
     * Receives rl_user_info, slot 2.
     */
    @NonNull
    public final RelativeLayout layoutUserInfo;
    /**
     * Receives rl_wait_pay, slot 24.
     */
    @NonNull
    public final RelativeLayout layoutWaitPay;
    /**
     * Receives rl_wait_receipt, slot 30.
     */
    @NonNull
    public final RelativeLayout layoutWaitReceive;
    /**
     * Receives rl_wait_send, slot 27.
     */
    @NonNull
    public final RelativeLayout layoutWaitSend;
    /**
     * Receives tv_balance, slot 9.
     */
    @NonNull
    public final TextView tvBalance;
    /**
     * A TextView despite its name, receiving tv_join_group_all, slot 15.
     */
    @NonNull
    public final TextView layoutGroupOrder;
    /**
     * Receives tv_join_group_fail, slot 21.
     */
    @NonNull
    public final TextView tvGroupFailNum;
    /**
     * Receives tv_join_group_start, slot 17.
     */
    @NonNull
    public final TextView tvGroupWaitNum;
    /**
     * Receives tv_join_group_success, slot 19.
     */
    @NonNull
    public final TextView tvGroupFinishNum;
    /**
     * Receives tv_login, slot 6.
     */
    @NonNull
    public final TextView tvLogin;
    /**
     * A TextView receiving tv_mine_fans, slot 7.
     */
    @NonNull
    public final TextView layoutFans;
    /**
     * A TextView receiving tv_open_vip_now, slot 13.
     */
    @NonNull
    public final TextView layoutVip;
    /**
     * Receives tv_red_success, slot 35.
     */
    @NonNull
    public final TextView tvMallFinishNum;
    /**
     * Receives tv_red_wait_pay, slot 26.
     */
    @NonNull
    public final TextView tvWaitPayNum;
    /**
     * Receives tv_red_wait_received, slot 32.
     */
    @NonNull
    public final TextView tvWaitReceiveNum;
    /**
     * Receives tv_red_wait_send, slot 29.
     */
    @NonNull
    public final TextView tvWaitSendNum;
    /**
     * A TextView receiving tv_shop_order_all, slot 23.
     */
    @NonNull
    public final TextView layoutMallOrder;
    /**
     * Receives tv_user_name, slot 4.
     */
    @NonNull
    public final TextView tvNickname;
    /**
     * Receives tv_wait_balance, slot 11.
     */
    @NonNull
    public final TextView tvWaitIncome;

    /**
     * Arguments are positional (the impl passes them in this order); their names are guesses and
     * the fields above name what each view is. The arguments without a field are dropped once
     * construction ends. Exposing another view needs both a field and an assignment here.
     */
    protected FragMineNewYearBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ShapeableImageView avatarImg, ImageView msgIcon, ImageView refundIcon,
                              ImageView historyIcon, ImageView feedbackIcon, ImageView settingIcon,
                              LinearLayout serviceLayout, LinearLayout couponLayout,
                              LinearLayout favLayout, LinearLayout refundLayout,
                              LinearLayout walletLayout, LinearLayout avatarLayout,
                              LinearLayout orderLayout, LinearLayout payLayout,
                              LinearLayout shipLayout, LinearLayout confirmLayout,
                              LinearLayout refundListLayout,
                              SwipeRefreshLayout refreshLayout,
                              RelativeLayout infoLayout, LinearLayout topBarLayout,
                              RelativeLayout orderTypeLayout, RelativeLayout couponPayLayout,
                              RelativeLayout favoriteLayout, RelativeLayout settingLayout,
                              TextView nameText, TextView inviteCodeText, TextView mallCoinText,
                              TextView scoreText, TextView couponCountText, TextView favoriteText,
                              TextView payCountText, TextView deliveredCountText,
                              TextView confirmCountText, TextView refundCountText,
                              TextView serviceText, TextView couponText, TextView feedbackText,
                              TextView refundText, TextView walletText, TextView historyText,
                              TextView settingText, TextView versionText,
                              View divider1, View divider2, View divider3) {
        // Eleven views are not kept: iv_shop_order_1 to iv_shop_order_4, rl_name, tv_debug_flag,
        // tv_unread_num, tv_vip_show and view_title1 to view_title3.
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.ivAvatar = avatarImg;
        this.ivVip = settingIcon;
        this.layoutAddress = serviceLayout;
        this.layoutExtraEntry = couponLayout;
        this.layoutFeedback = favLayout;
        this.layoutInviteFriend = refundLayout;
        this.layoutGroupFail = walletLayout;
        this.layoutGroupWait = avatarLayout;
        this.layoutGroupFinish = orderLayout;
        this.layoutBalance = payLayout;
        this.layoutWaitBalance = shipLayout;
        this.layoutVerified = confirmLayout;
        this.layoutSetting = refundListLayout;
        this.layoutMallFinish = infoLayout;
        this.layoutUserInfo = orderTypeLayout;
        this.layoutWaitPay = couponPayLayout;
        this.layoutWaitReceive = favoriteLayout;
        this.layoutWaitSend = settingLayout;
        this.tvBalance = nameText;
        this.layoutGroupOrder = mallCoinText;
        this.tvGroupFailNum = scoreText;
        this.tvGroupWaitNum = couponCountText;
        this.tvGroupFinishNum = favoriteText;
        this.tvLogin = payCountText;
        this.layoutFans = deliveredCountText;
        this.layoutVip = confirmCountText;
        this.tvMallFinishNum = refundCountText;
        this.tvWaitPayNum = serviceText;
        this.tvWaitReceiveNum = couponText;
        this.tvWaitSendNum = feedbackText;
        this.layoutMallOrder = refundText;
        this.tvNickname = historyText;
        this.tvWaitIncome = versionText;
    }


}
