/*
 * Payment method screen serving two flows: buying a VIP plan (orderSn empty, vipId set by VipAct)
 * and paying an existing order (orderSn set). The user picks balance, the default, or an entry
 * from the server's pay list. onPayClick branches on payType: balance opens a password dialog
 * whose onResult calls buyVip or balancePay, and "zfb" goes through startAliPay. Alipay order info
 * is paid on a background thread by PayTask, and the result map is posted to payHandler on the
 * main thread, which routes to the success or failure screens; other pay info goes to
 * PayUtil.CashierPay.
 */
package com.ml.android.module.act.pay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ml.android.common.User;
import com.ml.android.module.act.MainAct;
import com.ml.android.module.bean.order.PayResult;
import com.ml.android.module.bean.user.PayListBean;
import com.ml.android.module.bean.user.RechargeBean;
import com.ml.android.module.bean.user.rec.AliPayRec;
import com.ml.android.module.bean.user.rec.UserInfo;
import com.ml.android.network.api.OrderService;
import com.ml.android.network.api.UserService;
import com.ml.group.R;
import com.pay.paytypelibrary.PayUtil;
import com.rd.basic.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.AbstractRouteCallback;
import unnamed.ActivityStack;
import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.ApiResponse;
import unnamed.ActChoosePayBinding;
import unnamed.PasswordCallback;
import unnamed.PasswordInputDialog;
import unnamed.PayListAdapter;
import unnamed.RoutePostcard;
import unnamed.Router;
import unnamed.LoadingHelper;
import unnamed.StringUtils;
import unnamed.ToastUtil;

public class ChoosePayAct extends BaseActivity implements PasswordCallback, BaseQuickAdapter.OnItemClickListener {
    private ActChoosePayBinding binding;
    private List<PayListBean> payList;
    private PayListAdapter payAdapter;
    private UserInfo userInfo;
    /**
     * One of "balance", "wx", "zfb" or "bank"; set by onBalanceClick and onItemClick and sent
     * as-is to buyVip.
     */
    private String payType = "balance";
    /**
     * These three are package-visible so the Intent injector in this package can assign them; an
     * empty orderSn marks the VIP flow everywhere below.
     */
    String orderSn; //订单编号
    long vipId = 0L;
    String payMoney; //需要支付钱
    //支付宝支付handler
    private Handler payHandler;

    public ChoosePayAct() {
        // The Handler is bound to the Looper of the thread constructing the activity;
        // requireNonNull throws if that thread has none.
        payHandler = new Handler(Objects.requireNonNull(Looper.myLooper())) {
            @Override
            public void handleMessage(Message msg) {
                if (msg == null || msg.obj == null) {
                    return;
                }

                switch (msg.what) {
                    // Case 1 is the only what value, posted by doAliPay with the Map returned by
                    // payV2 as obj.
                    case 1: {
                        @SuppressWarnings("unchecked")
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        payResult.getResult();
                        String resultStatus = payResult.getResultStatus();
                        // Only status "9000" counts as success; every other status, including a
                        // cancelled payment, takes the failure branch.
                        if (TextUtils.equals(resultStatus, "9000")) {
                            //支付成功
                            Router.getInstance().build("/factory/paySuccess").navigate(ChoosePayAct.this, new AbstractRouteCallback() {
                                @Override
                                public void onArrival(RoutePostcard postcard) {
                                    finish();
                                }
                            });

                        } else {
                            //支付失败,查看是会员还是商城的
                            if (StringUtils.isEmpty(orderSn)) {
                                ToastUtil.show("支付失败");
                                finish();
                            }else {
                                Router.getInstance().build("/factory/payFail").navigate(ChoosePayAct.this, new AbstractRouteCallback() {
                                    @Override
                                    public void onArrival(RoutePostcard postcard) {
                                        finish();
                                    }
                                });
                            }

                        }
                        break;
                    }
                }

            }

        };
    }

