/*
 * Fetches the company album for the current zpuserid from UserPresenter. It posts to getCompic
 * through BasePresenter.post, parses the JSON with Gson into CompanyResponse and emits its data
 * object. The work is deferred until subscription and runs on the io scheduler.
 */
package com.fenlero.zdw.presenter;

import com.caltavik.basic.base.BasePresenter;
import com.fenlero.zdw.model.company.CompanyResponse;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class CompanyAlbumPresenter extends BasePresenter {
    //  /api/zpuserinfo/getCompic
    //  zpuserid是String类型的
    public Observable<CompanyResponse.CompanyInfo> requestAlbum() {
        return Observable
                .create(new ObservableOnSubscribe<CompanyResponse.CompanyInfo>() {
                    @Override
                    public void subscribe(ObservableEmitter<CompanyResponse.CompanyInfo> e) throws Exception {
                        String url = "flbzpbase/api/zpuserinfo/getCompic";
                        HashMap<String, String> params = new HashMap<String, String>();
                        params.put("zpuserid", UserPresenter.getZpId());
                        // If the response has no data, RxJava 2 turns the null emission into
                        // onError with a NullPointerException.
                        e.onNext(new Gson().fromJson(post(url, params), CompanyResponse.class).getData());
                    }
                }).subscribeOn(Schedulers.io());
    }
}
