/*
 * Keeps the recruiter's own profile in three places: the HR.getInstance() singleton, JSON in
 * SharedPreferences under HR_SP_KEY, and the server. getHR looks at the singleton, then storage,
 * then the network, and fills the caches on the way back. saveHR uploads a new head image first,
 * posts the profile, then updates the singleton and storage. It follows the same shape as
 * CompanyPresenter, but success is read through isSuccess and the loaded HR gets its id.
 */
package com.fenlero.zdw.presenter.info;

import com.google.gson.Gson;
import com.fenlero.tc.MyAppliction;
import com.fenlero.tc.base.Content;
import com.fenlero.zdw.model.hr.Employer;
import com.fenlero.zdw.model.hr.HR;
import com.fenlero.zdw.model.hr.HRResponse;
import com.fenlero.zdw.model.hr.SaveRequest;
import com.fenlero.zdw.model.hr.SaveResponse;
import com.fenlero.zdw.presenter.UserPresenter;
import com.caltavik.basic.base.BasePresenter;
import com.caltavik.basic.utils.common.SharePreferenceUtils;
import com.caltavik.basic.utils.common.TimeUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public class HRPresenter extends BasePresenter {

    private static final String SP_KEY = "HR_SP_KEY";

    /**
     * The upload runs before saveNet so that the posted profile carries the new head URL. The
     * isSuccess result of saveNet is not checked, so completion follows any server answer; only an
     * exception ends in onError. No Boolean value is ever emitted.
     */
    public Observable<Boolean> saveHR(final HR hr, final File headFile) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {

                // 如果头像更新了，需要更新头像
                if (headFile != null) {
                    String photoKey = uploadPhoto(headFile);
                    hr.setHead(Content.BASEIMGURL + photoKey);
                    // 头像更新后保存hr信息到云端 到本地
                }
                saveNet(hr);

                HR.getInstance().setHR(hr);
                saveStorage(hr);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io());

    }

    /**
     * A null id on the singleton means not loaded. A loaded HR is delivered on the subscriber's
     * thread, because only the fallback has subscribeOn.
     */
    public Observable<HR> getHR() {
        return Observable.create(new ObservableOnSubscribe<HR>() {
            @Override
            public void subscribe(ObservableEmitter<HR> emitter) throws Exception {
                HR hr = HR.getInstance();
                emitter.onNext(hr);
            }
        }).flatMap(new Function<HR, ObservableSource<HR>>() {
            @Override
            public ObservableSource<HR> apply(HR hr) throws Exception {
                if (hr.getId() == null) {
                    return createLoadFromStorageObservable();
                } else {
                    return Observable.just(hr);
                }
            }
        });
    }

    /**
     * The server is asked only when storage is empty, so once a copy is stored it is not refreshed
     * from here.
     */
    private Observable<HR> createLoadFromStorageObservable() {
        return Observable.create(new ObservableOnSubscribe<HR>() {
            @Override
            public void subscribe(ObservableEmitter<HR> emitter) throws Exception {
                HR hr = getStorage();
                if (hr != null) {
                    HR.getInstance().setHR(hr);
                    emitter.onNext(hr);
                } else {
                    hr = requestHR();
                    HR.getInstance().setHR(hr);
                    saveStorage(hr);
                    emitter.onNext(hr);
                }
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * setHR applies the new values onto the previously stored copy, and that merged copy is saved,
     * so any fields setHR leaves alone keep their old stored values.
     */
    private void saveStorage(HR hr) {
        // 获取上次存起的hr
        String lastString = SharePreferenceUtils.getString(MyAppliction.getContext(), SP_KEY, null);
        if (lastString != null) {
            HR lastHR = new Gson().fromJson(lastString, HR.class);
            lastHR.setHR(hr);
            hr = lastHR;
        }

        String s = new Gson().toJson(hr);
        SharePreferenceUtils.putString(MyAppliction.getContext(), SP_KEY, s);
    }

    private HR getStorage() {
        String s = SharePreferenceUtils.getString(MyAppliction.getContext(), SP_KEY, null);
        if (s != null) {
            HR hr = new Gson().fromJson(s, HR.class);
            return hr;
        } else {
            return null;
        }
    }

    /**
     * Unlike the company save, the head is not stripped of its prefix here; the request is built
     * directly from hr.
     */
    private boolean saveNet(HR hr) throws IOException {
        SaveRequest saveRequest = new SaveRequest(hr);
        saveRequest.setZpuserid(UserPresenter.getZpId());

        HashMap<String, String> map = new HashMap<>();
        map.put("params", new Gson().toJson(saveRequest));
        String json = post("flbzpbase/api/zpuserinfo/addZpUserInfo", map);

        SaveResponse saveResponse = new Gson().fromJson(json, SaveResponse.class);
        return saveResponse.isSuccess();
    }

    /**
     * Uses the same endpoint as UserPresenter.requestEmployerMe. It sets the id from zpuserid, so
     * after setHR the singleton can pass getHR's id check.
     */
    private HR requestHR() throws IOException {

        HashMap<String, String> map = new HashMap<>();
        map.put("zpuserid", UserPresenter.getZpId());
        String json = post("flbzpbase/api/zpuserinfo/getZpUserInfo", map);

        HRResponse hrResponse = new Gson().fromJson(json, HRResponse.class);
        Employer employer = hrResponse.getData();

        HR hr = new HR();
        // The birthday string is parsed with the pattern yyyy-MM-dd, for example "1990-05-01".
        hr.setBirth(TimeUtils.getDateByFormat(employer.getBirthday(), "yyyy-MM-dd"));
        hr.setPosition(employer.getWorkname());
        hr.setName(employer.getZpname());
        // A missing image stays null instead of becoming a bare BASEIMGURL.
        hr.setHead(employer.getImgurl() == null ? null : Content.BASEIMGURL + employer.getImgurl());
        hr.setId(employer.getZpuserid());

        return hr;
    }
}