    private void startAliPay() {
        // In the VIP flow, Alipay goes through buyVip with an empty password and payType "zfb"; in
        // the order flow the server is asked for pay info for orderSn.
        if (StringUtils.isEmpty(orderSn)) {
            buyVip("");
        } else {
            LoadingHelper.show();
            ApiClient.create(UserService.class).aliPay(orderSn).enqueue(new ApiCallback<ApiResponse<AliPayRec>>() {
                @Override
                public void onSuccess(Call<ApiResponse<AliPayRec>> call, Response<ApiResponse<AliPayRec>> response) {
                    if (response.body().getData() != null && response.body().getData().getResult() != null) {
                        // Type "alipay" launches the Alipay SDK; any other type hands the result
                        // to PayUtil.CashierPay and closes MainAct through ActivityStack.
                        if (response.body().getData().getType().equals("alipay")) {
                            launchAliPay(response.body().getData().getResult());
                        } else {
                            PayUtil.CashierPay(ChoosePayAct.this, response.body().getData().getResult());
                            ActivityStack.finishActivity(MainAct.class.getSimpleName());
                        }
                    }
                }
            });
        }

    }

    private void balancePay(String password) {
        // Pays an existing order from balance with the entered password; on success it opens the
        // success screen and closes this one on arrival.
        ApiClient.create(OrderService.class).balancePay(orderSn, password).enqueue(new ApiCallback<ApiResponse<Object>>() {
            @Override
            public void onSuccess(Call<ApiResponse<Object>> call, Response<ApiResponse<Object>> response) {
                Router.getInstance().build("/factory/paySuccess").navigate(ChoosePayAct.this, new AbstractRouteCallback() {
                    @Override
                    public void onArrival(RoutePostcard postcard) {
                        finish();
                    }
                });
            }
        });
    }

    private void buyVip(String payPwd) {
        LoadingHelper.show();
        // The same endpoint buys the plan with balance or returns pay info for other methods,
        // depending on payType.
        ApiClient.create(UserService.class).buyVip(vipId, payPwd, payType).enqueue(new ApiCallback<ApiResponse<RechargeBean>>() {
            @Override
            public void onSuccess(Call<ApiResponse<RechargeBean>> call, Response<ApiResponse<RechargeBean>> response) {
                //已购买成功
                if (payType.equals("balance")) {
                    ToastUtil.show("购买成功!");
                    // Result code 1 tells VipAct to reload membership and plans.
                    setResult(1);
                    finish();
                } else {
                    if (response.body() != null && response.body().getData() != null) {
                        if (response.body().getData() != null && !StringUtils.isEmpty(response.body().getData().getResult())) {
                            // Pay info is handled as in startAliPay: Alipay SDK for "alipay", the
                            // cashier for any other type.
                            if (response.body().getData().getType().equals("alipay")) {
                                launchAliPay(response.body().getData().getResult());
                            } else {
                                PayUtil.CashierPay(ChoosePayAct.this, response.body().getData().getResult());
                                ActivityStack.finishActivity(MainAct.class.getSimpleName());
                            }

                        }
                    }
                }
            }
        });
    }

