/*
 * Withdrawal screen that loads the user's balance and payout accounts, then the fee rate and
 * minimum amount, checks the typed amount and sends it once a payment password is entered.
 * onResume runs loadUserInfo. Its success sets the VIP flag and only then calls loadMallConfig, so
 * the fee rate matches that flag. checkCanWithdraw runs once in onCreate and only toggles the
 * submit button. The bind, safety and audit screens report back through onActivityResult, where
 * result 1 closes this screen and result 2 reloads the user.
 */
package com.ml.android.module.act.mine.balance;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ml.android.common.BaseParams;
import com.ml.android.common.User;
import com.ml.android.module.bean.mall.MallConfigBean;
import com.ml.android.module.bean.user.rec.UserInfo;
import com.ml.android.network.api.MarketService;
import com.ml.android.network.api.UserService;
import com.ml.group.R;
import com.rd.basic.BaseActivity;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ActWithdrawBinding;
import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.ApiResponse;
import unnamed.PasswordCallback;
import unnamed.LoadingHelper;
import unnamed.PasswordInputDialog;
import unnamed.RoutePostcard;
import unnamed.Router;
import unnamed.StringUtils;
import unnamed.ToastUtil;

/**
 * Withdrawal screen. It implements PasswordCallback so that the password dialog can return the entered
 * password to onResult.
 */
public class WithdrawAct extends BaseActivity implements PasswordCallback {

  private ActWithdrawBinding binding;

  private UserInfo userInfo; //用户信息
  /**
   * Percentage shown as "X%" and passed to the audit screen; it stays 0 until loadMallConfig
   * succeeds.
   */
  private int feeRate; //提现手续费率
  /**
   * Server minimum for one withdrawal; 0 means the config has not loaded, and submitWithdraw then
   * refuses with a config failure toast.
   */
  private double minAmount = 0;
  /**
   * 提现方式 2支付宝,3银行卡
   */
  private int withdrawType = 3;

  /**
   * Chooses the VIP or regular withdrawal rate from BaseParams.IS_VIP, so it must run after
   * loadUserInfo has set that flag; a response without data or detail leaves the rate, rule text
   * and minimum unchanged.
   */
  private void loadMallConfig() {
    ApiClient.create(MarketService.class).getMallConfig().enqueue(new ApiCallback<ApiResponse<MallConfigBean>>() {
      @SuppressLint("SetTextI18n")
      @Override
      public void onSuccess(Call<ApiResponse<MallConfigBean>> call, Response<ApiResponse<MallConfigBean>> response) {
        if (response.body().getData() == null || response.body().getData().getDetail() == null) {
          return;
        }

        if (BaseParams.IS_VIP) {
          feeRate = response.body().getData().getDetail().getWithdrawalVipRate();

        } else {
          feeRate = response.body().getData().getDetail().getWithdrawalRate();
        }
        binding.tvWithdrawRule.setText(response.body().getData().getDetail().getWithdrawalRule());
        binding.tvFeeRate.setText("（提现手续费：" + feeRate + "%）");
        minAmount = response.body().getData().getDetail().getMinWithdrawalAmount();
      }
    });
  }

  /**
   * Enables or disables the submit button from the server's boolean; null data leaves the button
   * as it was. It runs only from onCreate, not on resume.
   */
  private void checkCanWithdraw() {
    //提现限制
    ApiClient.create(UserService.class).canWithdraw().enqueue(new ApiCallback<ApiResponse<Boolean>>() {
      @Override
      public void onSuccess(Call<ApiResponse<Boolean>> call, Response<ApiResponse<Boolean>> response) {
        if (response.body().getData() == null) {
          return;
        }

        //是否可以进行提现
        binding.btnWithdraw.setEnabled(response.body().getData().booleanValue());
      }
    });
  }

