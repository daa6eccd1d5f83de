package com.caltavik.basic.utils.common;

import android.util.Log;

/**
 * <pre>
 *     描述    : 日志工具类，统一使用一个tag输出到Logcat
 * </pre>
 */
public class MyLogger {

    private static final String TAG = "MyLogger";

    public static void i(String msg) {
        // Log refuses a null message, so null is written as the text "null".
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
