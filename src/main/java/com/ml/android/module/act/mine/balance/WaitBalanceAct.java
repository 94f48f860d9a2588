/*
 * Shows the pending balance. One request returns team, hot packet and share amounts plus
 * cumulative income and withdrawals; the screen shows each formatted to two decimals and, as the
 * headline, the sum of the first three. The same load runs on create and on each pull-to-refresh,
 * and the refresh spinner is stopped from the success, response and failure callbacks. Two rows
 * open the red envelope and invitation reward routes.
 */
package com.ml.android.module.act.mine.balance;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.ml.android.module.bean.mine.myservice.WaitBalanceBean;
import com.ml.android.network.api.UserService;
import com.ml.group.R;
import com.rd.basic.BaseActivity;

import java.text.DecimalFormat;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ActWaitBalanceBinding;
import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.ApiResponse;
import unnamed.LoadingHelper;
import unnamed.Router;

/**
 * 待结余额
 */
public class WaitBalanceAct extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    //数据绑定对象
    private ActWaitBalanceBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //引用视图
        binding = DataBindingUtil.setContentView(this, R.layout.act_wait_balance);
        //绑定点击事件
        bindListeners();
        //加载待结余额
        loadBalance();

        //设置状态栏风格
        ImmersionBar bar = this.immersionBar;
        // The bar is reset, set to draw under a transparent status bar with dark icons and no
        // system-window padding, and init applies it, so init has to come last.
        bar.reset();
        bar.fitsSystemWindows(false);
        bar.statusBarColor(R.color.transparent);
        bar.statusBarDarkFont(true);
        bar.init();
    }

    /**
     * 加载待结余额
     */
    @SuppressLint("SetTextI18n")
    private void loadBalance() {
        //显示加载
        LoadingHelper.show();
        //发送请求
        ApiClient.create(UserService.class)
                .getWaitBalance()
                .enqueue(new ApiCallback<ApiResponse<WaitBalanceBean>>() {
                    @Override
                    public void onSuccess(Call<ApiResponse<WaitBalanceBean>> call, Response<ApiResponse<WaitBalanceBean>> response) {
                        if (response.body() != null && response.body().getData() != null) {
                            WaitBalanceBean data = response.body().getData();
                            //求和
                            double total = data.getTeam() + data.getHotPacket() + data.getShareAmount();
                            DecimalFormat decimalFormat = new DecimalFormat("0.00");
                            String totalstr = decimalFormat.format(total);
                            binding.tvTotal.setText("" + totalstr);
                            binding.tvHotPacket.setText("¥" + decimalFormat.format(data.getHotPacket()));
                            binding.tvTeam.setText("¥" + decimalFormat.format(data.getTeam()));
                            binding.tvShareAmount.setText("¥" + decimalFormat.format(data.getShareAmount()));
                            binding.tvGrandTotalIncome.setText("¥" + decimalFormat.format(data.getGrandTotalIncome()));
                            binding.tvTotalWithdrawal.setText("¥" + decimalFormat.format(data.getTotalWithdrawal()));

                            // The swipe indicator is also stopped below for any response or failure.
                            if (binding.refreshLayout.isRefreshing()) {
                                binding.refreshLayout.setRefreshing(false);
                            }
                        }
                    }

                    @Override
                    public void onResponse(Call<ApiResponse<WaitBalanceBean>> call, Response<ApiResponse<WaitBalanceBean>> response) {
                        // super.onResponse runs first so the base callback's handling is kept; the
                        // spinner is then stopped whatever the body holds.
                        super.onResponse(call, response);
                        binding.refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<WaitBalanceBean>> call, Throwable t) {
                        super.onFailure(call, t);
                        // A network failure also stops the spinner, so a pull never leaves it
                        // running.
                        binding.refreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * 绑定监听事件
     */
    private void bindListeners() {
        binding.ivBack.setOnClickListener(this::onBackClick);
        // Both rows just open their routes; this screen passes no data to them.
        binding.layoutRedEnvelope.setOnClickListener(v -> Router.getInstance().build("/factory/redEnvelope").navigate());
        binding.layoutInvitationReward.setOnClickListener(v -> Router.getInstance().build("/factory/invitationReward").navigate());
        binding.refreshLayout.setOnRefreshListener(this);
    }

    /**
     * 返回
     *
     * @param view 视图
     */
    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onRefresh() {
        // A pull reruns the whole load, which shows the loading indicator as well.
        loadBalance();
    }
}