  /**
   * Runs on every resume and after result code 2, so an account bound on another screen shows up
   * here. On success it fills the account fields and balance, and chooses between the bind button
   * and the bank details. It then updates the VIP flag and loads the mall config.
   */
  private void loadUserInfo() {
    LoadingHelper.show();
    ApiClient.create(UserService.class).getUserInfo().enqueue(new ApiCallback<ApiResponse<User>>(true) {

      @SuppressLint("SetTextI18n")
      @Override
      public void onSuccess(Call<ApiResponse<User>> call, Response<ApiResponse<User>> response) {
        if (response.body() == null || response.body().getData() == null || response.body().getData().getUserInfo() == null) {
          return;
        }

        //保存到对象中
        userInfo = response.body().getData().getUserInfo();

        binding.btnBindBank.setVisibility(View.GONE);

        //支付宝
        binding.tvAliPayName.setText(userInfo.getZfbName());
        binding.tvAliPayAccount.setText(userInfo.getZfbAccount());

        //银行卡
        binding.tvBankName.setText(userInfo.getBankName());
        binding.tvBankUserName.setText(userInfo.getBankUserName());
        binding.tvBankNo.setText(userInfo.getBankNo());

        //可提现余额
        DecimalFormat df = new DecimalFormat("0.00");
        String result = df.format(userInfo.getBalance());

        binding.tvBalance.setText(result + "");

        //提示
        binding.tvBalanceHint.setText("可提现额度为" + result + "元");

        // A bank card counts as bound only if name, number and holder name are all non-empty;
        // otherwise the bind button replaces the details.
        if (StringUtils.isEmpty(userInfo.getBankName()) || StringUtils.isEmpty(userInfo.getBankNo()) || StringUtils.isEmpty(userInfo.getBankUserName())) {
          binding.btnBindBank.setVisibility(View.VISIBLE);
          binding.layoutBankInfo.setVisibility(View.GONE);
        } else {
          binding.btnBindBank.setVisibility(View.GONE);
          binding.layoutBankInfo.setVisibility(View.VISIBLE);
        }

        // Any vip value other than "0" counts as VIP; this must come before loadMallConfig so the
        // matching fee rate is picked.
        BaseParams.IS_VIP = !response.body().getData().getUserInfo().getUserVip().equals("0");

        loadMallConfig();
      }
    });
  }

  private void bindClickListeners() {
    binding.ivBack.setOnClickListener(this::onBackClick);
    binding.layoutBankTab.setOnClickListener(this::selectBankTab);
    binding.btnBindAliPay.setOnClickListener(this::onBindAliPayClick);
    binding.btnBindBank.setOnClickListener(this::onBindBankClick);
    binding.btnWithdraw.setOnClickListener(this::onWithdrawClick);
    // Opens the record list with type 1, which that screen turns into a withdrawal-only filter.
    binding.tvWithdrawDetail.setOnClickListener(view -> {
      RoutePostcard routePostcard = Router.getInstance().build("/factory/withdrawDetail");
      routePostcard.withInt("type", 1);
      routePostcard.navigate();
    });
    binding.tvWithdrawAll.setOnClickListener(this::fillMaxAmount);
  }

  private void onBackClick(View v) {
    finish();
  }

  //选择银行卡
  private void selectBankTab(View v) {
    // Nothing can be shown until loadUserInfo has succeeded.
    if (userInfo == null) {
      return;
    }
    binding.rbAliPay.setChecked(false);
    binding.rbBank.setChecked(true);

    if (StringUtils.isEmpty(userInfo.getBankName()) || StringUtils.isEmpty(userInfo.getBankNo()) || StringUtils.isEmpty(userInfo.getBankUserName())) {
      binding.btnBindBank.setVisibility(View.VISIBLE);
      binding.layoutBankInfo.setVisibility(View.GONE);
    } else {
      binding.btnBindBank.setVisibility(View.GONE);
      binding.layoutBankInfo.setVisibility(View.VISIBLE);
    }

    binding.layoutAliPayInfo.setVisibility(View.GONE);
    binding.btnBindAliPay.setVisibility(View.GONE);
    // Type 3 makes submitWithdraw check the bank fields, and it is sent as the request's type.
    withdrawType = 3;
  }

  //绑定支付宝
  private void onBindAliPayClick(View v) {
    RoutePostcard postcard = Router.getInstance().build("/factory/bindAliPay");
    // Request code 1; the bind screen's result code decides in onActivityResult whether to reload
    // or close.
    postcard.navigateForResult(this, 1);
  }

  //绑定银行卡
  private void onBindBankClick(View v) {
    RoutePostcard postcard = Router.getInstance().build("/factory/bindBank");
    postcard.navigateForResult(this, 1);
  }

  private void onWithdrawClick(View v) {
    submitWithdraw();
  }

  private void fillMaxAmount(View v) {
    if (userInfo == null) {
      return;
    }
    // Balances under 100 cannot reach the smallest allowed multiple of 100.
    if (userInfo.getBalance() < 100) {
      ToastUtil.show("最小金额不能小于100元");
      return;
    }
    try {
      // Rounds the balance down to a multiple of 100: 356.78 / 100 = 3.5678, cut to 3, times 100
      // gives 300.
      BigDecimal decimal = BigDecimal.valueOf(userInfo.getBalance()).divide(new BigDecimal("100")).setScale(0, BigDecimal.ROUND_DOWN).multiply(new BigDecimal("100"));
      binding.etAmount.setText("" + decimal.toString());
    } catch (Exception e) {
      e.printStackTrace();
      ToastUtil.show(e.toString());
    }
  }

