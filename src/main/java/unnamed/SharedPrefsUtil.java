/*
 * Wraps a private SharedPreferences file with untyped get and put calls that choose the typed
 * accessor from the runtime class of the value or default. get answers the default whenever the
 * key is absent, so a caller picks the stored type by the default it passes; put writes through an
 * editor and applies it asynchronously.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * Reads and writes typed values in a SharedPreferences file.
 */
public final class SharedPrefsUtil {

    public static SharedPreferences getPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Reads a value of the default value's type; a null default reads a string. */
    public static Object get(SharedPreferences preferences, String key, Object defaultValue) {
        // An absent key returns the default exactly as given, null included, before any typed read
        // is tried.
        if (!preferences.contains(key)) {
            return defaultValue;
        }
        if (defaultValue instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return preferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return preferences.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return preferences.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Set) {
            // The key is known to exist here, so the stored set is returned and the null fallback
            // is not reached.
            return preferences.getStringSet(key, null);
        }
        return preferences.getString(key, (String) defaultValue);
    }

    @SuppressWarnings("unchecked")
    public static void put(SharedPreferences preferences, String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Set) {
            editor.putStringSet(key, (Set<String>) value);
        } else {
            // Any other object is stored through toString and null as a null string; for example
            // put(prefs, "k", 3.5) passes a Double, not a Float, so "3.5" is stored and a later
            // get with a String default reads it back.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public static void remove(SharedPreferences preferences, String key) {
        preferences.edit().remove(key).apply();
    }
}
