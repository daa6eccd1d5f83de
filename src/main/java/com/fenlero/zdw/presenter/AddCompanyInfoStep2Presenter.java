/*
 * Builds the list of company-size names by fetching the whole dictionary through
 * JobRequirePresenter and keeping entries whose enid is the size id. Nothing is fetched until the
 * Observable is subscribed, and the work then runs on the io scheduler.
 */
package com.fenlero.zdw.presenter;

import com.fenlero.zdw.model.net.response.Require;
import com.caltavik.basic.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 公司信息：人员规模选项
 */
public class AddCompanyInfoStep2Presenter extends BasePresenter {
    /**
     * 字典中 enid 为 "1" 的是公司规模
     */
    private static final String ENID_COMPANY_SIZE = "1";

    /**
     * 在 io 线程获取字典，发出规模名称列表（按服务器顺序）
     */
    public Observable<List<String>> requestCompanySize() {
        return Observable.create(new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                // This blocking call is allowed here because subscribeOn moves subscribe off the
                // caller's thread; an IOException it throws reaches the subscriber as onError
                // since subscribe may throw.
                List<Require> requires = new JobRequirePresenter().requestJobRequire();
                List<String> sizes = new ArrayList<>();
                for (Require require : requires) {
                    if (ENID_COMPANY_SIZE.equals(require.getEnid())) {
                        sizes.add(require.getTypename());
                    }
                }
                // A single list is emitted even when it is empty because no entry matched.
                emitter.onNext(sizes);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io());
    }
}
