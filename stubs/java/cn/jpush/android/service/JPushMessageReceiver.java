// Stand-in for the JPush client SDK's message receiver base class, which no registry serves. There
// is no push server, so no push broadcast ever arrives; the callbacks run only when called.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;

/** The app's push receiver extends this and overrides the callbacks it needs. */
public abstract class JPushMessageReceiver extends BroadcastReceiver {

    /** No push server sends anything here, so a broadcast carries no push to hand on. */
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    /** A custom (in-app) message arrived. */
    public void onMessage(Context context, CustomMessage customMessage) {
    }

    /** A notification was shown. */
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    /** The user opened a notification. */
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    /** The device got its push registration id. */
    public void onRegister(Context context, String registrationId) {
    }
}
