// Stand-in for the JPush client SDK's custom (in-app) message, which no registry serves. The app
// only prints it, so it carries nothing.
package cn.jpush.android.api;

public class CustomMessage {
}
