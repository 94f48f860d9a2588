/*
 * Lets the user top up the balance. It loads the payment methods into a single-select list, keeps
 * the chosen method's code in payType, and on submit sends the typed amount with that code to the
 * recharge API. The response type picks the path: "alipay" hands the result string to the Alipay
 * SDK on a worker thread, whose result map returns to the main thread through handler, and any
 * other type goes to the PayUtil cashier and closes MainAct. payType starts empty, so submit is
 * refused until a method of type "weixin", "bank" or "alipay" has been selected.
 */
package com.ml.android.module.act.mine.balance;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ml.android.module.act.MainAct;
import com.ml.android.module.bean.order.PayResult;
import com.ml.android.module.bean.user.PayListBean;
import com.ml.android.module.bean.user.RechargeBean;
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

import unnamed.ActRechargeBinding;
import unnamed.ActivityStack;
import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.ApiResponse;
import unnamed.AbstractRouteCallback;
import unnamed.PayListAdapter;
import unnamed.Router;
import unnamed.RoutePostcard;
import unnamed.LoadingHelper;
import unnamed.StringUtils;
import unnamed.ToastUtil;

public class RechargeAct extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    private ActRechargeBinding binding;
    private List<PayListBean> payList;
    private PayListAdapter adapter;
    /**
     * Empty means no usable method is chosen; otherwise it holds "1", "2" or "3", mapped from the
     * selected item's type.
     */
    private String payType = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_recharge);
        // Listeners can be bound before the list exists because submit reads only payType and the
        // amount field.
        bindListeners();
        payList = new ArrayList<>();
        adapter = new PayListAdapter(payList);
        binding.rvPayList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPayList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Called last so the callback finds payList and adapter already created.
        loadPayList();
    }

    private void loadPayList() {
        //发送请求
        ApiClient.create(UserService.class)
                .getPayList()
                .enqueue(new ApiCallback<ApiResponse<List<PayListBean>>>() {
                    @Override
                    public void onSuccess(Call<ApiResponse<List<PayListBean>>> call, Response<ApiResponse<List<PayListBean>>> response) {
                        // A null or empty list leaves payType empty and nothing selected.
                        if (response.body().getData() != null && response.body().getData().size() > 0) {
                            payList.addAll(response.body().getData());
                            // The first method is preselected and its code stored, so the user can
                            // submit without tapping; a type outside the three cases shows as
                            // selected but leaves payType empty.
                            payList.get(0).setSelect(true);
                            switch (payList.get(0).getType()) {
                                case "weixin":
                                    payType = "2";
                                    break;
                                case "bank":
                                    payType = "3";
                                    break;
                                case "alipay":
                                    payType = "1";
                                    break;
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void bindListeners() {
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.btnRecharge.setOnClickListener(this::onSubmitClick);
        binding.etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any text starting with 0 is replaced by "1" with the cursor after it, so typing
                // "05" gives "1"; setText fires this watcher again, but "1" does not start with 0,
                // so it stops there.
                if (editable.toString().startsWith("0")) {
                    binding.etAmount.setText("1");
                    binding.etAmount.setSelection(1);
                }
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSubmitClick(View view) {
        if (StringUtils.isEmpty(payType)) {
            ToastUtil.show("请选择充值方式");
            return;
        }
        // The amount is sent as the raw field text, with no numeric parsing here.
        String amount = binding.etAmount.getText().toString();
        if (StringUtils.isEmpty(amount)) {
            ToastUtil.show("请输入充值金额");
            return;
        }

        LoadingHelper.show();
        ApiClient.create(UserService.class)
                .recharge(amount, payType)
                .enqueue(new ApiCallback<ApiResponse<RechargeBean>>() {
                    @Override
                    public void onSuccess(Call<ApiResponse<RechargeBean>> call, Response<ApiResponse<RechargeBean>> response) {
                        // Only the type "alipay" takes the SDK path; any other type sends the
                        // result string to PayUtil.CashierPay, and then the MainAct instance is
                        // closed through ActivityStack.
                        if (response.body().getData() != null && response.body().getData().getResult() != null) {
                            if (response.body().getData().getType().equals("alipay")) {
                                launchAlipay(response.body().getData().getResult());
                            } else {
                                PayUtil.CashierPay(RechargeAct.this, response.body().getData().getResult());
                                ActivityStack.finishActivity(MainAct.class.getSimpleName());
                            }
                        }
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Same type-to-code mapping as loadPayList; an unknown type keeps the previous payType.
        switch (payList.get(position).getType()) {
            case "weixin":
                payType = "2";
                break;
            case "bank":
                payType = "3";
                break;
            case "alipay":
                payType = "1";
                break;
        }
        // Clearing every flag before setting the tapped one keeps a single selection.
        for (PayListBean bean : payList) {
            bean.setSelect(false);
        }
        payList.get(position).setSelect(true);
        adapter.notifyDataSetChanged();
    }

    /**
     * The what code that routes the SDK result message to its branch in handler.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Built on the looper of the thread that creates the activity, the main thread, so
     * handleMessage may touch views and navigate; requireNonNull fails at once if that thread had
     * no looper.
     */
    private Handler handler = new Handler(Objects.requireNonNull(Looper.myLooper())) {
        @Override
        public void handleMessage(@Nullable Message msg) {
            // Messages without obj are ignored; obj is the Map that payV2 returned.
            if (msg != null && msg.obj != null) {
                switch (msg.what) {
                    case SDK_PAY_FLAG: {
                        @SuppressWarnings("unchecked")
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        String resultInfo = payResult.getResult();
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            // The recharge screen finishes in onArrival, once the success route
                            // has been reached.
                            Router.getInstance().build("/factory/paySuccess").navigate(RechargeAct.this, new AbstractRouteCallback() {
                                @Override
                                public void onArrival(RoutePostcard postcard) {
                                    RechargeAct.this.finish();
                                }
                            });
                        } else {
                            // Any other status shows a toast and closes the recharge screen.
                            ToastUtil.show("支付失败");
                            finish();
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        }
    };

    /**
     * 调用支付宝
     */
    public void launchAlipay(String orderInfo) {
        // The SDK call in startPay runs on a new thread, and its result comes back to the UI
        // through handler.
        Runnable payRunnable = () -> startPay(orderInfo);
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void startPay(String resultPayInfo) {
        PayTask payTask = new PayTask(this);
        // payV2 returns its result map only when the payment flow ends, so the map is posted to
        // the main-thread handler rather than used on this thread.
        Map<String, String> result = payTask.payV2(resultPayInfo, true);

        Message message = new Message();
        message.what = SDK_PAY_FLAG;
        message.obj = result;
        handler.sendMessage(message);
    }
}
