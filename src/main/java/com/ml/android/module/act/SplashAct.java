/*
 * Shows a splash page that fetches a full-screen splash ad into the binding's container, then
 * routes to the main screen, but only once the stored privacy flag is true; on API 23 and later it
 * first requests any missing phone-state or storage permission. Ad dismissal, the no-ad case after
 * a minimum wait, any exception and missing privacy consent all lead to jumpToMain, which treats
 * canJump as a two-step latch. onPause clears the latch and onResume checks and re-arms it, so a
 * jump requested while the page is in the background waits until it is shown again. A refused
 * permission opens the app's settings page and closes the splash instead.
 */
package com.ml.android.module.act;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.ml.group.R;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.rd.basic.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AbstractRouteCallback;
import unnamed.ActSplashBinding;
import unnamed.PreferenceCache;
import unnamed.RoutePostcard;
import unnamed.Router;

/**
 * 开屏页
 */
public class SplashAct extends BaseActivity implements SplashADListener {

    /**
     * Main-looper handler used only for the delayed jump in onNoAD; onDestroy removes everything
     * queued on it, so that jump cannot fire after the activity is gone.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private ActSplashBinding binding;
    private SplashAD splashAD;
    /**
     * 无广告时开屏页从拉取广告开始算最少停留的时间（毫秒）
     **/
    private int minSplashTimeWhenNoAD = 2000;
    /**
     * 记录拉取广告的时间
     */
    private long fetchSplashADTime = 0L;
    /**
     * 开屏广告加载超时时间（毫秒）
     */
    private Integer fetchDelay = 2000;

    /**
     * Requests only the permissions not yet granted, under request code 1024, which
     * onRequestPermissionsResult checks; when both are already granted the ad is fetched at once,
     * and any exception falls back to jumpToMain.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void requestPhonePermissions() {
        try {
            List<String> permissions = new ArrayList<String>();
            if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_PHONE_STATE);
            }
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (permissions.size() == 0) {//权限都已授予，直接拉取广告
                fetchSplashAd(SplashAct.this, binding.container, "YOUR_SPLASH_AD_ID", SplashAct.this);
            } else {
                //请求权限方法
                String[] requestPermissions = new String[permissions.size()];//将List转为数组
                permissions.toArray(requestPermissions);
                requestPermissions(requestPermissions, 1024);
            }
        } catch (Exception e) {
            e.printStackTrace();
            jumpToMain();
        }
    }

    /**
     * 控制当前开屏页面是否可以跳转
     */
    public boolean canJump = false;

    /**
     * A call while canJump is false only sets it, and the next call navigates, e.g. onResume arms
     * it and onADDismissed then navigates; the splash finishes in onArrival, once the router
     * reports the main route delivered.
     */
    private void jumpToMain() {
        if (canJump) {
            Router.getInstance().build("/factory/main").navigate(this, new AbstractRouteCallback() {
                @Override
                public void onArrival(RoutePostcard postcard) {
                    finish();
                }
            });
        } else {
            canJump = true;
        }
    }

    /**
     * 拉取开屏广告
     *
     * @param activity    展示广告的activity
     * @param adContainer 展示广告的大容器
     * @param appId       广告ID
     * @param adListener  广告状态监听器
     */
    private void fetchSplashAd(Activity activity, ViewGroup adContainer, String appId, SplashADListener adListener) {
        // Start time that onNoAD subtracts from the current time to find how much of the minimum
        // splash time is left.
        fetchSplashADTime = System.currentTimeMillis();
        // A null fetchDelay is passed as 0.
        splashAD = new SplashAD(activity, appId, adListener, fetchDelay == null ? 0 : fetchDelay);
        splashAD.fetchFullScreenAndShowIn(adContainer);
    }

    /**
     * Returns false at the first denied entry; an empty array counts as all granted.
     */
    private boolean verifyPermissions(int[] grantResults) {
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    private void initAd() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0才用动态权限
            requestPhonePermissions();
        } else {
            fetchSplashAd(this, binding.container, "YOUR_SPLASH_AD_ID", this);
        }
    }

    @Override
    public void onADDismissed() {
        jumpToMain();
    }

    @Override
    public void onADPresent() {
    }

    @Override
    public void onADClicked() {
    }

    @Override
    public void onADTick(long l) {
    }

    @Override
    public void onADExposure() {

    }

    @Override
    public void onNoAD(AdError adError) {
        long alreadyDelayMills = System.currentTimeMillis() - fetchSplashADTime;//从拉广告开始到onNoAD已经消耗了多少时间
        // For example, onNoAD 500 ms after the fetch waits another 1500 ms, while at 2500 ms it
        // jumps with no delay.
        long shouldDelayMills = alreadyDelayMills > minSplashTimeWhenNoAD ? 0 : minSplashTimeWhenNoAD - alreadyDelayMills;//根据设置的minSplashTimeWhenNoAD
        // 计算出还需要延时多久
        if (handler != null) {
            handler.postDelayed(this::jumpToMain, shouldDelayMills);
        }
    }

    @Override
    public void onADLoaded(long l) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_splash);

        ImmersionBar mImmersionBar = immersionBar;
        mImmersionBar.reset();
        mImmersionBar.fitsSystemWindows(false);
        mImmersionBar.statusBarColor(R.color.transparent);
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.init();

        // The flag defaults to FALSE when unset; then no ad is fetched and jumpToMain only arms
        // the latch, so the first onResume performs the navigation.
        boolean isSign = (Boolean) PreferenceCache.getInstance().get("privacy", Boolean.FALSE);
        if (isSign) {
            try {
                initAd();
            } catch (Exception e) {
                e.printStackTrace();
                jumpToMain();
            }
        } else {
            jumpToMain();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home key events are consumed instead of passed to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK || (keyCode == KeyEvent.KEYCODE_HOME)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A different request code or any denied permission opens this app's system settings page
        // and finishes the splash without routing to the main screen.
        if (requestCode == 1024 && verifyPermissions(grantResults)) {
            fetchSplashAd(SplashAct.this, binding.container, "YOUR_SPLASH_AD_ID", SplashAct.this);
        } else {
            Toast.makeText(this, "应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。", Toast.LENGTH_LONG).show();
            Intent localIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            localIntent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(localIntent);
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Disarms the latch so an ad callback arriving while paused only re-arms it rather than
        // navigating from the background.
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A jump requested while paused is carried out now; otherwise the latch is armed for the
        // next ad callback.
        if (canJump) {
            jumpToMain();
        }
        canJump = true;
    }
}
