/*
 * Runs app-wide startup: onCreate first asks the hot-fix manager for a new patch, then reads the
 * current process name and sets up shared configuration, routing, preferences and dialog styling
 * only in the process named REAL_PACKAGE_NAME. The push and ad SDKs start only when the stored
 * "privacy" preference is true, so they stay off until that flag has been saved. getResources is
 * overridden so that every resource lookup, including the colors read during dialog setup, uses a
 * font scale of 1.
 */
package com.ml.android;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.StrictMode;

import cn.jpush.android.api.JPushInterface;

import com.ml.android.common.BaseParams;
import com.ml.android.common.LifecycleApplication;
import com.ml.group.R;
import com.qq.e.comm.managers.GDTAdSdk;
import com.taobao.sophix.SophixManager;

import java.util.List;

import unnamed.ActivityStack;
import unnamed.AppConfig;
import unnamed.LoadingHelper;
import unnamed.ContextHolder;
import unnamed.IosStyle;
import unnamed.LogConfig;
import unnamed.OverlayPopup;
import unnamed.PreferenceCache;
import unnamed.Router;
import unnamed.TextStyle;

public class MainApplication extends LifecycleApplication {
    /**
     * Registers the ad SDK with the app id from BaseParams; onCreate reaches this only after the
     * privacy check passes.
     */
    private void initAd() {
        GDTAdSdk.init(this, BaseParams.AD_APP_ID);
    }

    /**
     * Sets up shared helpers for the main process; the PreferenceCache file name is set here,
     * before onCreate reads the privacy flag through PreferenceCache.
     */
    private void initAppConfig() {
        ContextHolder.init(this);
        AppConfig.debugMode.set(Boolean.FALSE);
        AppConfig.rootPath.set(BaseParams.ROOT_PATH);
        LogConfig.enabled = false;
        if(AppConfig.debugMode.get()){
            Router.openLog();
            Router.openDebug();
        }
        Router.init(this);
        PreferenceCache.setPrefsName(BaseParams.SP_NAME);
        ActivityStack.registerCallback(new ActivityStack.Callback() {
            @Override
            public void onBackground() {

            }

            @Override
            public void onForeground(Activity activity) {

            }
        });
        if (Build.VERSION.SDK_INT >= 23) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }
    }

    /**
     * Installs global DialogX text styles: the button and message styles are assigned before
     * DialogX.init, and the menu styles and the IosStyle global theme after it.
     */
    private void initDialogStyle() {
        TextStyle infoWhite = new TextStyle();
        infoWhite.setFontColor(getResources().getColor(R.color.black));
        TextStyle infoRed = new TextStyle();
        infoRed.setFontColor(getResources().getColor(R.color.black));
        com.kongzue.dialogx.DialogX.buttonTextInfo = infoWhite;//设置按钮文本样式
        com.kongzue.dialogx.DialogX.messageTextInfo = infoRed;//设置主文本样式
        com.kongzue.dialogx.DialogX.init(this);
        LoadingHelper.state = OverlayPopup.State.TRUE;

        TextStyle menuInfo = new TextStyle();
        menuInfo.setBold(false);
        menuInfo.setFontSize(12);
        menuInfo.setFontColor(Color.parseColor("#1D2023"));
        com.kongzue.dialogx.DialogX.menuTextInfo = menuInfo;

        TextStyle menuTitleInfo = new TextStyle();
        menuTitleInfo.setBold(false);
        menuTitleInfo.setFontSize(16);
        menuTitleInfo.setFontColor(Color.parseColor("#1D2023"));
        com.kongzue.dialogx.DialogX.menuTitleInfo = menuTitleInfo;

        com.kongzue.dialogx.DialogX.globalStyle = IosStyle.create();//设置全局主题

    }

    /**
     * Pins font scaling so text sizes ignore the system font setting: a fontScale of 1.3 is
     * rewritten to 1 and applied with the display metrics, while a scale already at 1 skips the
     * update.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        if (configuration.fontScale != 1) {
            configuration.fontScale = 1;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    /**
     * Finds this process's name by matching its pid against the running process list; returns an
     * empty string when the list is null, when no entry matches or when the name is null, which
     * makes the comparison in onCreate fail.
     */
    private String getProcessName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfoList = am.getRunningAppProcesses();
        if (processInfoList == null) {
            return "";
        }
        int pid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfoList) {
            if (info.pid == pid) {
                if (info.processName != null) {
                    return info.processName;
                }
            }
        }
        return "";
    }

    //极光推送配置
    private void initPush() {
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        SophixManager.getInstance().queryAndLoadNewPatch();
        // Example: a secondary process named "com.ml.group:remote" does not equal
        // REAL_PACKAGE_NAME, so it skips all initialization below.
        String process = getProcessName(this);
        if (process.equals(BaseParams.REAL_PACKAGE_NAME)) {
            initAppConfig();
            initDialogStyle();
            if ((boolean) PreferenceCache.getInstance().get("privacy", false)) {
                initPush();
                initAd();
            }

        }
    }
}
