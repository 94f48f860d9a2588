/*
 * Serves as the stub application that starts the hot-fix library before the real app.
 * attachBaseContext installs MultiDex, then configures and initializes SophixManager, and the
 * @SophixEntry annotation names MainApplication as the application the library hands over to.
 * Patch load results come back through onPatchLoadStatus.
 */
package com.ml.android.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;

import androidx.annotation.Keep;
import androidx.multidex.MultiDex;

import com.ml.android.MainApplication;
import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;

public class SophixStubApplication extends SophixApplication {
    private final String TAG = "SophixStubApplication";

    @Keep
    @SophixEntry(MainApplication.class)
    static class RealApplicationStub {

    }

    /**
     * Only code 12 acts: it sends a broadcast that setPackage limits to this app's own package,
     * while codes 1 and 13 are ignored.
     */
    private void onPatchLoadStatus(int mode, int code, String info, int handlePatchVersion) {
        switch (code) {
            case 1:
                break;
            case 13:
                break;
            case 12:
                Intent intent = new Intent("com.ml.hotfixbroadcast");
                intent.setPackage(getPackageName());
                sendBroadcast(intent);
                break;
            default:
                String info1 = "HotFix Error ============= > "
                        + "mode : " + mode + "\n"
                        + "code :  " + code + "  \n"
                        + "info :  " + info + "  \n"
                        + "handlePatchVersion : " + handlePatchVersion;
                break;

        }
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed before any class from a secondary dex file is loaded, so it
        // runs ahead of the patch setup.
        MultiDex.install(this);
        initSophix();
    }

    private void initSophix() {
        String appVersion;
        try {
            // If the package info lookup throws, the version falls back to "0.0.0" so
            // initialization still proceeds.
            appVersion = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (Exception e) {
            appVersion = "0.0.0";
        }
        // Debug mode follows the FLAG_DEBUGGABLE bit of the installed app, so it is on only for
        // debuggable builds.
        SophixManager.getInstance().setContext(this)
                .setAppVersion(appVersion)
                .setSecretMetaData(null, null, null)
                .setEnableDebug((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0)
                .setEnableFullLog()
                .setPatchLoadStatusStub((mode, code, info, handlePatchVersion) -> SophixStubApplication.this.onPatchLoadStatus(mode, code, info, handlePatchVersion))
                .initialize();
    }
}
