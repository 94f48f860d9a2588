package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import java.io.Serializable;

/**
 * A JavaBean wrapper for target route. (Warehouse info, parameters)
 */
public final class RoutePostcard extends BaseRoute {

    private int flags = -1;
    /**
     * Navigation timeout, 300 by default. Nothing in this class changes it.
     */
    private int timeout = 300;
    private Uri uri;
    private Object tag;
    private Bundle bundle;
    private int enterAnim = -1;
    private int exitAnim = -1;
    private com.alibaba.android.arouter.facade.template.IProvider provider;
    private boolean greenChannel;
    private Bundle optionsCompat;

    /**
     * Starts with no uri and an empty extras bundle.
     */
    public RoutePostcard(String path, String group) {
        this(path, group, null, null);
    }

    public Object navigate() {
        return this.navigate(null);
    }

    public Object navigate(Context mContext) {
        return this.navigate(mContext, null);
    }

    /**
     * A requestCode of -1 is passed for plain navigation. navigateForResult passes the caller's
     * code instead.
     */
    public Object navigate(Context mContext, NavigationCallback callback) {
        return Router.getInstance().route(mContext, this, -1, callback);
    }

    public Object navigation() {
        return navigate();
    }

    public Object navigation(Context mContext, NavigationCallback callback) {
        return navigate(mContext, callback);
    }

    public void navigation(Activity activity, int requestCode) {
        navigateForResult(activity, requestCode);
    }

    public void navigateForResult(Activity activity, int requestCode) {
        this.navigateForResult(activity, requestCode, null);
    }

    public void navigateForResult(Activity mContext, int requestCode, NavigationCallback callback) {
        Router.getInstance().route(mContext, this, requestCode, callback);
    }

    public RoutePostcard withProvider(com.alibaba.android.arouter.facade.template.IProvider provider) {
        this.provider = provider;
        return this;
    }

    /**
     * Set tag, you can calls {@link #getTag()} method, then you can do some extra operation.
     *
     * @param tag object.
     * @return this.
     */
    public RoutePostcard withTag(Object tag) {
        this.tag = tag;

        return this;
    }

    /**
     * Set Uri
     *
     * @param uri object.
     * @return this.
     */
    public RoutePostcard withUri(Uri uri) {
        this.uri = uri;
        return this;
    }

    /**
     * Set boolean extra.
     *
     * @param key   a String, or null
     * @param value a boolean
     * @return current
     */
    public RoutePostcard withBoolean(@Nullable String key, boolean value) {
        // bundle is never null after either constructor, so every with* extra setter writes to it
        // directly. Each put replaces any earlier value under the same key.
        bundle.putBoolean(key, value);
        return this;
    }

    /**
     * Set byte value into the mapping of this Bundle, replacing
     * any existing value for the given key.
     *
     * @param key   a String, or null
     * @param value a byte
     * @return current
     */
    public RoutePostcard withByte(@Nullable String key, byte value) {
        bundle.putByte(key, value);
        return this;
    }

    /**
     * Set double value into the mapping of this Bundle, replacing
     * any existing value for the given key.
     *
     * @param key   a String, or null
     * @param value a double
     * @return current
     */
    public RoutePostcard withDouble(@Nullable String key, double value) {
        bundle.putDouble(key, value);
        return this;
    }

    /**
     * Set float value into the mapping of this Bundle, replacing
     * any existing value for the given key.
     *
     * @param key   a String, or null
     * @param value a float
     * @return current
     */
    public RoutePostcard withFloat(@Nullable String key, float value) {
        bundle.putFloat(key, value);
        return this;
    }

    /**
     * Set integer value into the mapping of this Bundle, replacing
     * any existing value for the given key.
     *
     * @param key   a String, or null
     * @param value an int
     * @return current
     */
    public RoutePostcard withInt(@Nullable String key, int value) {
        bundle.putInt(key, value);
        return this;
    }

    /**
     * Set long value into the mapping of this Bundle, replacing
     * any existing value for the given key.
     *
     * @param key   a String, or null
     * @param value a long
     * @return current
     */
    public RoutePostcard withLong(@Nullable String key, long value) {
        bundle.putLong(key, value);
        return this;
    }

    /**
     * Set Serializable value into the mapping of this Bundle, replacing
     * any existing value for the given key.
     * Either key or value may be null.
     *
     * @param key   a String, or null
     * @param value a Serializable object, or null
     * @return current
     */
    public RoutePostcard withSerializable(@Nullable String key, @Nullable Serializable value) {
        bundle.putSerializable(key, value);
        return this;
    }

    /**
     * Set short value into the mapping of this Bundle, replacing
     * any existing value for the given key.
     *
     * @param key   a String, or null
     * @param value a short
     * @return current
     */
    public RoutePostcard withShort(@Nullable String key, short value) {
        bundle.putShort(key, value);
        return this;
    }

    /**
     * Inserts a String value into the mapping of this Bundle, replacing
     * any existing value for the given key.  Either key or value may be null.
     *
     * @param key   a String, or null
     * @param value a String, or null
     * @return current
     */
    public RoutePostcard withString(@Nullable String key, @Nullable String value) {
        bundle.putString(key, value);
        return this;
    }

    // Getter

    /**
     * Get the path.
     */
    public String getPath() {
        return super.getPath();
    }

    /**
     * Get the enter anim.
     */
    public int getEnterAnim() {
        return enterAnim;
    }

    public int getExitAnim() {
        return exitAnim;
    }

    /**
     * Get the extra.
     *
     * @return the extras bundle.
     */
    public Bundle getExtras() {
        // Returns the live bundle, not a copy, so changes made to it reach the navigation extras.
        return bundle;
    }

    /**
     * Get the flags.
     */
    public int getFlags() {
        return flags;
    }

    /**
     * Get the options of activity.
     *
     * @return the options bundle.
     */
    public Bundle getOptionsBundle() {
        return optionsCompat;
    }

    /**
     * The provider of route meta.
     */
    public com.alibaba.android.arouter.facade.template.IProvider getProvider() {
        return provider;
    }

    @Override
    public String toString() {
        // Prints the bundle field as mBundle and appends the base route's text on a new line.
        return "Postcard{" +
                "uri=" + uri +
                ", tag=" + tag +
                ", mBundle=" + bundle +
                ", flags=" + flags +
                ", timeout=" + timeout +
                ", provider=" + provider +
                ", greenChannel=" + greenChannel +
                ", optionsCompat=" + optionsCompat +
                ", enterAnim=" + enterAnim +
                ", exitAnim=" + exitAnim +
                "}\n" + super.toString();
    }

    /**
     * Get tag which be set by you
     */
    public Object getTag() {
        return tag;
    }

    /**
     * Get navigation timeout, 300 by default.
     */
    public int getTimeout() {
        return timeout;
    }

    /**
     * Get the uri.
     */
    public Uri getUri() {
        return uri;
    }

    /**
     * Marks this postcard as green channel.
     */
    public RoutePostcard withGreenChannel() {
        // Only sets the flag. Routing code reads it through isGreenChannel.
        this.greenChannel = true;
        return this;
    }

    public boolean isGreenChannel() {
        return this.greenChannel;
    }

    /**
     * A bundle passed in is used as is, not copied, so later with* calls write into the caller's
     * bundle. Null gets a fresh Bundle.
     */
    public RoutePostcard(String path, String group, Uri uri, Bundle bundle) {
        setPath(path);
        setGroup(group);
        withUri(uri);
        this.bundle = (null == bundle ? new Bundle() : bundle);
    }

}
