/*
 * VIP membership screen: shows the user's membership state and a horizontal list of plans, and
 * starts payment for the chosen plan. onCreate sets up the status bar, click listeners and the
 * plan list, then loads user info and plans in parallel. The chosen plan lives in selectedVipId
 * and selectedPrice; it is set to the first plan on load and to the clicked plan in onItemClick.
 * openPayPage passes it to the pay screen, and when that screen returns result code 1 both loads
 * run again so the status and list refresh.
 */
package com.ml.android.module.act.mine.vip;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ml.android.common.BaseParams;
import com.ml.android.common.ListData;
import com.ml.android.common.User;
import com.ml.android.module.bean.mine.myservice.VipListBean;
import com.ml.android.module.bean.user.rec.UserInfo;
import com.ml.android.network.api.UserService;
import com.ml.group.R;
import com.rd.basic.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.ApiResponse;
import unnamed.LoadingHelper;
import unnamed.RoutePostcard;
import unnamed.Router;
import unnamed.ActVipBinding;
import unnamed.VipListAdapter;

public class VipAct extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    private ActVipBinding binding;
    private List<VipListBean> vipList;
    private VipListAdapter vipAdapter;
    private UserInfo userInfo;
    /**
     * Price and id of the plan the pay screen will be opened with; both stay 0 until the plan list
     * loads or a plan is clicked.
     */
    private double selectedPrice;
    private long selectedVipId;

    private void openPayPage() {
        RoutePostcard post = Router.getInstance().build("/factory/choosePay");
        post.withLong("vipId", selectedVipId);
        // The price is sent as text, so a price of 30.0 reaches the pay screen as "30.0" and is
        // shown there unchanged.
        post.withString("needPayMoney", String.valueOf(selectedPrice));
        // ChoosePayAct sets result code 1 after a balance purchase, which onActivityResult uses to
        // refresh this screen.
        post.navigateForResult(this, 1);
    }

    private void loadVipList() {
        ApiClient.create(UserService.class).getMemberList().enqueue(new ApiCallback<ApiResponse<ListData<VipListBean>>>() {
            @Override
            public void onSuccess(Call<ApiResponse<ListData<VipListBean>>> call, Response<ApiResponse<ListData<VipListBean>>> response) {
                // An empty or missing list leaves the current list and selection untouched.
                if (response.body() != null && response.body().getData() != null && response.body().getData().getList() != null
                        && !response.body().getData().getList().isEmpty()) {
                    vipList.clear();
                    // The first plan is preselected: its id and price are stored and its bean is
                    // marked before the list is filled, so the adapter draws it highlighted.
                    selectedVipId = response.body().getData().getList().get(0).getId();
                    selectedPrice = response.body().getData().getList().get(0).getPrice();
                    response.body().getData().getList().get(0).setSelect(true);
                    vipList.addAll(response.body().getData().getList());
                    vipAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void loadUserInfo() {
        LoadingHelper.show();
        ApiClient.create(UserService.class).getUserInfo().enqueue(new ApiCallback<ApiResponse<User>>(true) {
            @Override
            @SuppressLint("SetTextI18n")
            public void onSuccess(Call<ApiResponse<User>> call, Response<ApiResponse<User>> response) {
                if (response.body() != null && response.body().getData() != null && response.body().getData().getUserInfo() != null) {
                    userInfo = response.body().getData().getUserInfo();
                    // A userVip of "0" means no membership (the auto-renew switch is disabled);
                    // any other value is treated as a member with an expiry date.
                    // BaseParams.IS_VIP is a global flag updated here for the rest of the app.
                    if (userInfo.getUserVip().equals("0")) {
                        //未开通
                        binding.footerText.setText("您暂时还未开通会员");
                        binding.toggleSwitch.setEnabled(false);
                        BaseParams.IS_VIP = false;
                        binding.titleText.setText("立即开通");
                    } else {
                        binding.footerText.setText("到期时间" + userInfo.getExpireVipDate());
                        binding.toggleSwitch.setEnabled(true);
                        BaseParams.IS_VIP = true;
                        binding.titleText.setText("立即续费");
                    }

                    // The switch shows the server's auto-renew flag whatever the membership state.
                    binding.toggleSwitch.setChecked(userInfo.isOneKeyGetHotPacket());
                }
            }
        });
    }

    private void initRecycler() {
        vipList = new ArrayList<>();
        vipAdapter = new VipListAdapter(vipList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.itemList.setLayoutManager(layoutManager);
        binding.itemList.setAdapter(vipAdapter);
        vipAdapter.setOnItemClickListener(this);
    }

    private void initListeners() {
        // immersionBar comes from BaseActivity; it is reset, set to a transparent status bar with
        // dark icons and not fitted to system windows, and init applies it.
        immersionBar.reset();
        immersionBar.fitsSystemWindows(false);
        immersionBar.statusBarColor(R.color.transparent);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();

        binding.icon.setOnClickListener(v -> onBackClick(v));
        // The value text opens the VIP history screen.
        binding.valueText.setOnClickListener(v -> Router.getInstance().build("/factory/openVipHistory").navigate());
        binding.toggleSwitch.setOnClickListener(v -> onAutoRenewClick(v));
        binding.titleText.setOnClickListener(v -> onOpenVipClick(v));
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onAutoRenewClick(View v) {
        // Sends the switch's current checked state to the server as the wanted auto-renew setting.
        switchAutoRenew(binding.toggleSwitch.isChecked());
    }

    private void onOpenVipClick(View v) {
        openPayPage();
    }

    private void switchAutoRenew(boolean status) {
        LoadingHelper.show();
        // true is sent as "on", false as "off".
        ApiClient.create(UserService.class).onOrOffSwitch(status ? "on" : "off").enqueue(new ApiCallback<ApiResponse<Object>>() {
            @Override
            public void onHttpError(Call<ApiResponse<Object>> call, Response<ApiResponse<Object>> response) {
                super.onHttpError(call, response);
                // On an HTTP error or a network failure the switch is set back to the opposite of
                // the state that was sent, so it matches the server again.
                binding.toggleSwitch.setChecked(!status);
            }

            @Override
            public void onSuccess(Call<ApiResponse<Object>> call, Response<ApiResponse<Object>> response) {
            }

            @Override
            public void onFailure(Call<ApiResponse<Object>> call, Throwable t) {
                super.onFailure(call, t);
                binding.toggleSwitch.setChecked(!status);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 1 triggers a refresh; the request code is not checked.
        if (resultCode == 1) {
            loadUserInfo();
            loadVipList();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_vip);
        initListeners();
        initRecycler();
        loadUserInfo();
        loadVipList();

        // The subtitle opens the membership agreement in the web screen with type 3.
        binding.subtitleText.setOnClickListener(v -> {
            RoutePostcard post = Router.getInstance().build("/factory/web");
            post.withString("title", "会员协议");
            post.withInt("type", 3);
            post.navigate();
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Selection is a flag on each bean: clear all, mark the clicked one, and redraw, so
        // exactly one plan is highlighted.
        for (VipListBean item : vipList) {
            item.setSelect(false);
        }
        vipList.get(position).setSelect(true);
        adapter.notifyDataSetChanged();

        // Position indexes vipList directly because it is the adapter's backing list.
        selectedVipId = vipList.get(position).getId();
        selectedPrice = vipList.get(position).getPrice();
    }
}
