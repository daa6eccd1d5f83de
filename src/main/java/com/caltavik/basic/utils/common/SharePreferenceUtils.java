package com.caltavik.basic.utils.common;

import android.content.Context;

import com.fenlero.tc.utils.PreferenceUtils;

/**
 * <pre>
 *     描述    : SharedPreferences工具类。与求职端 PreferenceUtils 读写同一个文件，
 *               登录时保存的 id 在招聘端也能读到
 * </pre>
 */
public class SharePreferenceUtils {

    /**
     * @return the stored text, or defValue when the key was never written
     */
    public static String getString(Context context, String key, String defValue) {
        return PreferenceUtils.getString(context, key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        PreferenceUtils.setString(context, key, value);
    }
}
