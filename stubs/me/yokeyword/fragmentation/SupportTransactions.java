// Stand-in for Fragmentation (me.yokeyword.fragmentation): only the members this app calls exist.
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * The fragment transactions SupportActivity and SupportFragment share, each on the given manager.
 * Fragments are tagged with their class name.
 */
final class SupportTransactions {

    private SupportTransactions() {
    }

    /**
     * Adds all fragments to containerId; only the one at showPosition stays visible.
     */
    static void loadMultipleRootFragment(FragmentManager fragmentManager, int containerId, int showPosition, ISupportFragment... fragments) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            Fragment fragment = (Fragment) fragments[i];
            transaction.add(containerId, fragment, fragment.getClass().getName());
            if (i != showPosition) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Shows showFragment and hides hideFragment; with no hideFragment, hides every other fragment in
     * showFragment's container.
     */
    static void showHideFragment(FragmentManager fragmentManager, ISupportFragment showFragment, ISupportFragment hideFragment) {
        Fragment show = (Fragment) showFragment;
        FragmentTransaction transaction = fragmentManager.beginTransaction().show(show);
        if (hideFragment == null) {
            for (Fragment fragment : fragmentManager.getFragments()) {
                if (fragment != show && fragment.getId() == show.getId()) {
                    transaction.hide(fragment);
                }
            }
        } else if (hideFragment != showFragment) {
            transaction.hide((Fragment) hideFragment);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * The fragment of exactly this class in the manager, or null.
     */
    static <T extends ISupportFragment> T findFragment(FragmentManager fragmentManager, Class<T> fragmentClass) {
        Fragment fragment = fragmentManager.findFragmentByTag(fragmentClass.getName());
        if (fragment == null) {
            for (Fragment added : fragmentManager.getFragments()) {
                if (added.getClass() == fragmentClass) {
                    fragment = added;
                    break;
                }
            }
        }
        return fragment == null ? null : fragmentClass.cast(fragment);
    }
}
