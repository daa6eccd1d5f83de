package com.fenlero.zdw.ui.helper.helper_fragments;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.caltavik.basic.fragment.help.ActivityResultFragment;
import com.caltavik.basic.fragment.help.HelpFragmentUtils;
import com.caltavik.basic.persenter.ObserverOnNext;
import com.caltavik.basic.utils.common.PhotoUtils;

/**
 * Picks any file for the chat with the system's file chooser.
 */
public class PickFileFragment extends ActivityResultFragment {
    private static final int REQUEST_CODE_SELECT_FILE = 1;
    private Listener mListener;

    public static PickFileFragment getInstance(FragmentManager fragmentManager) {
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof PickFileFragment) {
                return (PickFileFragment) fragment;
            }
        }
        PickFileFragment fragment = new PickFileFragment();
        HelpFragmentUtils.init(fragmentManager, fragment);
        return fragment;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    /**
     * Opens the file chooser; the chosen file's path (a copy in the cache when the chooser gives no readable path)
     * goes to the listener, nothing when the user backs out.
     */
    public void pickFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startForResult(intent, REQUEST_CODE_SELECT_FILE).subscribe(new ObserverOnNext<Model>() {
            @Override
            public void onNext(Model model) {
                if (model.getResultCode() != Activity.RESULT_OK || model.getIntent().getData() == null) {
                    return;
                }
                String filePath = PhotoUtils.uri2Path(getContext(), model.getIntent().getData());
                if (filePath != null && mListener != null) {
                    mListener.receiveFile(filePath);
                }
            }
        });
    }

    public interface Listener {
        void receiveFile(String filePath);
    }
}
