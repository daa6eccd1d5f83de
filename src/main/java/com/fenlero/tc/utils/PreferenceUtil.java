package com.fenlero.tc.utils;

import com.fenlero.tc.MyAppliction;

/**
 * Context-free access to the app's preferences file (see PreferenceUtils).
 */
public class PreferenceUtil {

    public static void commitString(String key, String value) {
        PreferenceUtils.setString(MyAppliction.getContext(), key, value);
    }
}
