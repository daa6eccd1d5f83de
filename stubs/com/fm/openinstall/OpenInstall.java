// Stand-in for the OpenInstall SDK (com.fm.openinstall); only the members this app calls exist.
package com.fm.openinstall;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;

/**
 * Install attribution without the attribution service: there is no service here to say where the
 * install came from, so every install has an empty channel and no bound data.
 */
public class OpenInstall {

    private static Context sContext;

    /**
     * Called once at app start; keeps the application context.
     */
    public static void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Answers on the app's main thread, after the current message.
     */
    public static void getInstall(final AppInstallAdapter adapter) {
        Looper looper = sContext != null ? sContext.getMainLooper() : Looper.getMainLooper();
        new Handler(looper).post(new Runnable() {
            @Override
            public void run() {
                adapter.onInstall(new AppData("", ""));
            }
        });
    }
}
