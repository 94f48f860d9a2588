/*
 * Drives a settings screen: onCreate binds the layout, wires each row to a handler or router path,
 * shows the cache size, and starts two requests that fill in the update status and the service
 * phone text. User info is fetched on every onResume and again when a request-code-2 screen
 * returns RESULT_OK. The fetched UserInfo fills the avatar and is kept in a field that the
 * bank-card row reads to choose between a real-name prompt and the bank-binding route. Sign-out
 * and cache clearing act in place, without leaving the screen.
 */
package com.ml.android.module.act.mine.myservice;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.ml.android.common.User;
import com.ml.android.common.logic.UserLogic;
import com.ml.android.module.bean.mall.MallConfigBean;
import com.ml.android.module.bean.mall.MallConfigDetail;
import com.ml.android.module.bean.mine.myservice.AppUpdateBean;
import com.ml.android.module.bean.user.rec.UserInfo;
import com.ml.android.network.api.HomeService;
import com.ml.android.network.api.MarketService;
import com.ml.android.network.api.UserService;
import com.ml.group.R;
import com.rd.basic.BaseActivity;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.ApiResponse;
import unnamed.AppInfoUtil;
import unnamed.CacheManager;
import unnamed.ConfirmDialogBuilder;
import unnamed.ImageLoader;
import unnamed.ActSettingBinding;
import unnamed.Router;
import unnamed.RoutePostcard;
import unnamed.LoadingHelper;
import unnamed.StringUtils;
import unnamed.ToastUtil;

public class SettingAct extends BaseActivity {

