package com.fenlero.zdw.ui.helper.helper_fragments;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.caltavik.basic.fragment.help.HelpFragmentUtils;
import com.caltavik.basic.persenter.ObserverOnNext;

/**
 * Picks a photo from the album for the chat, through the base library's photo picker.
 */
public class PickPhotoFragment extends com.caltavik.basic.fragment.help.PickPhotoFragment {
    private Listener mListener;

    public static PickPhotoFragment getInstance(FragmentManager fragmentManager) {
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof PickPhotoFragment) {
                return (PickPhotoFragment) fragment;
            }
        }
        PickPhotoFragment fragment = new PickPhotoFragment();
        HelpFragmentUtils.init(fragmentManager, fragment);
        return fragment;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    /**
     * Opens the album; the picked photo's path goes to the listener (nothing when the user backs out).
     */
    public void pickPhoto() {
        pickPhotoFromAlbum().subscribe(new ObserverOnNext<String>() {
            @Override
            public void onNext(String photoPath) {
                if (photoPath != null && mListener != null) {
                    mListener.sendPhoto(photoPath);
                }
            }
        });
    }

    public interface Listener {
        void sendPhoto(String photoPath);
    }
}
