/*
 * Opens the app's map screen for a result and gives the confirmed coordinates to a listener.
 * getInstance reuses the instance already in the FragmentManager, or creates one and registers it.
 * pickLocation starts Map2Activity through the inherited startForResult and handles the single
 * result in onNext.
 */
package com.fenlero.zdw.ui.helper.helper_fragments;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.baidu.mapapi.model.LatLng;
import com.fenlero.tc.activity.job.Map2Activity;
import com.caltavik.basic.fragment.help.ActivityResultFragment;
import com.caltavik.basic.fragment.help.HelpFragmentUtils;
import com.caltavik.basic.persenter.ObserverOnNext;

import java.util.Locale;

/**
 * Picks a place for the chat on the app's map screen (Map2Activity).
 */
public class PickLocationFragment extends ActivityResultFragment {
    private static final int REQUEST_CODE_MAP = 2;
    private Listener mListener;

    public static PickLocationFragment getInstance(FragmentManager fragmentManager) {
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof PickLocationFragment) {
                return (PickLocationFragment) fragment;
            }
        }
        PickLocationFragment fragment = new PickLocationFragment();
        HelpFragmentUtils.init(fragmentManager, fragment);
        return fragment;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    /**
     * Opens the map; the confirmed place goes to the listener with its coordinates as the address text (the map
     * gives no street address), nothing when the user backs out.
     */
    public void pickLocation() {
        startForResult(new Intent(getContext(), Map2Activity.class), REQUEST_CODE_MAP).subscribe(new ObserverOnNext<Model>() {
            @Override
            public void onNext(Model model) {
                // The coordinates come back in the result intent's "latlng" extra. A result other
                // than OK, or a missing extra, ends here with no callback.
                LatLng latLng = model.getIntent().getParcelableExtra("latlng");
                if (model.getResultCode() != Activity.RESULT_OK || latLng == null) {
                    return;
                }
                // Six decimal places, with Locale.CHINA fixing the dot as the decimal mark. For
                // example, 39.9087 and 116.3975 become "39.908700, 116.397500".
                String address = String.format(Locale.CHINA, "%.6f, %.6f", latLng.latitude, latLng.longitude);
                if (mListener != null) {
                    mListener.receiveLocation(latLng.latitude, latLng.longitude, address);
                }
            }
        });
    }

    public interface Listener {
        void receiveLocation(double latitude, double longitude, String locationAddress);
    }
}
