/*
 * Headless fragment that turns startActivityForResult into an RxJava Observable. getInstance adds
 * it to a fragment manager right away. startForResult launches the intent from it and returns a
 * new PublishSubject, and onActivityResult wraps the request code, result code and intent in a
 * Model and emits it. Each startForResult replaces the subject, so only the latest caller receives
 * results. A caller must subscribe before the result arrives, because a PublishSubject does not
 * replay.
 */
package com.caltavik.basic.fragment.help;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class ActivityResultFragment extends Fragment {
    private PublishSubject<Model> mPublishSubject;
    public static ActivityResultFragment getInstance(FragmentManager fragmentManager) {
        ActivityResultFragment fragment = new ActivityResultFragment();
        HelpFragmentUtils.init(fragmentManager,fragment);
        return fragment;
    }

    public Observable<Model> startForResult(Intent intent, int requestCode) {
        mPublishSubject = PublishSubject.create();
        this.startActivityForResult(intent, requestCode);
        return mPublishSubject;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Intent intent;
        // A null data intent becomes an empty Intent, so Model.getIntent never returns null; every
        // result is emitted whatever its request code.
        if (data == null) {
            intent = new Intent();
        } else {
            intent = data;
        }
        Model model = new Model(requestCode, resultCode, intent);
        // Only onNext is sent; the stream never completes. A fragment recreated by its manager has no
        // subject yet, so a result reaching it goes nowhere.
        if (mPublishSubject != null) {
            mPublishSubject.onNext(model);
        }
    }

    public class Model {
        private int requestCode;
        private int resultCode;
        private Intent mIntent;

        public Model(int requestCode, int resultCode, Intent intent) {
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            mIntent = intent;
        }

        public int getRequestCode() {
            return requestCode;
        }

        public int getResultCode() {
            return resultCode;
        }

        public Intent getIntent() {
            return mIntent;
        }
    }
}
