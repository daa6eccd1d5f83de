/*
 * Keeps the recruiter's company profile in three places: the Company.getInstance() singleton, a
 * JSON copy in SharedPreferences under COM_SP_KEY, and the server. getCompany looks at the
 * singleton first, then storage, then the network, and fills the nearer caches on the way back.
 * saveCompany goes the other way: it uploads a new logo, posts the company, then updates the
 * singleton and storage. The logo is held as a full URL locally and sent without the BASEIMGURL
 * prefix.
 */
package com.fenlero.zdw.presenter.info;

import android.support.annotation.WorkerThread;

import com.google.gson.Gson;
import com.fenlero.tc.MyAppliction;
import com.fenlero.tc.base.Content;
import com.fenlero.zdw.model.company.Company;
import com.fenlero.zdw.model.company.CompanyResponse;
import com.fenlero.zdw.model.company.SaveCompanyRequest;
import com.fenlero.zdw.model.company.SaveCompanyResponse;
import com.fenlero.zdw.presenter.UserPresenter;
import com.caltavik.basic.base.BasePresenter;
import com.caltavik.basic.utils.common.SharePreferenceUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public class CompanyPresenter extends BasePresenter {

    private static final String SP_KEY = "COM_SP_KEY";

    /**
     * The upload must come before saveNet so that the new logo URL is already on the company when
     * it is posted. The Observable never emits a Boolean and only completes. The returnCode check
     * inside saveNet does not decide completion; only an exception from the upload or the post
     * ends in onError.
     */
    public Observable<Boolean> saveCompany(final Company company, final File logodFile) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {

                // 如果头像更新了，需要更新头像
                if (logodFile != null) {
                    String photoKey = uploadPhoto(logodFile);
                    // The key is stored with BASEIMGURL in front; saveNet strips that prefix
                    // again. For example, key k becomes BASEIMGURL + k, and the substring taken in
                    // saveNet gives back k.
                    company.setLogo(Content.BASEIMGURL + photoKey);
                    // 头像更新后保存company信息到云端 到本地
                }
                saveNet(company);

                Company.getInstance().setCompany(company);
                saveStorage(company);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io());

    }

    /**
     * A singleton with a null id counts as not loaded. This first step has no subscribeOn, so a
     * loaded company is delivered on the subscriber's thread, while the fallback runs on io.
     */
    public Observable<Company> getCompany() {
        return Observable.create(new ObservableOnSubscribe<Company>() {
            @Override
            public void subscribe(ObservableEmitter<Company> emitter) throws Exception {
                Company company = Company.getInstance();
                emitter.onNext(company);
            }
        }).flatMap(new Function<Company, ObservableSource<Company>>() {
            @Override
            public ObservableSource<Company> apply(Company company) throws Exception {
                if (company.getId() == null) {
                    return createLoadFromStorageObservable();
                } else {
                    return Observable.just(company);
                }
            }
        });
    }

    /**
     * Stored data wins over the network: the server is asked only when nothing is stored, so a
     * stored copy is not refreshed from here.
     */
    private Observable<Company> createLoadFromStorageObservable() {
        return Observable.create(new ObservableOnSubscribe<Company>() {
            @Override
            public void subscribe(ObservableEmitter<Company> emitter) throws Exception {
                Company company = getStorage();
                if (company != null) {
                    Company.getInstance().setCompany(company);
                    emitter.onNext(company);
                } else {
                    company = requestCompany();
                    Company.getInstance().setCompany(company);
                    saveStorage(company);
                    emitter.onNext(company);
                }
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * The new company is applied with setCompany onto the previously stored copy, and that merged
     * object is written back. Whatever setCompany does not replace is kept from the old copy.
     */
    private void saveStorage(Company company) {
        // 获取上次存起的company
        String lastString = SharePreferenceUtils.getString(MyAppliction.getContext(), SP_KEY, null);
        if (lastString != null) {
            Company lastCompany = new Gson().fromJson(lastString, Company.class);
            lastCompany.setCompany(company);
            company = lastCompany;
        }

        String s = new Gson().toJson(company);
        SharePreferenceUtils.putString(MyAppliction.getContext(), SP_KEY, s);
    }

    /**
     * Returns null only when the key is absent. Stored JSON that does not parse makes Gson throw
     * instead.
     */
    private Company getStorage() {
        String s = SharePreferenceUtils.getString(MyAppliction.getContext(), SP_KEY, null);
        if (s != null) {
            Company company = new Gson().fromJson(s, Company.class);
            return company;
        } else {
            return null;
        }
    }

    /**
     * If a logo is present it must start with BASEIMGURL. A logo shorter than the prefix makes
     * substring throw StringIndexOutOfBoundsException.
     */
    private boolean saveNet(Company company) throws IOException {
        SaveCompanyRequest request = new SaveCompanyRequest(company);
        request.setZpuserid(UserPresenter.getZpId());
        if (company.getLogo() != null) {
            // keep only the path relative to the image host, as SaveRequest does for the head
            request.setLogo(company.getLogo().substring(Content.BASEIMGURL.length()));
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("params", new Gson().toJson(request));
        String json = post("flbzpbase/api/zpuserinfo/addZpUserCom", map);

        SaveCompanyResponse saveCompanyResponse = new Gson().fromJson(json, SaveCompanyResponse.class);
        return "00".equals(saveCompanyResponse.getReturnCode());
    }

    /**
     * Maps the server's field names onto the Company model. No id is set on the company built
     * here.
     */
    @WorkerThread
    private Company requestCompany() throws IOException {

        HashMap<String, String> map = new HashMap<>();
        map.put("zpuserid", UserPresenter.getZpId());
        String json = post("flbzpbase/api/zpuserinfo/getZpUserCom", map);

        CompanyResponse companyResponse = new Gson().fromJson(json, CompanyResponse.class);
        CompanyResponse.CompanyInfo companyInfo = companyResponse.getData();

        Company company = new Company();
        company.setAbout(companyInfo.getComdemo());
        company.setAddress(companyInfo.getComcityaddress());
        company.setCity(companyInfo.getComcityname());
        company.setFullName(companyInfo.getComname());
        company.setIndustry(companyInfo.getWorkclass());

        // A coordinate string that is not numeric leaves that field at its default while the rest
        // still loads. If latitude parses but longitude fails, the parsed latitude is kept.
        try {
            company.setLat(Double.parseDouble(companyInfo.getLatitude()));
            company.setLon(Double.parseDouble(companyInfo.getLongitude()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        company.setShortName(companyInfo.getComnickname());
        // A missing logo stays null instead of becoming a bare BASEIMGURL.
        company.setLogo(companyInfo.getLogo() == null ? null : Content.BASEIMGURL + companyInfo.getLogo());
        company.setSize(companyInfo.getComsizename());

        return company;
    }
}
