/*
 * Drives a login screen with two modes, password and SMS code, chosen by passwordMode and the
 * visibility of their layouts. Text watchers on the mobile, password and code fields enable the
 * login button when the fields needed by the current mode are filled. A login click validates
 * those fields and calls the matching login endpoint. It then stores the returned token, sets a
 * push alias from the user id, fetches the user profile into BaseParams statics and closes the
 * screen. Requesting a code starts a 59-second countdown on the code button and sends the SMS;
 * onDestroy cancels that timer.
 */
package com.ml.android.module.act.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.jpush.android.api.JPushInterface;

import com.ml.android.common.BaseParams;
import com.ml.android.common.User;
import com.ml.android.common.logic.UserLogic;
import com.ml.android.module.bean.user.rec.LoginRec;
import com.ml.android.module.bean.user.sub.CodeLoginSub;
import com.ml.android.module.bean.user.sub.PasswordLoginSub;
import com.ml.android.network.api.UserService;
import com.ml.group.R;
import com.rd.basic.BaseActivity;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.ApiResponse;
import unnamed.ActLoginBinding;
import unnamed.Router;
import unnamed.StringUtils;
import unnamed.ToastUtil;

public class LoginAct extends BaseActivity {

    private ActLoginBinding binding;

    /**
     * Non-null only while a countdown runs; startCountDown uses it to refuse a second start, and
     * onFinish and onDestroy reset it.
     */
    private CountDownTimer countDownTimer;
    private boolean passwordVisible = false;
    /**
     * Decides which second field the watchers and onLoginClick check and which login endpoint is
     * called.
     */
    private boolean passwordMode = true; // Default to password login

    /**
     * Reached from onLoginClick after each field was checked there; this method's own guard stops
     * only when both mobile and code are empty.
     */
    private void loginByCode() {
        String mobile = binding.etMobile.getText().toString().trim();
        String code = binding.etCode.getText().toString().trim();
        if (StringUtils.isEmpty(mobile) && StringUtils.isEmpty(code)) {
            ToastUtil.show("输入有误,请检查!");
            return;
        }
        ApiClient.create(UserService.class).codeLogin(new CodeLoginSub(code, mobile))
                .enqueue(new ApiCallback<ApiResponse<LoginRec>>() {
                    @Override
                    public void onSuccess(Call<ApiResponse<LoginRec>> call, Response<ApiResponse<LoginRec>> response) {
                        if (response.body() != null && response.body().getData() != null) {
                            // The token goes to UserLogic and the push alias is set before the
                            // profile request is sent; if the body or data is null, nothing
                            // happens and the screen stays open.
                            UserLogic.Login(response.body().getData().getToken());
                            JPushInterface.setAlias(LoginAct.this, 2, String.valueOf(response.body().getData().getUserId()));
                            fetchUserInfo();
                        }
                    }
                });
    }

    private void fetchUserInfo() {
        ApiClient.create(UserService.class).getUserInfo()
                .enqueue(new ApiCallback<ApiResponse<User>>() {
                    @Override
                    public void onSuccess(Call<ApiResponse<User>> call, Response<ApiResponse<User>> response) {
                        if (response.body() != null && response.body().getData() != null) {
                            // Copies profile values into process-wide BaseParams fields; any
                            // userVip other than "0" counts as VIP.
                            BaseParams.isPayPassword = response.body().getData().getUserInfo().isPayPassword();
                            BaseParams.userMobile = response.body().getData().getUserInfo().getMobile();
                            BaseParams.IS_VIP = !response.body().getData().getUserInfo().getUserVip().equals("0");
                            BaseParams.AGREE_PROTOCOL = response.body().getData().getUserInfo().isCollageExplain();
                            BaseParams.userInfo = response.body().getData().getUserInfo();
                            // Real-name status needs both card number and card name to be
                            // non-empty; one alone leaves it false.
                            if (!StringUtils.isEmpty(response.body().getData().getUserInfo().getCardNo()) && !StringUtils.isEmpty(response.body().getData().getUserInfo().getCardName())) {
                                BaseParams.IS_REAL_NAME = true;
                            } else {
                                BaseParams.IS_REAL_NAME = false;
                            }
                            // Because finish runs only here, the screen closes only after both the
                            // login and the profile fetch return data.
                            LoginAct.this.finish();
                        }
                    }
                });
    }

