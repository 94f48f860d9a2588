// Stand-in for the JPush client SDK's notification message, which no registry serves.
package cn.jpush.android.api;

/** A push notification; the app reads its extras, a JSON object as text. */
public class NotificationMessage {
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{notificationExtras=" + notificationExtras + "}";
    }
}
