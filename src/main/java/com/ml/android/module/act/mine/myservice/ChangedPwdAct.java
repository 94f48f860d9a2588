/*
 * Screen that sets or changes a password, with the mode taken from pwdType: 1 changes the login
 * password, 2 changes the pay password, and any other value, including the default 0, sets a pay
 * password. onCreate picks the title and, for the pay modes, a six-digit hint and length limit.
 * The confirm button checks that both entries are non-empty and equal after trimming, then calls
 * the matching service. Success closes the screen with result code 4.
 */
package com.ml.android.module.act.mine.myservice;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ml.android.common.BaseParams;
import com.ml.android.network.api.UserService;
import com.ml.group.R;
import com.rd.basic.BaseActivity;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ActChangedPwdBinding;
import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.ApiResponse;
import unnamed.LoadingHelper;
import unnamed.StringUtils;
import unnamed.ToastUtil;

public class ChangedPwdAct extends BaseActivity {

    private ActChangedPwdBinding binding;
    /**
     * Package-private so ChangedPwdAct$$ARouter$$Autowired can write it from the "type" extra. It
     * must be set before onCreate runs setupListeners, which reads it.
     */
    int pwdType;

    private void setupListeners() {
        binding.backButton.setOnClickListener(this::onBackClick);

        binding.confirmButton.setOnClickListener(this::onConfirmClick);

        // Pay password modes take numbers only; the six-character cap itself comes from the
        // LengthFilter set in onCreate.
        if (pwdType != 1) {
            binding.pwdEditText.setMaxWidth(6);
            binding.pwdEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
            binding.confirmPwdEditText.setMaxWidth(6);
            binding.confirmPwdEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onConfirmClick(View view) {
        // Both entries are trimmed, so "123456" and " 123456 " count as equal, and the trimmed
        // values are what gets sent.
        String pwd = binding.pwdEditText.getText().toString().trim();
        String reInputPwd = binding.confirmPwdEditText.getText().toString().trim();
        if (StringUtils.isEmpty(pwd) || StringUtils.isEmpty(reInputPwd)) {
            ToastUtil.show("密码输入不能为空!");
            return;
        }
        if (!pwd.equals(reInputPwd)) {
            ToastUtil.show("两次密码输入不一致,请重新输入!");
            return;
        }
        // Same split as in onCreate: only type 1 goes to the login endpoint.
        if (pwdType != 1) {
            updatePayPwd(pwd,reInputPwd);
        } else {
            updateLoginPwd(pwd,reInputPwd);
        }
    }

    private void updateLoginPwd(String pwd, String reInputPwd) {
        LoadingHelper.show();
        ApiClient.create(UserService.class).updateLoginPwd(pwd, reInputPwd).enqueue(new ApiCallback<ApiResponse<Object>>() {
            @Override
            public void onSuccess(Call<ApiResponse<Object>> call, Response<ApiResponse<Object>> response) {
                ToastUtil.show("设置成功!");
                setResult(4);
                finish();
            }
        });
    }

    private void updatePayPwd(String pwd,String reInputPwd) {
        LoadingHelper.show();
        ApiClient.create(UserService.class).updatePayPassword(pwd, reInputPwd).enqueue(new ApiCallback<ApiResponse<Object>>() {
            @Override
            public void onSuccess(Call<ApiResponse<Object>> call, Response<ApiResponse<Object>> response) {
                // Global flag so other screens can see that a pay password now exists; only the
                // pay path sets it.
                BaseParams.isPayPassword = true;
                ToastUtil.show("设置成功!");
                setResult(4);
                finish();
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_changed_pwd);
        setupListeners();
        if (pwdType == 1) {
            binding.titleText.setText("修改登录密码");
        } else if (pwdType == 2) {
            binding.titleText.setText("修改支付密码");
            binding.pwdEditText.setHint("纯数字6位密码");
            // setFilters replaces the field's filter list with this single LengthFilter, capping
            // input at six characters.
            binding.pwdEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            binding.confirmPwdEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        } else {
            binding.titleText.setText("设置支付密码");
            binding.pwdEditText.setHint("纯数字6位密码");
            binding.pwdEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            binding.confirmPwdEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        }
    }
}
