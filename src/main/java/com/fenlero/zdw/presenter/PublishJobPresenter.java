/*
 * Loads the pick lists for a job form and sends a new job posting to the server. initJobRequire
 * fetches requirement entries on the io thread and sorts their type names into an education list
 * (enid "3") and an experience list (enid "4"). The getters hand out those same lists, so they
 * fill in the background after the call. SubmitParams holds the form; setEditJobFragmentModel
 * fills it from the editing fragment's model. submit adds the stored recruiter id and posts the
 * whole object as JSON under one "params" field.
 */
package com.fenlero.zdw.presenter;

import com.google.gson.Gson;
import com.fenlero.zdw.model.net.response.Require;
import com.fenlero.zdw.ui.fragment.EditJobFragment;
import com.caltavik.basic.base.BasePresenter;
import com.caltavik.basic.persenter.ObserverOnNext;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PublishJobPresenter extends BasePresenter {

    /**
     * Copy-on-write because the io thread appends to these lists while the main thread may be
     * reading them through the getters, and readers never see a ConcurrentModificationException.
     * Entries are appended and never cleared here, so each call to initJobRequire adds the fetched
     * names again.
     */
    List<String> mEducationRequires = new CopyOnWriteArrayList<>();
    List<String> mExperienceRequires = new CopyOnWriteArrayList<>();

    /**
     * 发布页面提交参数对应的类
     */
    public static class SubmitParams {

        /**
         * id : string
         * worktypename : string
         * worktype : string
         * skilltitle : string
         * hisworkneed : string
         * eduname : string
         * minprice : 0
         * maxprice : 0
         * typedemo : string
         * adrcountry : string
         * adrcity : string
         * address : string
         * longitude : string
         * latitude : string
         * zpuserid : string
         * isdel : 0
         */

        private String id;
        private String worktypename;
        private String worktype;
        private String skilltitle;
        private String hisworkneed;
        private String eduname;
        /**
         * The salaries stay at the int default 0 unless the model gives a value other than -1, and
         * 0 is what Gson then sends.
         */
        private int minprice;
        private int maxprice;
        private String typedemo;
        private String adrcountry;
        private String adrcity;
        private String address;
        private String longitude;
        private String latitude;
        /**
         * submit overwrites this on every call with the stored recruiter id, so a value set
         * beforehand is not sent.
         */
        private String zpuserid;
        /**
         * Nothing in this class sets isdel, so it goes out as 0 unless a caller sets it.
         */
        private int isdel;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getZpuserid() {
            return zpuserid;
        }

        public void setZpuserid(String zpuserid) {
            this.zpuserid = zpuserid;
        }

        public String getWorktypename() {
            return worktypename;
        }

        public void setWorktypename(String worktypename) {
            this.worktypename = worktypename;
        }

        public String getWorktype() {
            return worktype;
        }

        public void setWorktype(String worktype) {
            this.worktype = worktype;
        }

        public String getSkilltitle() {
            return skilltitle;
        }

        public void setSkilltitle(String skilltitle) {
            this.skilltitle = skilltitle;
        }

        public String getHisworkneed() {
            return hisworkneed;
        }

        public void setHisworkneed(String hisworkneed) {
            this.hisworkneed = hisworkneed;
        }

        public String getEduname() {
            return eduname;
        }

        public void setEduname(String eduname) {
            this.eduname = eduname;
        }

        public int getMinprice() {
            return minprice;
        }

        public void setMinprice(int minprice) {
            this.minprice = minprice;
        }

        public int getMaxprice() {
            return maxprice;
        }

        public void setMaxprice(int maxprice) {
            this.maxprice = maxprice;
        }

        public String getTypedemo() {
            return typedemo;
        }

        public void setTypedemo(String typedemo) {
            this.typedemo = typedemo;
        }

        public String getAdrcountry() {
            return adrcountry;
        }

        public void setAdrcountry(String adrcountry) {
            this.adrcountry = adrcountry;
        }

        public String getAdrcity() {
            return adrcity;
        }

        public void setAdrcity(String adrcity) {
            this.adrcity = adrcity;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public int getIsdel() {
            return isdel;
        }

        public void setIsdel(int isdel) {
            this.isdel = isdel;
        }


        /**
         * Text fields are copied as they are, nulls included, while id, adrcountry, adrcity and
         * the coordinates are left untouched. A salary of -1 means "not chosen" and is skipped.
         * For example, min 3000 and max -1 give minprice 3000, and maxprice keeps its old value (0
         * on a fresh object).
         */
        public void setEditJobFragmentModel(EditJobFragment.Model jobModel) {
            setWorktypename(jobModel.getJobName());
            setWorktype(jobModel.getJobType());
            setAddress(jobModel.getJobAddress());
            setSkilltitle(jobModel.getSkillRequires());
            setHisworkneed(jobModel.getExperienceRequire());
            setEduname(jobModel.getEducationRequire());
            setTypedemo(jobModel.getJobDescribe());
            if (jobModel.getMinSalary() != -1) {
                setMinprice(jobModel.getMinSalary());
            }
            if (jobModel.getMaxSalary() != -1) {
                setMaxprice(jobModel.getMaxSalary());
            }
        }

        // 注意，经纬度没有赋值
    }

    public void initJobRequire() {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                // A blocking network call, which is only safe here because subscribeOn moves the
                // whole block onto the io scheduler.
                List<Require> list = new JobRequirePresenter().requestJobRequire();

                for (Require bean : list) {

                    // A switch on a String throws NullPointerException for a null enid. Values
                    // other than "3" and "4" are dropped.
                    switch (bean.getEnid()) {
                        case "3":
                            mEducationRequires.add(bean.getTypename());
                            break;
                        case "4":
                            mExperienceRequires.add(bean.getTypename());
                            break;
                    }

                }

            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverOnNext<Object>() {
                    // The source never calls onNext or onComplete, so this body has nothing to
                    // handle. Results are read only through getEducationRequires and
                    // getExperienceRequires.
                    @Override
                    public void onNext(Object o) {

                    }
                });
    }

    /**
     * -1 marks "no salary chosen", the same sentinel setEditJobFragmentModel checks on the model.
     */
    private int minSalary = -1;
    private int maxSalary = -1;

    public int getMinSalary() {
        return minSalary;
    }

    public void setMinSalary(int minSalary) {
        this.minSalary = minSalary;
    }

    public int getMaxSalary() {
        return maxSalary;
    }

    public void setMaxSalary(int maxSalary) {
        this.maxSalary = maxSalary;
    }

    /**
     * Returns the live list rather than a copy, so its size can still grow while initJobRequire is
     * running.
     */
    public List<String> getEducationRequires() {
        return mEducationRequires;
    }

    public List<String> getExperienceRequires() {
        return mExperienceRequires;
    }


    /**
     * 提交后服务器返回的数据类
     */
    public static class SubmitResponse {

        /**
         * returnCode : 00
         * data : {"id":"string"}
         * msg : string
         */
        private String returnCode;
        /**
         * submit reads only returnCode and msg. The new posting's id in data is not read here.
         */
        private DataBean data;

        private String msg;

        public String getReturnCode() {
            return returnCode;
        }

        public void setReturnCode(String returnCode) {
            this.returnCode = returnCode;
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public static class DataBean {
            /**
             * id : string
             */

            private String id;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }

    /**
     * Nothing is sent until the result is subscribed to, and the request runs on the io thread.
     * Completion is the only success signal and is sent only for returnCode "00"; any other code
     * ends in onError with the server's msg. An exception thrown inside reaches subscribers as
     * onError.
     */
    public Observable<Object> submit(final SubmitParams params) {
        return Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                // The id is read at subscription time, so each subscribe sends the currently
                // stored id. If none is stored it is null, and Gson's default settings leave null
                // fields out of the JSON.
                params.setZpuserid(UserPresenter.getZpId());
                String jsonString = new Gson().toJson(params);

                HashMap<String, String> map = new HashMap<>();
                // The server receives the whole form as one JSON string in the "params" field, not
                // as separate form fields.
                map.put("params", jsonString);


                String res = post("flbzpbase/api/zpuserinfo/addzpWorktype", map);
                // A null or empty body gives a null bean from Gson. The NullPointerException that
                // follows on the next line reaches subscribers as onError.
                SubmitResponse bean = new Gson().fromJson(res, SubmitResponse.class);

                if ("00".equals(bean.getReturnCode())) {
                    emitter.onComplete();
                } else {
                    // A rejection by the server is wrapped in an IOException carrying the server's
                    // message, so callers handle it the same way as a network failure.
                    emitter.onError(new IOException(bean.getMsg()));
                }
            }
        }).subscribeOn(Schedulers.io());

    }
}
