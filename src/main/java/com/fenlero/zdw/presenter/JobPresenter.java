/*
 * Wraps three server calls about a user's work types as RxJava Observables: list them (optionally
 * filtered by status), fetch one in detail, and delete one. Each call builds a form map, sends it
 * with the inherited blocking post(), parses the returned String with Gson into a nested response
 * class, and emits the extracted result. Nothing runs until a caller subscribes, and then the
 * request runs on the io scheduler, so results arrive off the main thread unless the caller adds
 * observeOn. The list and delete calls read the current user id from UserPresenter.getZpId() at
 * subscribe time, not when the Observable is built.
 */
package com.fenlero.zdw.presenter;

import com.google.gson.Gson;
import com.fenlero.zdw.model.net.response.Job;
import com.caltavik.basic.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/**
 * 项目 工种
 */
public class JobPresenter extends BasePresenter {
    /**
     * ALL is a client-side sentinel that is never sent. The other three values go to the server as
     * decimal strings in the status parameter.
     */
    public static final int ALL = -1,//全部
            NORMAL = 0,//是否合作中(0 正常 1 关闭 2下架)
            CLOSE = 1,
            TAKE_DOWN = 2;

    /**
     * 请求工种列表
     * status-是否合作中(0 正常 1 关闭 2下架)
     */
    public Observable<List<Job>> requestJob(final int status) {
        // Builds a cold Observable, so each subscription sends a new request. Any exception thrown
        // by post or fromJson inside subscribe reaches the subscriber's onError, as
        // Observable.create does.
        return Observable.create(new ObservableOnSubscribe<List<Job>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Job>> e) throws Exception {
                HashMap<String, String> params = new HashMap<>();
                // Read at subscribe time, so a subscription made after the user id changes uses
                // the new id.
                params.put("zpuserid", UserPresenter.getZpId());
                // The filter is omitted for ALL. For example, status -1 sends only zpuserid,
                // status 2 also sends status="2", and status 0 sends status="0".
                if (ALL != status) {
                    params.put("status", "" + status);
                }
                String s = post("flbzpbase/api/zpuserinfo/getzpWorktypebyqz", params);
                // Gson maps the JSON keys onto ResponseJob's field names. Only the data list is
                // passed on, and returnCode and msg are not inspected.
                ResponseJob response = new Gson().fromJson(s, ResponseJob.class);
                List<Job> data = response.getData();

                // Emits exactly the parsed list, which is whatever Gson placed in data.
                e.onNext(data);
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * 请求工种详情
     */
    public Observable<JobDetailResponse.JobDetail> requestJobDetail(final String id) {
        // Fetches one work type by its id. The server's detail object is returned as-is through
        // JobDetailResponse.JobDetail.
        return Observable.create(new ObservableOnSubscribe<JobDetailResponse.JobDetail>() {
            @Override
            public void subscribe(ObservableEmitter<JobDetailResponse.JobDetail> e) throws Exception {
                HashMap<String, String> params = new HashMap<>();
                // Only the work type id is sent here. Unlike the list and delete calls, no user id
                // is added.
                params.put("worktypeid", id);
                String s = post("flbzpbase/api/zpuserinfo/getzpWorktype", params);
                JobDetailResponse response = new Gson().fromJson(s, JobDetailResponse.class);
                JobDetailResponse.JobDetail data = response.getData();

                // Emits the nested JobDetail object, not the envelope, so callers never see
                // returnCode or msg.
                e.onNext(data);
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * 删除工种
     */
    public Observable<Boolean> deleteJob(final String id) {
        // Emits a single Boolean for the delete outcome rather than the parsed body.
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                HashMap<String, String> params = new HashMap<>();
                params.put("worktypeid", id);
                params.put("zpuserid", UserPresenter.getZpId());
                String s = post("flbzpbase/api/zpuserwork/deleteworktype", params);
                DeleteResponse response = new Gson().fromJson(s, DeleteResponse.class);
                // Success is decided only by the return code string. "00" gives true, while "01",
                // "0", or a missing returnCode (null, since "00".equals(null) is false) all give
                // false.
                e.onNext("00".equals(response.getReturnCode()));
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Gson model for the delete reply. data is typed Object so a JSON null or any other value
     * parses without a type mismatch.
     */
    public static class DeleteResponse {
        /**
         * returnCode : 00
         * data : null
         * msg :
         */

        private String returnCode;
        private Object data;
        private String msg;

        public String getReturnCode() {
            return returnCode;
        }

        public void setReturnCode(String returnCode) {
            this.returnCode = returnCode;
        }

        public Object getData() {
            return data;
        }

        public void setData(Object data) {
            this.data = data;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }

    /**
     * Envelope for the detail reply. Only data is read by requestJobDetail.
     */
    public static class JobDetailResponse {
        /**
         * returnCode : 00
         * msg :
         */

        private String returnCode;
        private JobDetail data;
        private String msg;

        public String getReturnCode() {
            return returnCode;
        }

        public void setReturnCode(String returnCode) {
            this.returnCode = returnCode;
        }

        public JobDetail getData() {
            return data;
        }

        public void setData(JobDetail data) {
            this.data = data;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        /**
         * Gson fills these fields by reflection, matching each JSON key to the field name exactly,
         * so renaming a field stops it being populated. Keys absent from the JSON leave ints at 0
         * and Strings and Objects at null.
         */
        public static class JobDetail {
            /**
             * Fields typed Object (comid, reviewuserid, reviewtime, topdate) accept any JSON
             * value. Gson yields a String, a Double for numbers, a map for objects, or null.
             */
            private Object comid;
            private int viewnum;
            private int istop;
            private int talknum;
            private int status;
            private String hisworkneed;
            private int isdel;
            private int levelno;
            private String zpuserid;
            private String updatetime;
            private String createtime;
            private String calmsg;
            private String id;
            /**
             * Coordinates arrive as Strings and must be parsed before any numeric use.
             */
            private String longitude;
            private String latitude;
            /**
             * The price bounds are ints, so a JSON value with a fraction such as 12.5 makes Gson
             * throw. Inside the Observable that exception surfaces as onError.
             */
            private int maxprice;
            private int minprice;
            private String skilltitle;
            private int isreview;
            private Object reviewuserid;
            private String worktype;
            private String typedemo;
            private Object reviewtime;
            private String adrcountry;
            private String address;
            private String adrcity;
            private String eduname;
            private String comname;
            private Object topdate;
            private String worktypename;

            public int getIstop() {
                return istop;
            }

            public void setIstop(int istop) {
                this.istop = istop;
            }

            public String getHisworkneed() {
                return hisworkneed;
            }

            public void setHisworkneed(String hisworkneed) {
                this.hisworkneed = hisworkneed;
            }

            public String getSkilltitle() {
                return skilltitle;
            }

            public void setSkilltitle(String skilltitle) {
                this.skilltitle = skilltitle;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getZpuserid() {
                return zpuserid;
            }

            public void setZpuserid(String zpuserid) {
                this.zpuserid = zpuserid;
            }

            public int getLevelno() {
                return levelno;
            }

            public void setLevelno(int levelno) {
                this.levelno = levelno;
            }

            public int getIsdel() {
                return isdel;
            }

            public void setIsdel(int isdel) {
                this.isdel = isdel;
            }

            public String getCalmsg() {
                return calmsg;
            }

            public void setCalmsg(String calmsg) {
                this.calmsg = calmsg;
            }

            public String getLongitude() {
                return longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public String getTypedemo() {
                return typedemo;
            }

            public void setTypedemo(String typedemo) {
                this.typedemo = typedemo;
            }

            public Object getReviewuserid() {
                return reviewuserid;
            }

            public void setReviewuserid(Object reviewuserid) {
                this.reviewuserid = reviewuserid;
            }

            public String getWorktypename() {
                return worktypename;
            }

            public void setWorktypename(String worktypename) {
                this.worktypename = worktypename;
            }

            public Object getReviewtime() {
                return reviewtime;
            }

            public void setReviewtime(Object reviewtime) {
                this.reviewtime = reviewtime;
            }

            public int getIsreview() {
                return isreview;
            }

            public void setIsreview(int isreview) {
                this.isreview = isreview;
            }

            public Object getComid() {
                return comid;
            }

            public void setComid(Object comid) {
                this.comid = comid;
            }

            public int getViewnum() {
                return viewnum;
            }

            public void setViewnum(int viewnum) {
                this.viewnum = viewnum;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getAdrcity() {
                return adrcity;
            }

            public void setAdrcity(String adrcity) {
                this.adrcity = adrcity;
            }

            public String getEduname() {
                return eduname;
            }

            public void setEduname(String eduname) {
                this.eduname = eduname;
            }

            public int getMaxprice() {
                return maxprice;
            }

            public void setMaxprice(int maxprice) {
                this.maxprice = maxprice;
            }

            public String getComname() {
                return comname;
            }

            public void setComname(String comname) {
                this.comname = comname;
            }

            public String getAdrcountry() {
                return adrcountry;
            }

            public void setAdrcountry(String adrcountry) {
                this.adrcountry = adrcountry;
            }

            public Object getTopdate() {
                return topdate;
            }

            public void setTopdate(Object topdate) {
                this.topdate = topdate;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public int getTalknum() {
                return talknum;
            }

            public void setTalknum(int talknum) {
                this.talknum = talknum;
            }

            public int getMinprice() {
                return minprice;
            }

            public void setMinprice(int minprice) {
                this.minprice = minprice;
            }

            public String getLatitude() {
                return latitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public String getWorktype() {
                return worktype;
            }

            public void setWorktype(String worktype) {
                this.worktype = worktype;
            }
        }
    }

    /**
     * Envelope for the list reply. data stays null if the key is absent or JSON null.
     */
    public static class ResponseJob {
        /**
         * returnCode : 00
         * msg :
         */

        private String returnCode;
        private String msg;
        private List<Job> data;

        public String getReturnCode() {
            return returnCode;
        }

        public void setReturnCode(String returnCode) {
            this.returnCode = returnCode;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public List<Job> getData() {
            return data;
        }

        public void setData(List<Job> data) {
            this.data = data;
        }
    }
}
