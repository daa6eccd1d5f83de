// Stand-in for RxTool (com.vondear.rxtool); only the members this app calls exist.
package com.vondear.rxtool;

import android.content.Context;

/**
 * Keeps strings in the app's shared preferences.
 */
public class RxSPTool {

    private static final String PREFERENCES_NAME = "rxtool";

    public static void putContent(Context context, String key, String content) {
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                .edit()
                .putString(key, content)
                .apply();
    }
}
