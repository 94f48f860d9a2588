/*
 * Shows the latest app version reported by the server and, on tap, downloads and installs it when
 * it is newer than the installed build. loadUpdateInfo stores the server's answer in updateInfo,
 * and onUpdateClick needs that value before it will do anything.
 */
package com.ml.android.module.act.mine.myservice;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.ml.android.module.bean.mine.myservice.AppUpdateBean;
import com.ml.android.network.api.HomeService;
import com.ml.group.R;
import com.rd.basic.BaseActivity;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ActAppUpdateBinding;
import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.ApiResponse;
import com.azhon.appupdate.manager.DownloadManager;
import unnamed.AppVersionUtil;
import unnamed.LoadingHelper;
import unnamed.ToastUtil;

public class AppUpdateAct extends BaseActivity {
    private ActAppUpdateBinding binding;
    private AppUpdateBean updateInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_app_update);
        binding.ivBack.setOnClickListener(this::onBackClick);
        loadUpdateInfo();
        binding.tvUpdate.setOnClickListener(this::onUpdateClick);
    }

    //加载升级信息
    private void loadUpdateInfo() {
        LoadingHelper.show();//启动加载动画
        ApiClient.create(HomeService.class)
                .getUpdateInfo("android")
                .enqueue(new ApiCallback<ApiResponse<AppUpdateBean>>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(Call<ApiResponse<AppUpdateBean>> call, Response<ApiResponse<AppUpdateBean>> response) {
                        // Version name 2.1.0 shows as "V2.1.0"; with no data, updateInfo stays
                        // null and the update button does nothing.
                        if (response.body().getData() != null) {
                            updateInfo = response.body().getData();
                            binding.tvVersion.setText("V" + updateInfo.getVersionName());
                        }
                    }
                });
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onUpdateClick(View v) {
        // Taps before the info arrives, or after a load that returned no data, are ignored.
        if (updateInfo == null)
            return;

        int localVersionCode = AppVersionUtil.getVersionCode(this);
        // Compares integer version codes: installed 12 against server 12 shows the up-to-date
        // toast, while server 13 goes on to download.
        if (localVersionCode >= updateInfo.getVersionCode()) {
            ToastUtil.show("已是最新版本!");
            return;
        }
        UpdateConfiguration updateConfig = new UpdateConfiguration();
        updateConfig.setJumpInstallPage(true);
        updateConfig.setShowNotification(true);
        // Forced upgrade is switched on only when the update status equals 2.
        updateConfig.setForcedUpgrade(updateInfo.getUpdateStatus() == 2);
        DownloadManager appUpdater = DownloadManager.getInstance(this);
        // A missing package name is replaced by a fixed file name so the download always has an
        // apk name.
        if (updateInfo.getPackageName() == null){
            updateInfo.setPackageName("yirenxinxuan.apk");
        }
        appUpdater.setApkName(updateInfo.getPackageName());
        appUpdater.setApkUrl(updateInfo.getDownloadUrl());
        appUpdater.setSmallIcon(R.drawable.icon_logo);
        appUpdater.setConfiguration(updateConfig);
        appUpdater.setApkVersionCode(updateInfo.getVersionCode());
        appUpdater.setApkDescription(updateInfo.getModifyContent());
        appUpdater.setApkVersionName(updateInfo.getVersionName());
        // The size is passed as text, built by concatenating it with an empty string.
        appUpdater.setApkSize("" + updateInfo.getApkSize());
        appUpdater.download();
    }
}
