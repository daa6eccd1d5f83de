// Stand-in for PictureSelector (com.luck.picture.lib); only the members this app calls exist.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

/**
 * Plays a video by handing its url to the device's video player.
 */
public final class PictureSelector {

    private static final String TAG = "PictureSelector";

    private final Activity mActivity;

    private PictureSelector(Activity activity) {
        mActivity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /**
     * Opens the video at the url in an app that views video.
     */
    public void externalPictureVideo(String videoPath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(videoPath), "video/*");
        try {
            mActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no app plays " + videoPath, e);
        }
    }
}
