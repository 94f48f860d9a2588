/*
 * Screen for viewing and saving the user's bank card: bank name, account holder and card number.
 * The profile is fetched on every onResume and kept in userInfo. It is used both to prefill the
 * three fields and, at submit time, to check that real-name data exists. Three identical watchers
 * enable submitButton only while all three fields are non-empty. Submitting either sends the user
 * to the verification route or posts the fields and, on success, closes the screen with result
 * code 2.
 */
package com.ml.android.module.act.mine.myservice;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ml.android.common.User;
import com.ml.android.module.bean.user.rec.UserInfo;
import com.ml.android.network.api.UserService;
import com.ml.group.R;
import com.rd.basic.BaseActivity;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ActBindBankBinding;
import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.ApiResponse;
import unnamed.LoadingHelper;
import unnamed.Router;
import unnamed.StringUtils;
import unnamed.ToastUtil;

public class BindBankAct extends BaseActivity {

    private ActBindBankBinding binding;
    /**
     * Profile from the latest successful fetch. It stays null until the first response arrives,
     * and while it is null submitBankPay skips its verification check.
     */
    private UserInfo userInfo;
    /**
     * 获取支付信息
     */
    private void loadBankInfo() {
        LoadingHelper.show();
        ApiClient.create(UserService.class).getUserInfo().enqueue(new ApiCallback<ApiResponse<User>>() {
            @Override
            public void onSuccess(Call<ApiResponse<User>> call, Response<ApiResponse<User>> response) {
                if (response.body() != null && response.body().getData() != null && response.body().getData().getUserInfo() != null) {
                    // Stored before the prefill test, so the verification check in submitBankPay
                    // sees the profile even when no bank data is on file.
                    userInfo = response.body().getData().getUserInfo();
                    // Prefill when a card number is stored, or when both bank name and holder name
                    // are; for example, a bank name with no holder and no number leaves the fields
                    // untouched. This runs on every resume, so whenever the condition holds the
                    // stored values overwrite whatever the user typed.
                    if (!StringUtils.isEmpty(userInfo.getBankNo()) || (!StringUtils.isEmpty(userInfo.getBankName()) && !StringUtils.isEmpty(userInfo.getBankUserName()))) {
                        // These setText calls trigger the watchers, so a complete stored record
                        // enables submit.
                        binding.bankNoEditText.setText(userInfo.getBankNo());
                        binding.bankNameEditText.setText(userInfo.getBankName());
                        binding.bankUserNameEditText.setText(userInfo.getBankUserName());
                    }
                }
            }
        });
    }

    private void setupListeners() {
        binding.bankNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each watcher checks all three fields, so the button tracks the whole form no
                // matter which field changed.
                if (!StringUtils.isEmpty(binding.bankNameEditText.getText().toString()) &&
                        !StringUtils.isEmpty(binding.bankUserNameEditText.getText().toString()) &&
                        !StringUtils.isEmpty(binding.bankNoEditText.getText().toString())) {
                    binding.submitButton.setEnabled(true);
                    binding.submitButton.setTextColor(getResources().getColor(R.color.white));
                } else {
                    binding.submitButton.setEnabled(false);
                    binding.submitButton.setTextColor(getResources().getColor(R.color.color_333333));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.bankUserNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!StringUtils.isEmpty(binding.bankNameEditText.getText().toString()) &&
                        !StringUtils.isEmpty(binding.bankUserNameEditText.getText().toString()) &&
                        !StringUtils.isEmpty(binding.bankNoEditText.getText().toString())) {
                    binding.submitButton.setEnabled(true);
                    binding.submitButton.setTextColor(getResources().getColor(R.color.white));
                } else {
                    binding.submitButton.setEnabled(false);
                    binding.submitButton.setTextColor(getResources().getColor(R.color.color_333333));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.bankNoEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!StringUtils.isEmpty(binding.bankNameEditText.getText().toString()) &&
                        !StringUtils.isEmpty(binding.bankUserNameEditText.getText().toString()) &&
                        !StringUtils.isEmpty(binding.bankNoEditText.getText().toString())) {
                    binding.submitButton.setEnabled(true);
                    binding.submitButton.setTextColor(getResources().getColor(R.color.white));
                } else {
                    binding.submitButton.setEnabled(false);
                    binding.submitButton.setTextColor(getResources().getColor(R.color.color_333333));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.backButton.setOnClickListener(this::onBackClick);

        binding.submitButton.setOnClickListener(this::onSubmitClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSubmitClick(View view) {
        submitBankPay();
    }

    /**
     * 绑定银行卡
     */
    private void submitBankPay() {
        // Verification is required only when a profile has been loaded and both its real-name
        // fields, cardName and cardNo, are empty. A loaded profile with either one set, or no
        // profile yet, goes on to submit.
        if (userInfo != null && StringUtils.isEmpty(userInfo.getCardName()) && StringUtils.isEmpty(userInfo.getCardNo())) {
            ToastUtil.show("绑定银行卡需先实名认证");
            // The route opens the verification screen. When the user returns, onResume fetches the
            // profile again, so the next submit sees the new data.
            Router.getInstance().build("/factory/VerifiedUser").navigation();
            return;
        }
        LoadingHelper.show();
        // Fields are read raw. saveBankPay takes bank name, card number and holder name in that
        // order, which differs from the order they are read here.
        String userName = binding.bankUserNameEditText.getText().toString();
        String bankNo = binding.bankNoEditText.getText().toString();
        String bankName = binding.bankNameEditText.getText().toString();
        ApiClient.create(UserService.class).saveBankPay(bankName, bankNo, userName).enqueue(new ApiCallback<ApiResponse<Object>>() {
            @Override
            public void onSuccess(Call<ApiResponse<Object>> call, Response<ApiResponse<Object>> response) {
                ToastUtil.show("绑定成功");
                // Result code 2 reports a successful binding to the caller, the same code the
                // Alipay screen uses.
                setResult(2);
                finish();
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_bind_bank);
        setupListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the profile each time the screen comes
        // back to the front, such as after verification.
        loadBankInfo();
    }
}
