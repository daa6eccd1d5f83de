package com.fenlero.zdw.presenter;

import com.caltavik.basic.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class CompanyAlbumPresenter extends BasePresenter {
    //  /api/zpuserinfo/getCompic
    //  zpuserid是String类型的
    public void requestAlbum() {
        Observable
                .create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(ObservableEmitter<Object> e) throws Exception {
                        String url = "flbzpbase/api/zpuserinfo/getCompic";
                        HashMap<String, String> params = new HashMap<String, String>();
                        params.put("zpuserid", UserPresenter.getZpId());
                        post(url, params);
                    }
                }).subscribeOn(Schedulers.io())
                .subscribe();
    }
}
