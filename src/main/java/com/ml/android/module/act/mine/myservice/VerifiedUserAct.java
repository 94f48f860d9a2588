/*
 * Shows a real-name form with a name and a card number. On creation it fetches any stored
 * real-name data; when both values exist, they are filled in and the inputs and submit button are
 * locked. Two text watchers keep submit enabled only while both trimmed fields are non-empty. A
 * successful submit sets BaseParams.IS_REAL_NAME, returns RESULT_OK to the caller and closes.
 */
package com.ml.android.module.act.mine.myservice;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ml.android.common.BaseParams;
import com.ml.android.module.bean.mine.myservice.UserRealInfo;
import com.ml.android.network.api.UserService;
import com.ml.group.R;
import com.rd.basic.BaseActivity;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.ApiResponse;
import unnamed.LoadingHelper;
import unnamed.StringUtils;
import unnamed.ToastUtil;
import unnamed.ActVerifiedUserBinding;

public class VerifiedUserAct extends BaseActivity {

    /**
     * Assigned in onCreate before listeners are bound, because the watchers and callbacks all read
     * it.
     */
    private ActVerifiedUserBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_verified_user);
        // Listeners are bound before loadRealInfo, so the later prefill also runs through the
        // watchers.
        bindListeners();
        loadRealInfo();
    }

    private void loadRealInfo() {
        LoadingHelper.show();
        ApiClient.create(UserService.class).getUserRealInfo().enqueue(new ApiCallback<ApiResponse<UserRealInfo>>() {
            @Override
            public void onSuccess(Call<ApiResponse<UserRealInfo>> call, Response<ApiResponse<UserRealInfo>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    // Prefilling happens only when both values are non-empty. With one of them
                    // missing, the form stays editable and empty.
                    if (!StringUtils.isEmpty(response.body().getData().getCardName()) && !StringUtils.isEmpty(response.body().getData().getCardNo())) {
                        binding.nameInput.setText(response.body().getData().getCardName());
                        binding.cardNoInput.setText(response.body().getData().getCardNo());
                        // The setText calls above fire both watchers, and after the second one
                        // both fields are non-empty, which enables submit in white. These lines
                        // must come after setText to lock everything again in grey.
                        binding.nameInput.setEnabled(false);
                        binding.cardNoInput.setEnabled(false);
                        binding.submitButton.setEnabled(false);
                        binding.submitButton.setTextColor(getResources().getColor(R.color.color_333333));
                    }
                }

            }
        });
    }


    private void bindListeners() {
        binding.backButton.setOnClickListener(v -> onBackClick(v));
        binding.submitButton.setOnClickListener(v -> onSubmitClick(v));
        binding.nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each watcher checks both fields, so typing in either one updates the button.
                // Because of trimming, a field holding only spaces, such as "  ", counts as empty
                // and disables submit.
                if (StringUtils.isEmpty(binding.nameInput.getText().toString().trim()) || StringUtils.isEmpty(binding.cardNoInput.getText().toString().trim())) {
                    binding.submitButton.setEnabled(false);
                    binding.submitButton.setTextColor(getResources().getColor(R.color.color_333333));
                } else {
                    binding.submitButton.setEnabled(true);
                    binding.submitButton.setTextColor(getResources().getColor(R.color.white));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.cardNoInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Applies the same rule as the name watcher with the checks swapped, so the
                // outcome does not depend on which field changed.
                if (StringUtils.isEmpty(binding.cardNoInput.getText().toString().trim()) || StringUtils.isEmpty(binding.nameInput.getText().toString().trim())) {
                    binding.submitButton.setEnabled(false);
                    binding.submitButton.setTextColor(getResources().getColor(R.color.color_333333));
                } else {
                    binding.submitButton.setEnabled(true);
                    binding.submitButton.setTextColor(getResources().getColor(R.color.white));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private void onBackClick(View v) {
        finish();
    }

    private void onSubmitClick(View v) {
        submitVerification();
    }

    private void submitVerification() {
        LoadingHelper.show();
        // Both values are trimmed before sending. The enable check also runs on the trimmed text.
        String cardName = binding.nameInput.getText().toString().trim();
        String cardNo = binding.cardNoInput.getText().toString().trim();
        ApiClient.create(UserService.class).verifiedRealName(cardName, cardNo)
                .enqueue(new ApiCallback<ApiResponse<Object>>() {
                    @Override
                    public void onSuccess(Call<ApiResponse<Object>> call, Response<ApiResponse<Object>> response) {
                        ToastUtil.show("认证成功!");
                        // The flag is set before finish so that later readers of
                        // BaseParams.IS_REAL_NAME see the verified state. setResult(RESULT_OK)
                        // must come before finish for the caller's onActivityResult to receive it.
                        BaseParams.IS_REAL_NAME = true;
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

}
