// Stand-in for RxPermissions 2 (com.tbruyelle.rxpermissions2): only the members this app calls exist.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.util.SparseArray;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;

/**
 * Headless fragment that asks Android for permissions (requestPermissions) and turns each answer
 * (onRequestPermissionsResult) into the Observable of that request. Kept across configuration
 * changes so an answer finds its request.
 */
public class RxPermissionsFragment extends Fragment {

    private final SparseArray<AsyncSubject<Boolean>> mPendingRequests = new SparseArray<>();
    private int mNextRequestCode = 1;

    public RxPermissionsFragment() {
        setRetainInstance(true);
    }

    Observable<Boolean> request(String[] permissions) {
        int requestCode = mNextRequestCode;
        // Codes 1..255, well inside the 16 bits a fragment's request code may use.
        mNextRequestCode = mNextRequestCode % 255 + 1;
        AsyncSubject<Boolean> result = AsyncSubject.create();
        mPendingRequests.put(requestCode, result);
        requestPermissions(permissions, requestCode);
        return result;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        AsyncSubject<Boolean> result = mPendingRequests.get(requestCode);
        if (result == null) {
            return;
        }
        mPendingRequests.remove(requestCode);
        // An interrupted request comes back with no results: not granted.
        boolean granted = grantResults.length > 0;
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        result.onNext(granted);
        result.onComplete();
    }
}
