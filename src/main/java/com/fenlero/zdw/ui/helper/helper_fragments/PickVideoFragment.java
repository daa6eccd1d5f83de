/*
 * Records a chat video and gives its path, thumbnail path and length to a listener. pickVideo asks
 * for storage write permission. Once it is granted, recordVideo runs the inherited camera picker,
 * builds the thumbnail with makeThumb and reads the length with readLength on an io thread, then
 * delivers the result on the main thread. The private Video class carries these three values
 * between the threads. getInstance reuses the instance already in the FragmentManager, or creates
 * one and registers it.
 */
package com.fenlero.zdw.ui.helper.helper_fragments;

import android.Manifest;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.hyphenate.chatuidemo.runtimepermissions.PermissionsManager;
import com.fenlero.tc.R;
import com.caltavik.basic.fragment.help.HelpFragmentUtils;
import com.caltavik.basic.persenter.ObserverOnNext;
import com.caltavik.basic.utils.common.MyToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Records a video with the camera for the chat, through the base library's picker, and works out its thumbnail and
 * length.
 */
public class PickVideoFragment extends com.caltavik.basic.fragment.help.PickPhotoFragment {
    private Listener mListener;

    public static PickVideoFragment getInstance(FragmentManager fragmentManager) {
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof PickVideoFragment) {
                return (PickVideoFragment) fragment;
            }
        }
        PickVideoFragment fragment = new PickVideoFragment();
        HelpFragmentUtils.init(fragmentManager, fragment);
        return fragment;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    /**
     * Opens the camera for a video (written to shared storage, so storage permission is asked first); the video's
     * path, thumbnail path (null when none could be made) and length in seconds go to the listener.
     */
    public void pickVideo() {
        // When permission is denied, only a toast is shown and no recording starts.
        PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(getActivity(),
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionsManager.PermissionsResultAction() {
                    @Override
                    public void onGranted() {
                        recordVideo();
                    }

                    @Override
                    public void onDenied(String permission) {
                        MyToast.show(getString(R.string.chat_storage_permission_denied));
                    }
                });
    }

    private void recordVideo() {
        // The cache dir is read here, before the chain starts, so the io-thread step uses this
        // File and does not call getContext() itself.
        final File cacheDir = getContext().getCacheDir();
        pickVideoFromCamera()
                .observeOn(Schedulers.io())
                .map(new Function<String, Video>() {
                    @Override
                    public Video apply(String videoPath) throws Exception {
                        return new Video(videoPath, makeThumb(videoPath, cacheDir), readLength(videoPath));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverOnNext<Video>() {
                    @Override
                    public void onNext(Video video) {
                        // File.length() is 0 for a missing or empty file, so in that case no video
                        // is delivered.
                        if (new File(video.path).length() > 0 && mListener != null) {
                            mListener.receiveVideo(video.path, video.thumbPath, video.length);
                        }
                    }
                });
    }

    /**
     * Takes a MINI_KIND frame, writes it as JPEG at quality 90 into dir, and returns the file's
     * absolute path. It returns null when no frame can be taken or the write fails.
     */
    private static String makeThumb(String videoPath, File dir) {
        Bitmap thumb = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MINI_KIND);
        if (thumb == null) {
            return null;
        }
        // The name comes from the current time in milliseconds, for example "thumb_" + millis +
        // ".jpg".
        File thumbFile = new File(dir, "thumb_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(thumbFile)) {
            thumb.compress(Bitmap.CompressFormat.JPEG, 90, out);
            // try-with-resources closes the stream before the path is handed back.
            return thumbFile.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The video's length in seconds, 0 when it can't be read.
     */
    private static int readLength(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration is given as text in milliseconds and is cut down to whole seconds. For
            // example, "12500" becomes 12500 / 1000 = 12. A bad path or text that is not a number
            // throws a RuntimeException, which gives 0.
            return duration == null ? 0 : (int) (Long.parseLong(duration) / 1000);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            // release runs whatever the outcome, and its own exceptions are ignored so they cannot
            // replace the result.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public interface Listener {
        void receiveVideo(String videoPath, String thumbPath, int videoLength);
    }

    /**
     * Holds one recording's path, thumbnail path (which may be null) and length in seconds between
     * the io step and the main-thread listener call.
     */
    private static class Video {
        private final String path;
        private final String thumbPath;
        private final int length;

        Video(String path, String thumbPath, int length) {
            this.path = path;
            this.thumbPath = thumbPath;
            this.length = length;
        }
    }
}