  //提交提现
  private void submitWithdraw() {
    // Checks run in order, and the first failure shows a toast and stops. They reject empty or
    // non-numeric input, an amount below 100, a user not yet loaded, an amount above the balance,
    // a missing config or an amount below the minimum, a non-multiple of 100, an incomplete payout
    // account and a missing payment password.
    String amount = binding.etAmount.getText().toString().trim();

    if (StringUtils.isEmpty(amount)) {
      ToastUtil.show("请输入提现金额!");
      return;
    }

    try {
      Double.parseDouble(amount);
    } catch (NumberFormatException e) {
      ToastUtil.show("请输入提现金额!");
      return;
    }

     if(Double.parseDouble(amount) < 100){
      ToastUtil.show("最低提现金额为100");
      return;
    }

    if (userInfo == null) {
      return;
    }

    if (Double.parseDouble(amount) > userInfo.getBalance()) {
      ToastUtil.show("提现金额大于余额!");
      return;
    }

    // A minAmount of 0 means loadMallConfig has not filled it, so the withdrawal is refused rather
    // than checked against no minimum.
    if (minAmount != 0) {
      if (Double.parseDouble(amount) < minAmount) {
        ToastUtil.show("输入金额不能小于最小提现金额");
        return;
      }
    } else {
      ToastUtil.show("获取配置失败");
      return;
    }

    // E.g. 250 passes the 100 floor, but 250 % 100 = 50, so it is rejected; 300 gives 0 and
    // passes.
    if (Double.parseDouble(amount) % 100 != 0) {
      ToastUtil.show("提现金额必须是100的倍数");
      return;
    }


    //验证是否 填写 银行信息
    if (withdrawType == 2) {
      // Type 2 needs the Alipay account and name; any other type needs all three bank fields.
      if (StringUtils.isEmpty(userInfo.getZfbAccount()) || StringUtils.isEmpty(userInfo.getZfbName())) {
        ToastUtil.show("请完善支付宝信息!");
        return;
      }
    } else {
      if (StringUtils.isEmpty(userInfo.getBankName()) || StringUtils.isEmpty(userInfo.getBankNo()) || StringUtils.isEmpty(userInfo.getBankUserName())) {
        ToastUtil.show("请完善银行卡信息!");
        return;
      }
    }

    // The request itself is sent later from onResult, once the dialog returns the password;
    // without a password the user is sent to set one up with type 3.
    if (userInfo.isPayPassword()) {
      //输入支付密码
      PasswordInputDialog pwdDialog = new PasswordInputDialog();
      pwdDialog.setCallback(this);
      pwdDialog.show(getSupportFragmentManager(), "PasswordInputDialog");
    } else {
      ToastUtil.show("未设置支付密码,需要先设置支付密码后才能进行提现!");

      RoutePostcard postcard = Router.getInstance().build("/factory/SafetyVerification");
      postcard.withInt("type", 3);
      postcard.navigateForResult(this, 1);
    }
  }

  @Override
  public void onResult(String pwd) {
    Map<String, Object> params = new HashMap<>();
    // The amount is read again from the field when the password arrives, not taken from the value
    // checked in submitWithdraw.
    params.put("amount", binding.etAmount.getText().toString().trim());
    params.put("type", withdrawType);
    params.put("payPassword", pwd);

    ApiClient.create(UserService.class).withdraw(params).enqueue(new ApiCallback<ApiResponse<Object>>() {
      @Override
      public void onSuccess(Call<ApiResponse<Object>> call, Response<ApiResponse<Object>> response) {
        //跳转到审核页面
        RoutePostcard routePostcard = Router.getInstance().build("/factory/audit");
        // The audit screen receives the fee rate as a string; its result code 1 then closes this
        // screen via onActivityResult.
        routePostcard.withString("fee", feeRate + "");
        routePostcard.navigateForResult(WithdrawAct.this, 1);
      }
    });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Result 1 closes the screen and result 2 reloads user info. The request code is not checked,
    // so any screen launched from here can trigger either.
    if (resultCode == 1) {
      finish();
    }
    if (resultCode == 2) {
      loadUserInfo();
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = DataBindingUtil.setContentView(this, R.layout.act_withdraw);

    bindClickListeners();

    // Runs once; user info and config load in onResume instead, which also runs after onCreate.
    checkCanWithdraw();
  }

  @Override
  protected void onResume() {
    super.onResume();
    loadUserInfo();
  }
}
