package com.caltavik.basic.base;

import com.caltavik.basic.utils.common.UIUtils;

/**
 * While this fragment is the visible page the host window gets setTransparentForWindow(true); when
 * hidden it gets false.
 */
public abstract class BaseDarkTitleFragment extends BaseFragment {


    @Override
    public void onStart() {
        super.onStart();

        if (getUserVisibleHint()) {
            UIUtils.setTransparentForWindow(getActivity().getWindow(), true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The visibility hint can arrive before attach or while the host is finishing; the window
        // is left untouched then. A fragment already added keeps its state: the manager refuses to set it.
        if (getActivity() == null || getActivity().isFinishing()) {
            if (!isAdded()) {
                setInitialSavedState(null);
            }
            return;
        }

        if (isVisibleToUser) {
            UIUtils.setTransparentForWindow(getActivity().getWindow(), true);
        } else {
            UIUtils.setTransparentForWindow(getActivity().getWindow(), false);
        }
    }

}
