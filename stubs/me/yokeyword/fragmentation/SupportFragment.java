// Stand-in for Fragmentation (me.yokeyword.fragmentation): only the members this app calls exist.
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;

/**
 * A support Fragment that loads and switches child fragments (getChildFragmentManager) and starts a
 * fragment over itself.
 */
public class SupportFragment extends Fragment implements ISupportFragment {

    /**
     * Adds the children to containerId in this fragment's view; only the one at showPosition shows.
     */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        SupportTransactions.loadMultipleRootFragment(getChildFragmentManager(), containerId, showPosition, toFragments);
    }

    /**
     * Shows showFragment and hides every other child in its container.
     */
    public void showHideFragment(ISupportFragment showFragment) {
        SupportTransactions.showHideFragment(getChildFragmentManager(), showFragment, null);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        SupportTransactions.showHideFragment(getChildFragmentManager(), showFragment, hideFragment);
    }

    /**
     * The child fragment of this class, or null (e.g. to take the children back after a restore).
     */
    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return SupportTransactions.findFragment(getChildFragmentManager(), fragmentClass);
    }

    /**
     * Opens toFragment in this fragment's container over this one; Back returns here.
     */
    public void start(ISupportFragment toFragment) {
        Fragment fragment = (Fragment) toFragment;
        String tag = fragment.getClass().getName();
        getFragmentManager().beginTransaction()
                .add(getId(), fragment, tag)
                .hide(this)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }
}