    private void loadPayList() {
        ApiClient.create(UserService.class).getPayList().enqueue(new ApiCallback<ApiResponse<List<PayListBean>>>() {
            @Override
            public void onSuccess(Call<ApiResponse<List<PayListBean>>> call, Response<ApiResponse<List<PayListBean>>> response) {
                if (response.body().getData() != null && response.body().getData().size() > 0) {
                    // Appends without clearing, since the list is only loaded once from onCreate.
                    payList.addAll(response.body().getData());
                    payAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void loadUserInfo() {
        LoadingHelper.show();
        ApiClient.create(UserService.class).getUserInfo().enqueue(new ApiCallback<ApiResponse<User>>() {
            @Override
            public void onSuccess(Call<ApiResponse<User>> call, Response<ApiResponse<User>> response) {
                if (response.body() != null && response.body().getData() != null && response.body().getData().getUserInfo() != null) {
                    userInfo = response.body().getData().getUserInfo();
                    // For a balance of 12.5 the text reads "余额（12.5元）".
                    binding.balanceText.setText("余额（" + userInfo.getBalance() + "元）");
                }
            }
        });
    }

    private void initListeners() {
        binding.icon.setOnClickListener(v -> onBackClick(v));
        binding.payButton.setOnClickListener(v -> onPayClick(v));
        binding.balanceItem.setOnClickListener(v -> onBalanceClick(v));
        // Shows the amount string passed in as "needPayMoney" exactly as received.
        binding.payMoneyText.setText(payMoney);
    }

    // Runs the Alipay SDK call synchronously; must be called off the main thread
    private void doAliPay(final String orderInfo) {
        PayTask alipay = new PayTask(this);
        Map<String, String> result = alipay.payV2(orderInfo, true);
        Message msg = new Message();
        // what 1 matches the only case payHandler handles.
        msg.what = 1;
        msg.obj = result;
        payHandler.sendMessage(msg);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onPayClick(View v) {
        if (payType.equals("balance")) {
            // Balance payment needs a payment password; without one the user is sent to
            // verification with type 3, and a return with result code 3 reloads user info so
            // isPayPassword is current.
            if (userInfo.isPayPassword()) {
                PasswordInputDialog dialog = new PasswordInputDialog();
                dialog.setCallback(this);
                dialog.show(getSupportFragmentManager(), "PasswordInputDialog");
            } else {
                ToastUtil.show("未设置支付密码,需要先设置支付密码后才能进行支付!");

                RoutePostcard post = Router.getInstance().build("/factory/SafetyVerification");
                post.withInt("type", 3);
                post.navigateForResult(this, 1);
            }
        } else if (payType.equals("wx")) {
            //微信支付

        } else if (payType.equals("zfb")) {
            startAliPay();
        }
    }

    private void onBalanceClick(View v) {
        // Choosing balance checks its box and clears the flag on every pay-list entry, so only one
        // method appears selected.
        binding.balanceCheck.setChecked(true);
        payType = "balance";
        for (PayListBean item : payList) {
            item.setSelect(false);
        }

        payAdapter.notifyDataSetChanged();
    }

    public void launchAliPay(final String orderInfo) {
        // payV2 blocks, so doAliPay runs on a new thread and reports back through payHandler.
        Runnable payRunnable = () -> doAliPay(orderInfo);
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void onResult(String password) {
        // The dialog is only shown for balance, so the VIP flow buys with the password and the
        // order flow pays from balance.
        if (StringUtils.isEmpty(orderSn)) {
            buyVip(password);
        } else {
            if ("balance".equals(payType)) {
                balancePay(password);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 3, from the verification screen, triggers a reload; the request code is
        // not checked.
        if (resultCode == 3) {
            loadUserInfo();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_choose_pay);
        initListeners();
        // The pay list and adapter are created after initListeners, which is fine because the
        // listeners only read them on click.
        payList = new ArrayList<>();
        payAdapter = new PayListAdapter(payList);
        binding.payListView.setLayoutManager(new LinearLayoutManager(this));
        binding.payListView.setAdapter(payAdapter);
        payAdapter.setOnItemClickListener(this);
        loadUserInfo();
        loadPayList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PayListBean item = payList.get(position);
        binding.balanceCheck.setChecked(false);
        // Server types "weixin", "alipay" and "bank" map to "wx", "zfb" and "bank"; an unknown
        // type leaves payType unchanged, yet the balance box is still cleared and the entry is
        // highlighted.
        switch (item.getType()) {
            case "weixin":
                payType = "wx";
                break;
            case "alipay":
                payType = "zfb";
                break;
            case "bank":
                payType = "bank";
                break;

        }

        for (PayListBean item2 : payList) {
            item2.setSelect(false);
        }

        payList.get(position).setSelect(true);
        adapter.notifyDataSetChanged();
    }
}
