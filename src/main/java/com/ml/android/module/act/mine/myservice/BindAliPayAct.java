/*
 * Screen that shows and saves the user's Alipay name and account. On create it wires the
 * listeners, then fetches the user profile and prefills the two fields when either value is
 * stored. Both text watchers share one rule. titleView acts as the submit control and is enabled
 * with white text only while both fields are non-empty; otherwise it is disabled with color_333333
 * text. Submitting posts the current field text and, on success, closes the screen with result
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

import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.ApiResponse;
import unnamed.ActBindAliPayBinding;
import unnamed.LoadingHelper;
import unnamed.StringUtils;
import unnamed.ToastUtil;

public class BindAliPayAct extends BaseActivity {

    private ActBindAliPayBinding binding;
    /**
     * 获取支付信息
     */
    private void loadAliPayInfo() {
        LoadingHelper.show();
        ApiClient.create(UserService.class).getUserInfo().enqueue(new ApiCallback<ApiResponse<User>>() {
            @Override
            public void onSuccess(Call<ApiResponse<User>> call, Response<ApiResponse<User>> response) {
                // Every link of the response chain is checked, so an empty body, missing data or
                // missing userInfo leaves both fields as they are.
                if (response.body() != null && response.body().getData() != null && response.body().getData().getUserInfo() != null) {
                    UserInfo userInfo = response.body().getData().getUserInfo();
                    // Prefill when at least one of the two values is stored; both fields are then
                    // set, so each gets whatever the profile holds for it.
                    if (!StringUtils.isEmpty(userInfo.getZfbName()) || !StringUtils.isEmpty(userInfo.getZfbAccount())) {
                        // The name goes into secondEditText and the account into firstEditText.
                        // These setText calls fire the watchers registered in setupListeners, so a
                        // profile holding both values leaves the submit control enabled.
                        binding.secondEditText.setText(userInfo.getZfbName());
                        binding.firstEditText.setText(userInfo.getZfbAccount());
                    }
                }
            }
        });
    }


    private void setupListeners() {
        binding.secondEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both watchers recheck both fields, not just the one that changed, so clearing
                // either field disables submit again.
                if (!StringUtils.isEmpty(binding.secondEditText.getText().toString()) &&
                        !StringUtils.isEmpty(binding.firstEditText.getText().toString())) {
                    binding.titleView.setEnabled(true);
                    binding.titleView.setTextColor(getResources().getColor(R.color.white));
                } else {
                    binding.titleView.setEnabled(false);
                    binding.titleView.setTextColor(getResources().getColor(R.color.color_333333));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.firstEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!StringUtils.isEmpty(binding.secondEditText.getText().toString()) &&
                        !StringUtils.isEmpty(binding.firstEditText.getText().toString())) {
                    binding.titleView.setEnabled(true);
                    binding.titleView.setTextColor(getResources().getColor(R.color.white));
                } else {
                    binding.titleView.setEnabled(false);
                    binding.titleView.setTextColor(getResources().getColor(R.color.color_333333));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.imageView.setOnClickListener(this::onBackClick);

        binding.titleView.setOnClickListener(this::onSubmitClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSubmitClick(View view) {
        submitAliPay();
    }

    /**
     * 绑定支付宝
     */
    private void submitAliPay() {
        LoadingHelper.show();
        // Text is read as it stands at click time, without trimming; saveAliPay takes the name
        // first and the account second.
        String userName = binding.secondEditText.getText().toString();
        String aliAccount = binding.firstEditText.getText().toString();
        ApiClient.create(UserService.class).saveAliPay(userName, aliAccount).enqueue(new ApiCallback<ApiResponse<Object>>() {
            @Override
            public void onSuccess(Call<ApiResponse<Object>> call, Response<ApiResponse<Object>> response) {
                ToastUtil.show("绑定成功");
                // Result code 2 tells the opening screen that the binding was saved.
                setResult(2);
                finish();
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_bind_ali_pay);
        // Listeners are registered before the profile request, so the prefill in its callback
        // reaches the text watchers.
        setupListeners();
        loadAliPayInfo();
    }
}
