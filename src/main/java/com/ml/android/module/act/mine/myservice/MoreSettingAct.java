/*
 * Settings screen with a back button and account deregistration. The logout view opens a confirm
 * dialog, and its confirm handler sends the logout request. On success the handler finishes the
 * main activity through ActivityStack, then calls UserLogic.signOut.
 */
package com.ml.android.module.act.mine.myservice;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ml.android.common.logic.UserLogic;
import com.ml.android.module.act.MainAct;
import com.ml.android.network.api.UserService;
import com.ml.group.R;
import com.rd.basic.BaseActivity;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ApiResponse;
import unnamed.ConfirmDialogBuilder;
import unnamed.ActivityStack;
import unnamed.ActMoreSettingBinding;
import unnamed.LoadingHelper;
import unnamed.ApiClient;
import unnamed.ApiCallback;

public class MoreSettingAct extends BaseActivity {

    private ActMoreSettingBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_more_setting);
        binding.backView.setOnClickListener(this::onBackClick);
        binding.logoutView.setOnClickListener(this::showLogoutDialog);
    }

    /**
     * 显示注销对话框
     */
    private void showLogoutDialog(View v) {
        ConfirmDialogBuilder builder = ConfirmDialogBuilder.newInstance();
        builder.setMessage("确定注销账号?");
        builder.setConfirmText("确认");
        builder.setCancelText("取消");
        builder.setOnConfirmListener(this::onLogoutConfirm);
        builder.show();
    }

    /**
     * 点击注销确认
     */
    private boolean onLogoutConfirm(ConfirmDialogBuilder builder, View v) {
        // The request is queued asynchronously, so this handler returns false to
        // ConfirmDialogBuilder before the server answers.
        LoadingHelper.show();
        ApiClient.create(UserService.class)
                .logOut()
                .enqueue(new ApiCallback<ApiResponse<Object>>() {
                    @Override
                    public void onSuccess(Call<ApiResponse<Object>> call, Response<ApiResponse<Object>> response) {
                        // Only the success callback is overridden here. It finishes the main
                        // activity before signing out.
                        ActivityStack.finishActivity(MainAct.class.getSimpleName());
                        UserLogic.signOut();
                    }
                });
        return false;
    }

    /** 监听返回按钮点击 */
    private void onBackClick(View v) {
        this.finish();
    }
}
