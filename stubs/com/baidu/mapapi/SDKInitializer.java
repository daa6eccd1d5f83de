// Stand-in for the Baidu map SDK (com.baidu.mapapi); only the members this app calls exist.
package com.baidu.mapapi;

import android.content.Context;

/**
 * Must be called once, with the application, before any MapView is made.
 */
public class SDKInitializer {

    private static Context sContext;

    public static void initialize(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Whether initialize has been called; MapView refuses to start before it.
     */
    public static boolean isInitialized() {
        return sContext != null;
    }
}
