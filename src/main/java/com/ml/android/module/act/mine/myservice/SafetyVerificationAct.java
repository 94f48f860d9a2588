/*
 * Verifies the user by SMS before a login or payment password change, then hands off to the
 * change-password route. initViews sets the title from verifyType. sendSmsCode requests a code and
 * runs a 59-second resend countdown held in countDownTimer. verifySmsCode checks the entered code
 * and opens "/factory/changedPwd" for a result. onActivityResult passes that screen's completion
 * code back to this screen's caller, and onDestroy stops any running countdown.
 */
package com.ml.android.module.act.mine.myservice;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ml.android.common.BaseParams;
import com.ml.android.network.api.UserService;
import com.ml.group.R;
import com.rd.basic.BaseActivity;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.ApiResponse;
import unnamed.RoutePostcard;
import unnamed.Router;
import unnamed.ActSafetyVerificationBinding;
import unnamed.StringUtils;
import unnamed.ToastUtil;

/**
 * 个人信息-修改密码
 */
public class SafetyVerificationAct extends BaseActivity {
    private ActSafetyVerificationBinding binding;
    // 由 SafetyVerificationAct$$ARouter$$Autowired 从 Intent 的 "type" 注入
    int verifyType;
    /**
     * Non-null while a send request is pending or the countdown is running; sendSmsCode refuses to
     * send again in that state.
     */
    private CountDownTimer countDownTimer;

    @SuppressLint("SetTextI18n")
    private void initViews() {
        binding.backImage.setOnClickListener(this::onBackClick);
        binding.tipText.setText("手机号" + BaseParams.userMobile + "将收到一条验证码");

        // Types 1 to 3 set a title; any other value leaves the title from the layout.
        if (verifyType == 1) {
            binding.titleText.setText("修改登录密码");
        } else if (verifyType == 2) {
            binding.titleText.setText("修改支付密码");
        } else if (verifyType == 3) {
            binding.titleText.setText("设置支付密码");
        }

        binding.sendCodeButton.setOnClickListener(this::onSendCodeClick);
        binding.submitButton.setOnClickListener(this::onSubmitClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSendCodeClick(View view) {
        sendSmsCode();
    }

    private void onSubmitClick(View view) {
        verifySmsCode();
    }

    /**
     * Sends nothing when no mobile number is stored or when a send is already in progress.
     */
    private void sendSmsCode() {
        if (StringUtils.isEmpty(BaseParams.userMobile)) {
            return;
        }
        if (countDownTimer != null) {
            return;
        }
        // Counts down from 59 seconds in 1-second steps. It is created before the request but
        // started only after the request succeeds; a failed request clears it again.
        countDownTimer = new CountDownTimer(59 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left; for example, 42000 ms remaining gives "42S".
                binding.sendCodeButton.setText((millisUntilFinished / 1000) + "S");
                binding.sendCodeButton.setEnabled(false);
            }

            @Override
            public void onFinish() {
                countDownTimer = null;
                binding.sendCodeButton.setText("获取验证码");
                binding.sendCodeButton.setEnabled(true);
            }
        };

        // Type 1 uses the "changePassword" scene, and every other type, including 3, uses
        // "changePayPassword".
        ApiClient.create(UserService.class).outSideSendSMS(
                BaseParams.userMobile,
                verifyType == 1 ? "changePassword" : "changePayPassword"
        ).enqueue(new ApiCallback<ApiResponse<Object>>() {
            @Override
            public void onSuccess(Call<ApiResponse<Object>> call, Response<ApiResponse<Object>> response) {
                ToastUtil.show(response.body() != null ? response.body().getMsg() : "");
                // The timer can be null here if onDestroy cleared it while the request was
                // pending, so the countdown is started only if it still exists.
                if (countDownTimer != null) {
                    countDownTimer.start();
                    binding.sendCodeButton.setTextColor(getResources().getColor(R.color.white));
                }
            }

            @Override
            public void onHttpError(Call<ApiResponse<Object>> call, Response<ApiResponse<Object>> response) {
                countDownTimer = null;
                super.onHttpError(call, response);
            }

            @Override
            public void onFailure(Call<ApiResponse<Object>> call, Throwable t) {
                countDownTimer = null;
                super.onFailure(call, t);
            }
        });
    }

    /**
     * The trimmed code is sent with the same scene mapping as sendSmsCode, so both requests agree
     * on the purpose.
     */
    private void verifySmsCode() {
        if (StringUtils.isEmpty(binding.codeEdit.getText().toString().trim())) {
            ToastUtil.show("验证码不能为空!");
            return;
        }

        ApiClient.create(UserService.class).verifySmsCode(
                binding.codeEdit.getText().toString().trim(),
                verifyType == 1 ? "changePassword" : "changePayPassword"
        ).enqueue(new ApiCallback<ApiResponse<Object>>() {
            @Override
            public void onSuccess(Call<ApiResponse<Object>> call, Response<ApiResponse<Object>> response) {
                RoutePostcard postcard = Router.getInstance().build("/factory/changedPwd");
                postcard.withInt("type", verifyType);
                // Passes the same type on and waits for a result under request code 2.
                postcard.navigateForResult(SafetyVerificationAct.this, 2);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted here. Result code 4 means the password screen finished, so
        // this screen reports 3 to its own caller and closes; other results keep it open.
        if (resultCode == 4) {
            setResult(3);
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_safety_verification);
        initViews();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from touching the binding after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }
}
