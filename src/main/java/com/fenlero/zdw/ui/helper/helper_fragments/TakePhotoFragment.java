package com.fenlero.zdw.ui.helper.helper_fragments;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.caltavik.basic.fragment.help.HelpFragmentUtils;
import com.caltavik.basic.persenter.ObserverOnNext;

import java.io.File;

/**
 * Takes a photo with the camera for the chat, through the base library's photo picker.
 */
public class TakePhotoFragment extends com.caltavik.basic.fragment.help.PickPhotoFragment {
    private Listener mListener;

    public static TakePhotoFragment getInstance(FragmentManager fragmentManager) {
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof TakePhotoFragment) {
                return (TakePhotoFragment) fragment;
            }
        }
        TakePhotoFragment fragment = new TakePhotoFragment();
        HelpFragmentUtils.init(fragmentManager, fragment);
        return fragment;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    /**
     * Opens the camera; the photo's path goes to the listener once a photo was written (nothing when the user
     * backs out).
     */
    public void takePhoto() {
        pickPhotoFromCamera().subscribe(new ObserverOnNext<String>() {
            @Override
            public void onNext(String photoPath) {
                if (photoPath != null && new File(photoPath).length() > 0 && mListener != null) {
                    mListener.sendPhoto(photoPath);
                }
            }
        });
    }

    public interface Listener {
        void sendPhoto(String photoPath);
    }
}
