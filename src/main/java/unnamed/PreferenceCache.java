/*
 * Read-through cache over a SharedPreferences file. get checks an in-memory cache first, falls
 * back to preferences and caches any non-null result, while put and remove write through to both.
 * setPrefsName has to run before the first getInstance, because the preferences field is resolved
 * once, when the single instance is built, from whatever prefsName holds then.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

public class PreferenceCache {
    private static String prefsName;
    private MemoryCache<String, Object> memoryCache;
    private SharedPreferences preferences = SharedPrefsUtil.getPreferences(ContextHolder.get(), prefsName);

    private PreferenceCache() {
    }

    public static PreferenceCache getInstance() {
        return PreferenceCache.InstanceHolder.INSTANCE;
    }

    /**
     * Created on first use; get relies on this call having run before it reads memoryCache
     * directly.
     */
    private MemoryCache<String, Object> getMemoryCache() {
        if (memoryCache == null) {
            memoryCache = new MemoryCache<>();
        }
        return memoryCache;
    }

    public static void setPrefsName(String prefsName) {
        PreferenceCache.prefsName = prefsName;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key, T defaultValue) {
        if (getMemoryCache().containsKey(key)) {
            return (T) memoryCache.get(key);
        }
        Object ret = SharedPrefsUtil.get(preferences, key, defaultValue);
        // Null results are not cached, so later lookups of that key go back to preferences.
        if (ret != null) {
            memoryCache.put(key, ret);
        }
        return (T) ret;
    }

    public void remove(String key) {
        // Null or empty keys are ignored.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        getMemoryCache().remove(key);
        SharedPrefsUtil.remove(preferences, key);
    }

    public void put(String key, Object value) {
        getMemoryCache().put(key, value);
        SharedPrefsUtil.put(preferences, key, value);
    }

    private static class InstanceHolder {
        /**
         * Built when InstanceHolder is first touched, that is on the first getInstance call, under
         * the JVM's class-initialization locking.
         */
        static PreferenceCache INSTANCE = new PreferenceCache();
    }
}
