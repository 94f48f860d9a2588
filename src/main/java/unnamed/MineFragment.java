/*
 * Personal-centre screen: it shows login state, wallet figures and order counts, and routes each
 * entry row to its page. The view is inflated through data binding in onCreateView, which also
 * sets the initial visibility and the click handlers. refreshLoginState runs when the view is
 * created, on resume, when the fragment is shown again and on pull-to-refresh. When the user is
 * logged in, it sends two separate requests whose callbacks fill the binding and publish user data
 * to static BaseParams fields. When logged out, it resets the figures to "-" and hides the mall
 * order badges.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ml.android.common.BaseParams;
import com.ml.android.common.User;
import com.ml.android.common.logic.UserLogic;
import com.ml.android.module.bean.user.rec.UserInfo;
import com.ml.android.module.bean.user.sub.OrderNumberBean;
import com.ml.android.network.api.UserService;
import com.ml.group.R;
import com.rd.basic.BaseFragment;

import java.text.DecimalFormat;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 个人中心页面Fragment
 */
public class MineFragment extends BaseFragment {

    /**
     * Created in onCreateView. Every method here writes through it, so none of them can run before
     * the view exists.
     */
    private FragMineNewYearBinding binding;
    /**
     * Latest user info from the server; the same object is also published as BaseParams.userInfo.
     */
    private UserInfo userInfo;

