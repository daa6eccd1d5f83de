/*
 * Headless fragment that launches the album picker, camera photo or video capture through
 * PhotoUtils and VideoUtils and emits one file path string per successful result. Each pick method
 * creates a new PublishSubject, replacing the previous one, and returns it, so callers must
 * subscribe before the result arrives. For camera and video, the path returned when capture starts
 * is kept in mCameraPath and emitted on RESULT_OK. For the album, the returned URI is converted to
 * a path.
 */
package com.caltavik.basic.fragment.help;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.caltavik.basic.utils.common.PhotoUtils;
import com.caltavik.basic.utils.common.VideoUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class PickPhotoFragment extends Fragment {
    /**
     * Request codes 1001 to 1003 fit within the lower 16 bits that support fragments allow for
     * startActivityForResult.
     */
    public static final int PHOTO_ALBUM = 1001; //相册
    public static final int CAMERA = 1002; //相机
    public static final int VIDEO = 1003; //摄像机
    private PublishSubject mPublishSubject;
    private String mCameraPath;

    public PickPhotoFragment() {
    }

    public static PickPhotoFragment getInstance(FragmentManager fragmentManager) {
        // A new instance every call, added to this manager with no view.
        PickPhotoFragment fragment = new PickPhotoFragment();
        HelpFragmentUtils.init(fragmentManager, fragment);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results emit nothing, so subscribers see no event; nor does a result
        // that reaches a recreated fragment, which has no subject yet.
        if (resultCode == Activity.RESULT_OK && mPublishSubject != null) {
            // Any other request code is ignored, so results from other launches through this
            // fragment emit nothing.
            switch (requestCode) {
                case PHOTO_ALBUM:
                    Uri image_uri = data.getData();
                    String image_path = PhotoUtils.uri2Path(getContext(), image_uri);
                    mPublishSubject.onNext(image_path);
                    break;

                case CAMERA:
                    mPublishSubject.onNext(mCameraPath);
                    break;
                case VIDEO:
                    mPublishSubject.onNext(mCameraPath);
                    break;
                default:
                    break;
            }
        }
    }

    public Observable<String> pickPhotoFromAlbum() {
        mPublishSubject = PublishSubject.create();
        PhotoUtils.takeFromPhotoAlbum(this, PHOTO_ALBUM);
        return mPublishSubject;
    }

    public Observable<String> pickPhotoFromCamera() {
        mPublishSubject = PublishSubject.create();
        // The FileProvider authority is the package name plus ".base_provider"; for example,
        // com.example.app.base_provider for package com.example.app.
        String authority = getContext().getPackageName() + ".base_provider";
        mCameraPath = PhotoUtils.takeFromCamera(this, CAMERA, authority);
        return mPublishSubject;
    }

    public Observable<String> pickVideoFromCamera() {
        mPublishSubject = PublishSubject.create();
        String authority = getContext().getPackageName() + ".base_provider";
        mCameraPath = VideoUtils.takeFromCamera(this, VIDEO, authority);
        return mPublishSubject;
    }

}
