// Stand-in for the AppUpdate library's (com.azhon:appupdate 3.x) download manager, which no registry
// serves. Not rebuilt: download() records what it was asked to download (url, apk name, forced) and
// logs it; it fetches nothing, reports no progress and never installs.
package com.azhon.appupdate.manager;

import android.content.Context;
import android.util.Log;

import com.azhon.appupdate.config.UpdateConfiguration;

/** The one update downloader of the app: set the apk's details, then download(). */
public class DownloadManager {
    private static final String TAG = "AppUpdate";
    private static DownloadManager instance;

    private String apkUrl;
    private String apkName;
    private UpdateConfiguration configuration = new UpdateConfiguration();
    private int apkVersionCode;
    private String apkVersionName;
    private Request lastRequest;

    private DownloadManager() {
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    /** The notification icon shown while downloading. */
    public DownloadManager setSmallIcon(int smallIcon) {
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public DownloadManager setApkVersionCode(int apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        this.apkVersionName = apkVersionName;
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        return this;
    }

    public DownloadManager setApkSize(String apkSize) {
        return this;
    }

    /** Records the request (see getLastRequest) instead of downloading. */
    public void download() {
        boolean forced = configuration != null && configuration.isForcedUpgrade();
        lastRequest = new Request(apkUrl, apkName, forced, apkVersionCode, apkVersionName);
        Log.i(TAG, "asked to download " + lastRequest + " (not downloaded: no update server here)");
    }

    /** The last download asked for, or null if none was. */
    public Request getLastRequest() {
        return lastRequest;
    }

    /** One download that was asked for. */
    public static final class Request {
        public final String apkUrl;
        public final String apkName;
        public final boolean forcedUpgrade;
        public final int versionCode;
        public final String versionName;

        Request(String apkUrl, String apkName, boolean forcedUpgrade, int versionCode, String versionName) {
            this.apkUrl = apkUrl;
            this.apkName = apkName;
            this.forcedUpgrade = forcedUpgrade;
            this.versionCode = versionCode;
            this.versionName = versionName;
        }

        @Override
        public String toString() {
            return apkName + " " + versionName + " (" + versionCode + ") from " + apkUrl
                    + (forcedUpgrade ? ", forced" : "");
        }
    }
}
