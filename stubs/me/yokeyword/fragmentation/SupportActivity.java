// Stand-in for Fragmentation (me.yokeyword.fragmentation): only the members this app calls exist.
package me.yokeyword.fragmentation;

import android.support.v7.app.AppCompatActivity;

/**
 * An AppCompatActivity that loads and switches SupportFragments in its own fragment manager
 * (getSupportFragmentManager).
 */
public class SupportActivity extends AppCompatActivity {

    /**
     * Adds the fragments to containerId; only the one at showPosition shows.
     */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        SupportTransactions.loadMultipleRootFragment(getSupportFragmentManager(), containerId, showPosition, toFragments);
    }

    /**
     * Shows showFragment and hides every other fragment in its container.
     */
    public void showHideFragment(ISupportFragment showFragment) {
        SupportTransactions.showHideFragment(getSupportFragmentManager(), showFragment, null);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        SupportTransactions.showHideFragment(getSupportFragmentManager(), showFragment, hideFragment);
    }

    /**
     * The fragment of this class, or null (e.g. to take the fragments back after a restore).
     */
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportTransactions.findFragment(getSupportFragmentManager(), fragmentClass);
    }
}