    private void bindListeners() {
        binding.tvCodeLogin.setOnClickListener(this::showCodeLogin);
        binding.tvForgetPassword.setOnClickListener(v -> Router.getInstance()
                .build("/factory/ChooseForget")
                .navigate());
        binding.tvPasswordLogin.setOnClickListener(this::showPasswordLogin);
        binding.tvGetCode.setOnClickListener(this::onSendCodeClick); // 获取验证码 button
        binding.ivShowPassword.setOnClickListener(this::onTogglePasswordClick);
        binding.etCode.setOnFocusChangeListener((view, b) -> {
            onFieldFocusChanged(view, b);
        });
        // Highlights the password container while its field has focus and restores the normal
        // background when focus leaves.
        binding.etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    binding.passwordLayout.setBackground(getDrawable(R.drawable.login_select_bg));
                } else {
                    binding.passwordLayout.setBackground(getDrawable(R.drawable.login_normal_bg));
                }

            }
        }); // Password field focus changes
        // The three watchers share one rule: the mobile field plus the password (password mode) or
        // the code (code mode) must be non-empty. Button text turns white when the button is
        // enabled and grey otherwise.
        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (passwordMode) {
                    binding.btnLogin.setEnabled(!(StringUtils.isEmpty(binding.etMobile.getText().toString()) || StringUtils.isEmpty(binding.etPassword.getText().toString())));
                } else {
                    binding.btnLogin.setEnabled(!(StringUtils.isEmpty(binding.etMobile.getText().toString()) || StringUtils.isEmpty(binding.etCode.getText().toString())));
                }
                if (binding.btnLogin.isEnabled()) {
                    binding.btnLogin.setTextColor(getResources().getColor(R.color.white));
                } else {
                    binding.btnLogin.setTextColor(getResources().getColor(R.color.color_7C7C7C));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
        binding.etMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (passwordMode) {
                    binding.btnLogin.setEnabled(!(StringUtils.isEmpty(binding.etMobile.getText().toString()) || StringUtils.isEmpty(binding.etPassword.getText().toString())));
                } else {
                    binding.btnLogin.setEnabled(!(StringUtils.isEmpty(binding.etMobile.getText().toString()) || StringUtils.isEmpty(binding.etCode.getText().toString())));
                }
                if (binding.btnLogin.isEnabled()) {
                    binding.btnLogin.setTextColor(getResources().getColor(R.color.white));
                } else {
                    binding.btnLogin.setTextColor(getResources().getColor(R.color.color_7C7C7C));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (passwordMode) {
                    binding.btnLogin.setEnabled(!(StringUtils.isEmpty(binding.etMobile.getText().toString()) || StringUtils.isEmpty(binding.etPassword.getText().toString())));
                } else {
                    binding.btnLogin.setEnabled(!(StringUtils.isEmpty(binding.etMobile.getText().toString()) || StringUtils.isEmpty(binding.etCode.getText().toString())));
                }
                if (binding.btnLogin.isEnabled()) {
                    binding.btnLogin.setTextColor(getResources().getColor(R.color.white));
                } else {
                    binding.btnLogin.setTextColor(getResources().getColor(R.color.color_7C7C7C));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.tvRegister.setOnClickListener(v -> Router.getInstance()
                .build("/factory/register")
                .navigate());
        binding.btnLogin.setOnClickListener(this::onLoginClick);
    }

    /**
     * Shows the code input and hides the password input. The login button keeps its current
     * enabled state until the next edit to one of the watched fields.
     */
    private void showCodeLogin(View view) {
        binding.codeLoginSwitchLayout.setVisibility(View.GONE);
        binding.passwordLayout.setVisibility(View.GONE);
        binding.tvPasswordLogin.setVisibility(View.VISIBLE);
        binding.codeLayout.setVisibility(View.VISIBLE);
        passwordMode = false;
    }

    /**
     * Restores the password layout and its switch link; as with showCodeLogin, the button state is
     * recomputed only on the next edit.
     */
    private void showPasswordLogin(View view) {
        binding.codeLoginSwitchLayout.setVisibility(View.VISIBLE);
        binding.passwordLayout.setVisibility(View.VISIBLE);
        binding.tvPasswordLogin.setVisibility(View.GONE);
        binding.codeLayout.setVisibility(View.GONE);
        passwordMode = true;
    }

    private void onSendCodeClick(View view) {
        startCountDown();
    }

    /**
     * HideReturnsTransformationMethod shows the password as typed and PasswordTransformationMethod
     * masks it again; passwordVisible records which one is active.
     */
    private void onTogglePasswordClick(View view) {
        if (!passwordVisible) {
            binding.ivShowPassword.setImageResource(R.drawable.icon_show_pwd);
            binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordVisible = true;
        } else {
            binding.ivShowPassword.setImageResource(R.drawable.icon_pwd_hide);
            binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordVisible = false;
        }
    }

    /**
     * Checks the trimmed fields of the current mode before dispatching, so a field holding only
     * whitespace trims to empty and is rejected with a mode-specific toast.
     */
    private void onLoginClick(View view) {
        // Validate inputs, then log in by the current mode
        if (passwordMode) {
            String password = binding.etPassword.getText().toString().trim();
            String mobile = binding.etMobile.getText().toString().trim();
            if (StringUtils.isEmpty(password) || StringUtils.isEmpty(mobile)) {
                ToastUtil.show("账号或密码不能为空!");
                return;
            }
        } else {
            String code = binding.etCode.getText().toString().trim();
            String mobile = binding.etMobile.getText().toString().trim();
            if (StringUtils.isEmpty(code) || StringUtils.isEmpty(mobile)) {
                ToastUtil.show("账号或验证码不能为空!");
                return;
            }
        }
        if (passwordMode) {
            // Login with password
            loginWithPassword();
            return;
        } else {
            // Login with code
            loginByCode();
        }
    }

    /**
     * Mirrors loginByCode against the password endpoint. PasswordLoginSub takes mobile first,
     * while CodeLoginSub takes the code first.
     */
    private void loginWithPassword() {
        String mobile = binding.etMobile.getText().toString().trim();
        String password = binding.etPassword.getText().toString().trim();
        if (StringUtils.isEmpty(mobile) && StringUtils.isEmpty(password)) {
            ToastUtil.show("输入有误,请检查!");
            return;
        }
        ApiClient.create(UserService.class).pwdLogin(new PasswordLoginSub(mobile, password))
                .enqueue(new ApiCallback<ApiResponse<LoginRec>>() {
                    @Override
                    public void onSuccess(Call<ApiResponse<LoginRec>> call, Response<ApiResponse<LoginRec>> response) {
                        if (response.body() != null && response.body().getData() != null) {
                            UserLogic.Login(response.body().getData().getToken());
                            JPushInterface.setAlias(LoginAct.this, 2, String.valueOf(response.body().getData().getUserId()));
                            fetchUserInfo();
                        }
                    }
                });
    }

    /**
     * Needs a non-empty mobile number; a second tap while counting is ignored because
     * countDownTimer is still set.
     */
    private void startCountDown() {
        if (StringUtils.isEmpty(binding.etMobile.getText().toString())) {
            ToastUtil.show(getString(R.string.forgot_phone_hint_step_1_error));
            return;
        }
        if (countDownTimer != null) {
            return; // Already counting down
        }
        // Ticks every second for 59 seconds. onTick shows whole seconds left (41500 ms remaining
        // displays "41S") and keeps the button disabled until onFinish restores its label and
        // enables it.
        countDownTimer = new CountDownTimer(59 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvGetCode.setText((millisUntilFinished / 1000) + "S");
                binding.tvGetCode.setEnabled(false);
            }

            @Override
            public void onFinish() {
                countDownTimer = null;
                binding.tvGetCode.setText("获取验证码");
                binding.tvGetCode.setEnabled(true);
            }
        };
        // The countdown is already running when the SMS request is sent, and the reply's message
        // is shown as a toast.
        countDownTimer.start();
        ApiClient.create(UserService.class).sendSMS("", binding.etMobile.getText().toString().trim(), "login").enqueue(new ApiCallback<ApiResponse<Object>>() {
            @Override
            public void onSuccess(Call<ApiResponse<Object>> call, Response<ApiResponse<Object>> response) {
                ToastUtil.show(response.body().getMsg());
            }
        });
    }

    /**
     * Switches the code container's background between selected and normal as the code field gains
     * or loses focus.
     */
    private void onFieldFocusChanged(View view, boolean hasFocus) {
        // Apply the same visual focus to the container when focused
        if (hasFocus) {
            binding.codeLayout.setBackground(getResources().getDrawable(R.drawable.login_select_bg));
        } else {
            binding.codeLayout.setBackground(getDrawable(R.drawable.login_normal_bg));
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only listeners are bound here; the screen starts in password mode because passwordMode
        // starts true.
        binding = DataBindingUtil.setContentView(this, R.layout.act_login);
        bindListeners();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick and onFinish calls, which would otherwise write to the
        // views of a destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
        super.onDestroy();
    }
}
