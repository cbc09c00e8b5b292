package com.welravia.baselibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small key-value settings kept in one preferences file. Writes are committed at once, so they
 * survive a process that exits right after.
 */
public class SharedPreferencesUtil {

    private static final String FILE_NAME = "welravia_share_data";

    private SharedPreferencesUtil() {
    }

    private static SharedPreferences preferences(Context context) {
        // MODE_PRIVATE: only this app can read the file. Android returns the same instance for the
        // same name within a process.
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void setValue(Context context, String key, String value) {
        // commit writes to disk on the calling thread before returning. Its success result is
        // ignored here.
        preferences(context).edit().putString(key, value).commit();
    }

    /**
     * The stored text, or "" when the key was never set.
     */
    public static String getValue(Context context, String key) {
        return getValue(context, key, "");
    }

    public static String getValue(Context context, String key, String defValue) {
        return preferences(context).getString(key, defValue);
    }

    public static void setLong(Context context, String key, long value) {
        preferences(context).edit().putLong(key, value).commit();
    }

    public static long getLong(Context context, String key, long defValue) {
        // A key stored under another type makes the SharedPreferences getter throw
        // ClassCastException.
        return preferences(context).getLong(key, defValue);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).commit();
    }

    /**
     * The stored flag, or false when the key was never set.
     */
    public static boolean getBoolean(Context context, String key) {
        return preferences(context).getBoolean(key, false);
    }
}