    /**
     * The requests are only enqueued, so the spinner is stopped right away rather than when data
     * arrives.
     */
    private void refresh(){
        refreshLoginState();
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Picks reload or reset from UserLogic.isLogin(). In the logged-in branch, the panel and
     * login-entry visibility is settled by bindUserInfo once the reply arrives, not here.
     */
    private void refreshLoginState() {

        if (UserLogic.isLogin()) {
            // 已登录：加载用户信息和订单数量
            loadUserInfo();
            loadOrderNumbers();
        } else {
            binding.layoutUserInfo.setVisibility(View.GONE);
            binding.tvLogin.setVisibility(View.VISIBLE);

            // 未登录：清空所有数据
            binding.tvBalance.setText("-");
            binding.tvWaitIncome.setText("-");
            binding.tvGroupWaitNum.setText("-");
            binding.tvGroupFailNum.setText("-");
            binding.tvGroupFinishNum.setText("-");
            // The four mall badges are hidden rather than set to "-". This matches
            // loadOrderNumbers, which hides any badge whose count is 0.
            binding.tvMallFinishNum.setVisibility(View.GONE);
            binding.tvWaitReceiveNum.setVisibility(View.GONE);
            binding.tvWaitSendNum.setVisibility(View.GONE);
            binding.tvWaitPayNum.setVisibility(View.GONE);
        }
    }



    /**
     * Attaches an empty argument bundle; nothing in this fragment reads arguments.
     */
    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs from the user-info callback. getUserVip() and getUsername() must be non-null here,
     * since equals is called on them. The VIP mark shows unless getUserVip() is "0". The mobile
     * number is written to BaseParams again.
     */
    @SuppressLint("SetTextI18n")
    private void bindUserInfo(UserInfo info) {
        // 头像
        ImageLoader.loadAvatar(getActivity(),info.getAvatar(), binding.ivAvatar);
        BaseParams.userMobile = info.getMobile();

        binding.ivVip.setVisibility(info.getUserVip().equals("0") ? View.GONE : View.VISIBLE);

        // 设置显示或隐藏
        if (UserLogic.isLogin()){
            binding.layoutUserInfo.setVisibility(View.VISIBLE);
            binding.tvLogin.setVisibility(View.GONE);
        } else {
            binding.layoutUserInfo.setVisibility(View.GONE);
            binding.tvLogin.setVisibility(View.VISIBLE);
        }
        // 昵称
        binding.tvNickname.setText(info.getAlias());
        // Both branches apply the same white colour, so the nickname colour does not depend on the
        // username.
        if (info.getUsername().equals("昵称")) {
            binding.tvNickname.setTextColor(binding.tvNickname.getResources().getColor(R.color.white));
        } else {
            binding.tvNickname.setTextColor(binding.tvNickname.getResources().getColor(R.color.white));
        }

        // 钱包余额
        DecimalFormat df = new DecimalFormat("0.00");
        binding.tvBalance.setText(df.format(info.getBalance()) + "");
        binding.tvWaitIncome.setText(df.format(info.getWaitIncome()) + "");
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    /**
     * 加载订单数量
     */
    private void loadOrderNumbers() {
        // Views change only when both the body and its data are non-null; otherwise the previous
        // counts stay. The three group counts are always shown as text. Each mall count is shown
        // only when nonzero: a wait-pay count of 0 hides its badge, and 3 shows "3".
        ApiClient.create(UserService.class)
                .getOrderNum()
                .enqueue(new ApiCallback<ApiResponse<OrderNumberBean>>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(Call<ApiResponse<OrderNumberBean>> call,
                                          Response<ApiResponse<OrderNumberBean>> response) {
                        if (response.body() != null && response.body().getData() != null) {
                            OrderNumberBean orderNumberBean = response.body().getData();
                            binding.tvGroupWaitNum.setText(orderNumberBean.getCollageWaitNum() + "");
                            binding.tvGroupFinishNum.setText(orderNumberBean.getCollageFinishNum() + "");
                            binding.tvGroupFailNum.setText(orderNumberBean.getCollageFailNum() + "");

                            binding.tvWaitPayNum.setVisibility(orderNumberBean.getSelfWaitPayNum()==0 ? View.GONE  : View.VISIBLE);
                            binding.tvWaitSendNum.setVisibility(orderNumberBean.getSelfWaitSendNum()==0 ? View.GONE  : View.VISIBLE);
                            binding.tvWaitReceiveNum.setVisibility(orderNumberBean.getSelfWaitReceivingNum()==0 ? View.GONE  : View.VISIBLE);
                            binding.tvMallFinishNum.setVisibility(orderNumberBean.getSelfFinishNum()==0 ? View.GONE  : View.VISIBLE);

                            binding.tvWaitPayNum.setText(orderNumberBean.getSelfWaitPayNum() + "");
                            binding.tvWaitSendNum.setText(orderNumberBean.getSelfWaitSendNum() + "");
                            binding.tvWaitReceiveNum.setText(orderNumberBean.getSelfWaitReceivingNum() + "");
                            binding.tvMallFinishNum.setText(orderNumberBean.getSelfFinishNum() + "");
                            // Also stops the spinner if it is still running when the counts
                            // arrive.
                            if (binding.refreshLayout.isRefreshing()) {
                                binding.refreshLayout.setRefreshing(false);
                            }
                        }
                    }
                });
    }


    /**
     * 加载用户信息
     */
    private void loadUserInfo() {
        // A null body or null data leaves every field and view unchanged. On success, the user
        // info is stored and several flags are published to static BaseParams fields for other
        // screens. These are the mobile number, the pay-password flag, the VIP flag (true unless
        // getUserVip() is "0") and the protocol-agreement flag. Then bindUserInfo updates the
        // views.
        ApiClient.create(UserService.class)
                .getUserInfo()
                .enqueue(new ApiCallback<ApiResponse<User>>() {
                    @Override
                    public void onSuccess(Call<ApiResponse<User>> call,
                                          Response<ApiResponse<User>> response) {
                        if (response.body() != null && response.body().getData() != null) {
                            // Kept in a field as well as in BaseParams.userInfo; both point to the
                            // same object.
                            userInfo = response.body().getData().getUserInfo();

                            BaseParams.userMobile = response.body().getData().getUserInfo().getMobile();
                            BaseParams.isPayPassword = response.body().getData().getUserInfo().isPayPassword();
                            BaseParams.IS_VIP = !response.body().getData().getUserInfo().getUserVip().equals("0");
                            BaseParams.AGREE_PROTOCOL = response.body().getData().getUserInfo().isCollageExplain();
                            BaseParams.userInfo = userInfo;

                            bindUserInfo(userInfo);
                        }
                    }
                });
    }

    /**
     * 绑定点击事件
     */
    private void bindClickListeners() {
        // 头像/用户信息点击 → 设置页
        binding.ivAvatar.setOnClickListener(v -> Router.getInstance().build("/factory/setting").navigation());
        binding.layoutUserInfo.setOnClickListener(v -> Router.getInstance().build("/factory/setting").navigation());

        // 粉丝页
        binding.layoutFans.setOnClickListener(v -> Router.getInstance().build("/factory/myFans").navigation());

        // 钱包余额
        binding.layoutBalance.setOnClickListener(v -> Router.getInstance().build("/factory/myBalance").navigation());

        // 待入余额
        binding.layoutWaitBalance.setOnClickListener(v -> Router.getInstance().build("/factory/waitBalance").navigation());

        binding.layoutVip.setOnClickListener(v-> Router.getInstance().build("/factory/vip").navigation());

        // 我的订单 → 团购订单列表
        binding.layoutGroupOrder.setOnClickListener(v -> Router.getInstance().build("/factory/groupOrder").navigation());

        // 我的订单 → 电商订单列表
        binding.layoutMallOrder.setOnClickListener(v -> {
            // The general mall entry passes index 0. The status rows below pass 1 to 4, for wait
            // pay, wait send, wait receive and finished.
            RoutePostcard postcard = Router.getInstance().build("/factory/mallOrder");
            postcard.withInt("index", 0);
            postcard.navigation();
        });

        // 团购订单状态点击
        binding.layoutGroupWait.setOnClickListener(v -> {
            // The group status rows pass index 0, 1 and 2 for waiting, finished and failed. The
            // general group entry above passes no index.
            RoutePostcard postcard = Router.getInstance().build("/factory/groupOrder");
            postcard.withInt("index",0);
            postcard.navigation();
        });
        binding.layoutGroupFinish.setOnClickListener(v -> {
            RoutePostcard postcard = Router.getInstance().build("/factory/groupOrder");
            postcard.withInt("index",1);
            postcard.navigation();
        });
        binding.layoutGroupFail.setOnClickListener(v -> {
            RoutePostcard postcard = Router.getInstance().build("/factory/groupOrder");
            postcard.withInt("index",2);
            postcard.navigation();
        });

        // 电商订单状态点击
        binding.layoutWaitPay.setOnClickListener(v -> {
            RoutePostcard postcard = Router.getInstance().build("/factory/mallOrder");
            postcard.withInt("index", 1);
            postcard.navigation();
        });
        binding.layoutWaitSend.setOnClickListener(v -> {
            RoutePostcard postcard = Router.getInstance().build("/factory/mallOrder");
            postcard.withInt("index", 2);
            postcard.navigation();
        });
        binding.layoutWaitReceive.setOnClickListener(v -> {
            RoutePostcard postcard = Router.getInstance().build("/factory/mallOrder");
            postcard.withInt("index", 3);
            postcard.navigation();
        });
        binding.layoutMallFinish.setOnClickListener(v -> {
            RoutePostcard postcard = Router.getInstance().build("/factory/mallOrder");
            postcard.withInt("index", 4);
            postcard.navigation();
        });

        // 身份验证
        binding.layoutVerified.setOnClickListener(v -> Router.getInstance().build("/factory/VerifiedUser").navigation());

        // 邀请好友
        binding.layoutInviteFriend.setOnClickListener(v -> Router.getInstance().build("/factory/inviteFriend").navigation());

        // 我的地址
        binding.layoutAddress.setOnClickListener(v -> Router.getInstance().build("/factory/myAddress").navigation());

        // 意见反馈
        binding.layoutFeedback.setOnClickListener(v -> Router.getInstance().build("/factory/feedback").navigation());

        // 设置
        binding.layoutSetting.setOnClickListener(v -> Router.getInstance().build("/factory/setting").navigation());
    }


    /**
     * 设置视图
     */
    private void setupViews() {
        // Sets the first visibility from the login state at inflate time, before any reply
        // arrives; later refreshes may change it.
        if (UserLogic.isLogin()) {
            // 已登录：显示用户信息
            binding.layoutUserInfo.setVisibility(View.VISIBLE);
            binding.tvLogin.setVisibility(View.GONE);
        } else {
            // 未登录：显示登录入口
            binding.layoutUserInfo.setVisibility(View.GONE);
            binding.tvLogin.setVisibility(View.VISIBLE);
        }

        // 登录按钮点击
        binding.tvLogin.setOnClickListener(v -> Router.getInstance().build("/factory/login").navigation());

        // Pull-to-refresh runs the same reload as resume, through refresh(), which also stops the
        // spinner.
        binding.refreshLayout.setOnRefreshListener(() -> {
            refresh();
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The binding must be assigned before setupViews and bindClickListeners, because both use
        // it. The extra entry row is hidden every time the view is created.
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_mine_new_year, container, false);
        setupViews();
        bindClickListeners();
        binding.layoutExtraEntry.setVisibility(View.GONE);
        return binding.getRoot();
    }





    /**
     * Only delegates to the superclass; no requests are cancelled here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Showing the fragment again with show/hide does not trigger onResume, so data is reloaded
     * here when it becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshLoginState();
        }
    }

    /**
     * Reloads every time the fragment resumes, for example after returning from the login or
     * settings page.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshLoginState();

    }

    /**
     * onResume follows this call when the view first appears, so the first display runs
     * refreshLoginState twice. When the user is logged in, each run enqueues both requests.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLoginState();
    }
}
