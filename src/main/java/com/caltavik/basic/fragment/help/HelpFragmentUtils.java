/*
 * Adds a fragment with no container or tag and runs pending transactions at once, so it is
 * attached by the time init returns.
 */
package com.caltavik.basic.fragment.help;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public class HelpFragmentUtils {
    public static void init(FragmentManager fm, Fragment fragment) {
        if (!fm.getFragments().contains(fragment)) {
            // The same instance is never added twice.
            fm.beginTransaction().add(fragment, null).commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
    }
}
