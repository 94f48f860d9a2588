// Stand-in for the JPush client SDK, which no registry serves. There is no push server: it records
// that push was started and which alias was set, and sends nothing.
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {
    private static boolean started;
    private static String alias;

    public static void setDebugMode(boolean debugMode) {
    }

    public static void init(Context context) {
        started = true;
    }

    /** Push stays stopped until init has run. */
    public static boolean isPushStopped(Context context) {
        return !started;
    }

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    public static String getAlias() {
        return alias;
    }
}
