// Stand-in for the OpenInstall SDK (com.fm.openinstall); only the members this app calls exist.
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

/**
 * Told the install's attribution data, on the main thread.
 */
public abstract class AppInstallAdapter {

    public abstract void onInstall(AppData appData);
}
