// Stand-in for the Tencent GDT ad SDK, which no registry serves. There is no ad server: init only
// records that the SDK was started.
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTAdSdk {
    private static String appId;

    public static void init(Context context, String appId) {
        GDTAdSdk.appId = appId;
    }

    public static boolean isInitSuccess() {
        return appId != null;
    }
}
