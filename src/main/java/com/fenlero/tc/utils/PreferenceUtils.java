package com.fenlero.tc.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file. The seeker side, the employer side (through
 * com.caltavik.basic.utils.common.SharePreferenceUtils) and PreferenceUtil all read and write
 * it here, so an id saved at login is seen everywhere.
 */
public class PreferenceUtils {

    public static final String FILE_NAME = "fenlero";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * @return the stored text, or "" when the key was never written
     */
    public static String getString(Context context, String key) {
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String defValue) {
        return getPreferences(context).getString(key, defValue);
    }

    public static void setString(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    /**
     * @return the stored number, or -1 (the value the app resets these flags to) when the key was
     * never written
     */
    public static int getInt(Context context, String key) {
        return getPreferences(context).getInt(key, -1);
    }

    public static void setInt(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).apply();
    }
}