    /**
     * Set in onCreate before any listener or request callback is created, since every callback
     * dereferences it.
     */
    private ActSettingBinding binding;
    /**
     * Null until the first user-info request succeeds, and onBankCardClick does nothing while it
     * is null. A later failed or empty response leaves the previous value in place.
     */
    private UserInfo userInfo;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.Q)
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 is shared by openPersonalInfo and openRealNameAuth, so a RESULT_OK from
        // either refreshes user info and lets the bank-card check see a newly saved card name and
        // number. Because onResume also reloads, such a return triggers two fetches.
        if (2 == requestCode && RESULT_OK == resultCode) {
            loadUserInfo();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_setting);
        bindClickListeners();
        loadAppVersion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the avatar and card data after any route returns,
        // including routes opened with plain navigate().
        loadUserInfo();
    }

    private void loadAppVersion() {
        ApiClient.create(HomeService.class).getUpdateInfo("android")
                .enqueue(new ApiCallback<ApiResponse<AppUpdateBean>>() {
                    @Override
                    public void onSuccess(Call<ApiResponse<AppUpdateBean>> call, Response<ApiResponse<AppUpdateBean>> response) {
                        // The version label is written only when data arrives. An updateStatus of
                        // 0 hides the status text, and any other value, for example 1, shows it.
                        if (response.body().getData() != null) {
                            AppUpdateBean data = response.body().getData();
                            binding.hintText.setText("当前" + AppInfoUtil.getVersionName(SettingAct.this));
                            if (0 == data.getUpdateStatus()) {
                                binding.statusText.setVisibility(View.GONE);
                            } else {
                                binding.statusText.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });

    }

    /**
     * Fills the given view with the mall config's online service phone only when both the data and
     * its detail are present; otherwise the view keeps its layout text.
     */
    private void loadOnlineServiceTel(TextView textView) {
        ApiClient.create(MarketService.class).getMallConfig()
                .enqueue(new ApiCallback<ApiResponse<MallConfigBean>>() {

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(Call<ApiResponse<MallConfigBean>> call, Response<ApiResponse<MallConfigBean>> response) {
                        if (response.body().getData() != null && response.body().getData().getDetail() != null) {
                            MallConfigDetail detail = response.body().getData().getDetail();
                            textView.setText(detail.getOnlineServiceTel());
                        }
                    }
                });

    }

    private void loadUserInfo() {
        LoadingHelper.show();
        ApiClient.create(UserService.class).getUserInfo()
                .enqueue(new ApiCallback<ApiResponse<User>>() {
                    @Override
                    public void onSuccess(Call<ApiResponse<User>> call, Response<ApiResponse<User>> response) {
                        // Each level is checked so that a missing body, data or nested user info
                        // never overwrites userInfo or the avatar.
                        if (null != response.body() && null != response.body().getData() && null != response.body().getData().getUserInfo()) {
                            userInfo = response.body().getData().getUserInfo();
                            ImageLoader.loadAvatar(SettingAct.this, userInfo.getAvatar(), binding.avatar);
                        }
                    }
                });
    }

    @SuppressLint("SetTextI18n")
    private void bindClickListeners() {
        binding.thumbnail.setOnClickListener(v -> onBackClick(v));
        binding.titleText.setOnClickListener(v -> onCloseClick(v));
        binding.rowTen.setOnClickListener(v -> openPersonalInfo(v));
        binding.rowTwo.setOnClickListener(v -> Router.getInstance().build("/factory/bindAliPay").navigate());
        binding.rowThree.setOnClickListener(v -> onBankCardClick(v));
        // rowSix and rowEight open the same verification route and differ only in the type extra,
        // 1 versus 2.
        binding.rowSix.setOnClickListener(v -> {
            RoutePostcard routePostcard = Router.getInstance().build("/factory/SafetyVerification");
            routePostcard.withInt("type", 1);
            routePostcard.navigate();
        });
        binding.rowEight.setOnClickListener(v -> {
            RoutePostcard routePostcard = Router.getInstance().build("/factory/SafetyVerification");
            routePostcard.withInt("type", 2);
            routePostcard.navigate();
        });
        binding.titleText.setOnClickListener(v -> signOutUser(v));
        binding.rowFour.setOnClickListener(v -> Router.getInstance().build("/factory/appUpdate").navigate());
        // Reading the cache size can throw. On any exception the label falls back to 0KB instead
        // of failing onCreate.
        try {
            binding.labelText.setText(CacheManager.getCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
            binding.labelText.setText("0KB");
        }
        binding.valueText.setOnClickListener(v -> clearCache(v));
        // The phone number lands in priceText, the same view that copyServiceTel reads from.
        loadOnlineServiceTel(binding.priceText);
        // rowOne and rowNine share the web route and pass a page title plus type 1 or 2.
        binding.rowOne.setOnClickListener(v -> {
            RoutePostcard routePostcard = Router.getInstance().build("/factory/web");
            routePostcard.withString("title", "服务条款");
            routePostcard.withInt("type", 1);
            routePostcard.navigate();
        });
        binding.rowNine.setOnClickListener(v -> {
            RoutePostcard routePostcard = Router.getInstance().build("/factory/web");
            routePostcard.withString("title", "隐私政策");
            routePostcard.withInt("type", 2);
            routePostcard.navigate();
        });
        binding.rowFive.setOnClickListener(v -> copyServiceTel(v));
        binding.rowSeven.setOnClickListener(v -> Router.getInstance().build("/factory/moreSetting").navigate());
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onCloseClick(View v) {
        finish();
    }

    private void clearCache(View v) {
        // The size is read again after clearing so the label shows what remains, with the same 0KB
        // fallback used at start-up.
        CacheManager.clearCache(this);
        ToastUtil.show("清理成功～");
        try {
            binding.labelText.setText(CacheManager.getCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
            binding.labelText.setText("0KB");
        }
    }

    private void copyServiceTel(View v) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies whatever priceText holds at tap time. Before the config request succeeds, that is
        // the layout's own text.
        ClipData clipData = ClipData.newPlainText("Label", binding.priceText.getText());
        clipboardManager.setPrimaryClip(clipData);
        ToastUtil.show("客服电话已复制到剪切板");
    }

    private void openPersonalInfo(View v) {
        // Uses request code 2 so that a RESULT_OK return reloads user info in onActivityResult.
        Router.getInstance().build("/factory/personal").navigateForResult(this,2);
    }

    private void onBankCardClick(View v) {
        // Without fetched user info the tap is ignored rather than guessed.
        if (userInfo == null) {
            return;
        }
        // Card name and card number must both be non-empty to go to bank binding. If either one is
        // missing, the user is offered the real-name route first.
        if (StringUtils.isEmpty(userInfo.getCardName()) || StringUtils.isEmpty(userInfo.getCardNo())) {
            ConfirmDialogBuilder confirmDialog = ConfirmDialogBuilder.create();
            confirmDialog.setMessage("绑定银行卡前需要实名认证");
            confirmDialog.setConfirmText("前往实名");
            confirmDialog.setCancelText("取消");
            confirmDialog.setOnConfirmListener((dialog, btn) -> openRealNameAuth(dialog, btn));
            confirmDialog.show();
        } else {
            Router.getInstance().build("/factory/bindBank").navigate();
        }
    }

    private void signOutUser(View v) {
        LoadingHelper.show();
        ApiClient.create(UserService.class).signOut()
                .enqueue(new ApiCallback<ApiResponse<Object>>() {
                    @Override
                    public void onSuccess(Call<ApiResponse<Object>> call, Response<ApiResponse<Object>> response) {
                        // UserLogic.signOut is called only from onSuccess, after the server
                        // sign-out request succeeds.
                        UserLogic.signOut();
                    }
                });
    }

    private boolean openRealNameAuth(ConfirmDialogBuilder dialog, View v2) {
        // Opened with request code 2, so a RESULT_OK return reloads user info, after which a
        // bank-card tap can pass the card check.
        Router.getInstance().build("/factory/VerifiedUser").navigateForResult(this, 2);
        return false;
    }

}
