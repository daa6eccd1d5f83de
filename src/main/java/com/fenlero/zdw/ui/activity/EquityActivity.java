/*
 * Shows how many chats the employer has left and links to a web page for buying more. initData
 * subscribes to the inner Presenter, whose request posts the user id on the io scheduler and emits
 * the parsed Employer; the two counts are then set on the main thread. The purchase button opens
 * the buy page in AGWebActivity with the user id in its query.
 */
package com.fenlero.zdw.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlero.tc.R;
import com.fenlero.tc.base.AGWebActivity;
import com.fenlero.tc.base.Content;
import com.fenlero.zdw.model.hr.Employer;
import com.fenlero.zdw.model.hr.HRResponse;
import com.fenlero.zdw.presenter.UserPresenter;
import com.caltavik.basic.base.BaseActivity;
import com.caltavik.basic.base.BasePresenter;
import com.caltavik.basic.persenter.ObserverOnNext;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class EquityActivity extends BaseActivity {


    @BindView(R.id.tv_content_3)
    TextView mTvContent3;
    @BindView(R.id.tv_content_4)
    TextView mTvContent4;

    @Override
    public int setLayoutId() {
        return R.layout.activity_equity;
    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
        // Presenter is an inner class, so it is created through this activity; its Observable
        // already runs on io, and only the switch to the main thread is added here.
        new Presenter().request()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverOnNext<Employer>() {
                    @Override
                    public void onNext(Employer employer) {
                        // The chats left: free ones, then bought ones.
                        mTvContent3.setText(String.valueOf(employer.getSendfreenum()));
                        mTvContent4.setText(String.valueOf(employer.getSendpaynum()));
                    }
                });
    }


    @OnClick({R.id.btn_purchase, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_purchase:
                // The user id fills the single %s in the page path, and BASEURL is prefixed to
                // form the full address.
                String zpId = UserPresenter.getZpId();
                String content = "flbzpbase/app/appPage/buyNumTimes.jsp?zpuserid=%s";
                content = String.format(content, zpId);
                String url = Content.BASEURL + content;
                AGWebActivity.start(this, url);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Posts zpuserid on the io scheduler; emits the answer's data, the employer's chats left
     * (sendfreenum, sendpaynum).
     */
    public class Presenter extends BasePresenter {

        /**
         * Nothing is sent until something subscribes; the post blocks, so subscribeOn moves it to
         * the io scheduler.
         */
        public Observable<Employer> request() {
            return Observable.create(new ObservableOnSubscribe<Employer>() {
                @Override
                public void subscribe(ObservableEmitter<Employer> emitter) throws Exception {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("zpuserid", UserPresenter.getZpId());
                    String json = post("flbzpbase/api/zpuserwork/getgoutongnum", params);
                    // Parses the JSON as HRResponse and emits only its data; an exception thrown
                    // here is passed by RxJava to the observer as an error.
                    emitter.onNext(new Gson().fromJson(json, HRResponse.class).getData());
                }
            }).subscribeOn(Schedulers.io());
        }
    }
}
