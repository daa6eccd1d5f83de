package com.fenlero.zdw.ui.activity;

import com.fenlero.tc.base.Content;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlero.tc.R;
import com.fenlero.tc.base.AGWebActivity;
import com.fenlero.zdw.presenter.UserPresenter;
import com.caltavik.basic.base.BaseActivity;
import com.caltavik.basic.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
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
    }


    @OnClick({R.id.btn_purchase, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_purchase:
                String zpId = UserPresenter.getZpId();
                // %s takes the current zp id; the path is appended to the server root and opened
                // in AGWebActivity.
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
     * Posts zpuserid on the io scheduler with no observer. Nothing is emitted, so the response is
     * never read here.
     */
    public class Presenter extends BasePresenter {

        public void request() {
            Observable.create(new ObservableOnSubscribe<Object>() {
                @Override
                public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("zpuserid", UserPresenter.getZpId());
                    post("flbzpbase/api/zpuserwork/getgoutongnum", params);
                }
            }).subscribeOn(Schedulers.io())
                    .subscribe();
        }
    }
}
