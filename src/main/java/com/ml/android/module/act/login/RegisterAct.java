/*
 * Registration screen where the user enters an account name, mobile number, SMS code, password and
 * invite code, accepts the terms, and submits. Requesting a code first checks the account name and
 * mobile number and sends an SMS request. Only when that request succeeds does a 59-second
 * countdown start, which disables the send button. The register button stays disabled until the
 * mobile number and password are both non-empty. Submitting also needs the agreement box ticked
 * and a non-empty code, invite code and valid account name. The countDownTimer field is shared by
 * the send flow, the timer's own onFinish and onDestroy, and each of them may clear it.
 */
package com.ml.android.module.act.login;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ml.android.common.ExtKt;
import com.ml.android.module.bean.home.sub.RegisterSub;
import com.ml.android.network.api.UserService;
import com.ml.group.R;
import com.rd.basic.BaseActivity;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.ApiResponse;
import unnamed.ActRegisterBinding;
import unnamed.Router;
import unnamed.RoutePostcard;
import unnamed.StringUtils;
import unnamed.ToastUtil;

/**
 * 注册
 */

public class RegisterAct extends BaseActivity {

    /**
     * Set once in onCreate. Every listener reads the input views through it, so no listener may
     * run before setContentView.
     */
    private ActRegisterBinding binding;
    /**
     * Starts false, matching a masked password field, and is flipped on each toggle.
     */
    private boolean passwordVisible;
    /**
     * Holds the pending or running SMS countdown, or null when there is none.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_register);
        // Listeners are wired only after the binding exists, because each of them dereferences
        // binding.
        initListeners();

        binding.btnRegister.setOnClickListener(this::onSubmitClick);

        binding.layoutAgreement.setOnClickListener(this::toggleAgreement);
    }

    private void initListeners() {
        binding.tvSendCode.setOnClickListener(this::onSendCodeClick);
        binding.ivBack.setOnClickListener(this::onBackClick);
        // Both agreement links open the same web route. They differ only in the title and the type
        // value: 1 for the terms, 2 for the privacy policy.
        binding.tvServiceTerms.setOnClickListener(v -> {
            // 服务条款
            RoutePostcard routePostcard = Router.getInstance().build("/factory/web");
            routePostcard.withString("title","服务条款");
            routePostcard.withInt("type",1);
            routePostcard.navigate();
        });
        binding.tvPrivacyPolicy.setOnClickListener(v -> {
            // 隐私政策
            RoutePostcard routePostcard = Router.getInstance().build("/factory/web");
            routePostcard.withString("title","隐私政策");
            routePostcard.withInt("type",2);
            routePostcard.navigate();
        });
        binding.ivPasswordToggle.setOnClickListener(this::togglePasswordVisibility);
        // The code input's focus highlight is handled by onPhoneFocusChanged, which restyles
        // layoutCode.
        binding.etCode.setOnFocusChangeListener(this::onPhoneFocusChanged);
        binding.etPassword.setOnFocusChangeListener(this::onPasswordFocusChanged);

        // The same enable rule runs from both the password watcher and the mobile watcher, so
        // editing either field updates the button. The code, invite code and account name play no
        // part in it.
        binding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The button is enabled only when both the mobile text and the password text are
                // non-empty. For example, mobile "138" with an empty password leaves it disabled
                // and grey.
                binding.btnRegister.setEnabled(!StringUtils.isEmpty(binding.etMobile.getText().toString()) && !StringUtils.isEmpty(binding.etPassword.getText()));
                if(binding.btnRegister.isEnabled()) {
                    binding.btnRegister.setTextColor(getResources().getColor(R.color.white));
                }else{
                    binding.btnRegister.setTextColor(getResources().getColor(R.color.color_7C7C7C));
                }
            }
        });

        binding.etMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                binding.btnRegister.setEnabled(!StringUtils.isEmpty(binding.etMobile.getText().toString()) && !StringUtils.isEmpty(binding.etPassword.getText()));
                if(binding.btnRegister.isEnabled()) {
                    binding.btnRegister.setTextColor(getResources().getColor(R.color.white));
                }else{
                    binding.btnRegister.setTextColor(getResources().getColor(R.color.color_7C7C7C));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void onSendCodeClick(View view) {
        sendVerifyCode();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void togglePasswordVisibility(View view) {
        // Swaps the transformation method instead of the input type, so the typed text is kept.
        // The eye icon and passwordVisible are switched together.
        if (!passwordVisible) {
            (binding.ivPasswordToggle).setImageResource(R.drawable.icon_show_pwd);
            (binding.etPassword).setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordVisible = true;
        } else {
            (binding.ivPasswordToggle).setImageResource(R.drawable.icon_pwd_hide);
            (binding.etPassword).setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordVisible = false;
        }
    }

    private void onPhoneFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            (binding.layoutCode).setBackground(getDrawable(R.drawable.login_select_bg));
        } else {
            (binding.layoutCode).setBackground(getDrawable(R.drawable.login_normal_bg));
        }
    }

    private void onPasswordFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            (binding.layoutPassword).setBackground(getDrawable(R.drawable.login_select_bg));
        } else {
            (binding.layoutPassword).setBackground(getDrawable(R.drawable.login_normal_bg));
        }
    }

    private void onSubmitClick(View view) {
        // The agreement must be ticked before any field is checked; otherwise only a reminder
        // toast appears.
        if (binding.cbAgreement.isChecked()) {
            submitRegister();
        } else {
            ToastUtil.show("请勾选并阅读下方相关条款!");
        }
    }

    private void toggleAgreement(View view) {
        binding.cbAgreement.setChecked(!binding.cbAgreement.isChecked());
    }

    private void sendVerifyCode() {
        // The trimmed account name must be non-empty and pass ExtKt.checkString. The toast
        // describes the expected format as 8 to 20 digits and letters. submitRegister repeats the
        // same check.
        if (TextUtils.isEmpty((binding.etUsername.getText().toString().trim())) || !ExtKt.checkString(binding.etUsername.getText().toString().trim())) {
            ToastUtil.show("账号格式应为8-20位数字+字母组成!");
            return;
        }
        // The mobile number is only checked for emptiness, without trimming.
        if (StringUtils.isEmpty(binding.etMobile.getText().toString())) {
            ToastUtil.show(getString(R.string.forgot_phone_hint_step_1_error));
            return;
        }

        // Calling onFinish directly restores the send label, re-enables the button and nulls the
        // field before the new timer is stored.
        if (countDownTimer != null) {
            countDownTimer.onFinish();
        }
        // The timer is built here but not started; only the SMS success callback starts it.
        // Integer division truncates, so 58400 ms left shows as "58S".
        countDownTimer = new CountDownTimer(59_000, 1000) {
            @Override
            @SuppressLint("SetTextI18n")
            public void onTick(long millisUntilFinished) {
                binding.tvSendCode.setText((millisUntilFinished / 1000) + "S");
                binding.tvSendCode.setEnabled(false);
            }

            @Override
            public void onFinish() {
                // Clearing the field tells sendVerifyCode and onDestroy that no countdown is
                // pending.
                countDownTimer = null;
                binding.tvSendCode.setText("获取验证码");
                binding.tvSendCode.setEnabled(true);
            }
        };

        // Sends the raw, untrimmed account name and mobile number together with the purpose
        // "register".
        ApiClient.create(UserService.class).sendSMS(binding.etUsername.getText().toString(), binding.etMobile.getText().toString(), "register")
                .enqueue(new ApiCallback<ApiResponse<Object>>() {
                    @Override
                    public void onSuccess(Call<ApiResponse<Object>> call, Response<ApiResponse<Object>> response) {
                        // Shows the server message when a body is present, otherwise an empty
                        // text.
                        ToastUtil.show(response.body() != null ? response.body().getMsg() : "");
                        // Reads the field when the response arrives. If it has been cleared by
                        // then, no countdown starts.
                        if (countDownTimer != null) {
                            countDownTimer.start();
                        }

                    }
                });

    }

    private void submitRegister() {
        // Checks run in order: code, then invite code, then account name. The first failure shows
        // its toast and stops the submit. The mobile number and password are not rechecked here.
        if(StringUtils.isEmpty(binding.etCode.getText().toString().trim())){
            ToastUtil.show("请填写验证码!");
            return;
        }

        if(StringUtils.isEmpty(binding.etInviteCode.getText().toString().trim())){
            ToastUtil.show("请填写邀请码!");
            return;
        }

        if (TextUtils.isEmpty((binding.etUsername.getText().toString().trim())) || !ExtKt.checkString(binding.etUsername.getText().toString().trim())) {
            ToastUtil.show("账号格式应为8-20位数字+字母组成!");
            return;
        }

        // Values are copied untrimmed even though the checks above trimmed them, so surrounding
        // spaces reach the request.
        RegisterSub registerSub = new RegisterSub();
        registerSub.setCode(binding.etCode.getText().toString());
        registerSub.setMobile(binding.etMobile.getText().toString());
        registerSub.setPassword(binding.etPassword.getText().toString());
        registerSub.setReferCode(binding.etInviteCode.getText().toString());
        registerSub.setUsername(binding.etUsername.getText().toString());

        ApiClient.create(UserService.class).register(registerSub).enqueue(new ApiCallback<ApiResponse<Object>>() {
            @Override
            public void onSuccess(Call<ApiResponse<Object>> call, Response<ApiResponse<Object>> response) {
                // The success callback closes the screen without reading the response body.
                ToastUtil.show("注册成功!");
                RegisterAct.this.finish();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick and onFinish calls, so the timer cannot update views of
        // a destroyed activity.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        this.countDownTimer = null;
        super.onDestroy();
    }
}
