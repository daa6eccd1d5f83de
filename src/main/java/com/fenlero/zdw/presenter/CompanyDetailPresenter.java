/*
 * Loads the company record for the current zpuserid from UserPresenter. requestMyCompanyInfo posts
 * to getZpUserCom through BasePresenter.post, parses the body with Gson into MyCompanyInfoResponse
 * and returns only its data object. The nested classes mirror the JSON envelope and the company
 * fields. Gson fills them by field name, so renaming a field breaks the mapping for that key.
 */
package com.fenlero.zdw.presenter;

import com.google.gson.Gson;
import com.caltavik.basic.base.BasePresenter;

import java.io.IOException;
import java.util.HashMap;

public class CompanyDetailPresenter extends BasePresenter {

    /**
     * Synchronous: post returns the response body directly, so this runs and waits on the calling
     * thread and must be called off the main thread. IOException from the request is passed to the
     * caller.
     */
    public MyCompanyInfoResponse.Company requestMyCompanyInfo() throws IOException {
        String url = "flbzpbase/api/zpuserinfo/getZpUserCom";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("zpuserid", UserPresenter.getZpId());
        // The zpuserid is the only parameter, so the result depends entirely on UserPresenter's
        // stored id at call time.
        String jsonData = post(url, params);
        MyCompanyInfoResponse myCompanyInfoResponse = new Gson().fromJson(jsonData, MyCompanyInfoResponse.class);
        // Only the data object is returned; returnCode and msg are not checked here. A response
        // without a data key yields null.
        return myCompanyInfoResponse.getData();
    }

    /**
     * Envelope of the JSON reply. Gson sets these private fields directly by reflection, so the
     * getters and setters are only for other code.
     */
    public static class MyCompanyInfoResponse {

        /**
         * Kept as a string, so a comparison with a code such as "00" is a text match, not a
         * numeric one.
         */
        private String returnCode;
        private Company data;
        private String msg;

        public String getReturnCode() {
            return returnCode;
        }

        public void setReturnCode(String returnCode) {
            this.returnCode = returnCode;
        }

        public Company getData() {
            return data;
        }

        public void setData(Company data) {
            this.data = data;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public static class Company {

            /**
             * Missing String keys stay null after parsing.
             */
            private String id;
            /**
             * Missing int keys stay 0, so a 0 here cannot be told apart from an absent value.
             */
            private int isdel;
            private String comname;
            private String comnickname;
            private String logo;
            private String comcityaddress;
            private String comsizename;
            private String comdemo;
            private String comimg;
            /**
             * Time values such as this and updatetime are kept as the received strings. No date
             * parsing happens here.
             */
            private String createtime;
            private String calmsg;
            private String workclass;
            /**
             * Longitude and latitude are held as text exactly as received, so any numeric use
             * needs parsing first.
             */
            private String longitude;
            private String reviewtime;
            private String sysdemo;
            private String reviewuserid;
            private String rouziname;
            private String latitude;
            private String comcityname;
            private String comweburl;
            private String updatetime;
            /**
             * Like isdel, status and level default to 0 when the key is absent.
             */
            private int status;
            private int level;
            private String updator;
            private String comvideo;
            private String zpuserid;

            public String getRouziname() {
                return rouziname;
            }

            public void setRouziname(String rouziname) {
                this.rouziname = rouziname;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getIsdel() {
                return isdel;
            }

            public void setIsdel(int isdel) {
                this.isdel = isdel;
            }

            public String getComname() {
                return comname;
            }

            public void setComname(String comname) {
                this.comname = comname;
            }

            public String getComnickname() {
                return comnickname;
            }

            public void setComnickname(String comnickname) {
                this.comnickname = comnickname;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getComcityaddress() {
                return comcityaddress;
            }

            public void setComcityaddress(String comcityaddress) {
                this.comcityaddress = comcityaddress;
            }

            public String getComsizename() {
                return comsizename;
            }

            public void setComsizename(String comsizename) {
                this.comsizename = comsizename;
            }

            public String getComdemo() {
                return comdemo;
            }

            public void setComdemo(String comdemo) {
                this.comdemo = comdemo;
            }

            public String getComimg() {
                return comimg;
            }

            public void setComimg(String comimg) {
                this.comimg = comimg;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getCalmsg() {
                return calmsg;
            }

            public void setCalmsg(String calmsg) {
                this.calmsg = calmsg;
            }

            public String getWorkclass() {
                return workclass;
            }

            public void setWorkclass(String workclass) {
                this.workclass = workclass;
            }

            public String getLongitude() {
                return longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public String getReviewtime() {
                return reviewtime;
            }

            public void setReviewtime(String reviewtime) {
                this.reviewtime = reviewtime;
            }

            public String getSysdemo() {
                return sysdemo;
            }

            public void setSysdemo(String sysdemo) {
                this.sysdemo = sysdemo;
            }

            public String getReviewuserid() {
                return reviewuserid;
            }

            public void setReviewuserid(String reviewuserid) {
                this.reviewuserid = reviewuserid;
            }

            public String getLatitude() {
                return latitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public String getComcityname() {
                return comcityname;
            }

            public void setComcityname(String comcityname) {
                this.comcityname = comcityname;
            }

            public String getComweburl() {
                return comweburl;
            }

            public void setComweburl(String comweburl) {
                this.comweburl = comweburl;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public String getUpdator() {
                return updator;
            }

            public void setUpdator(String updator) {
                this.updator = updator;
            }

            public String getComvideo() {
                return comvideo;
            }

            public void setComvideo(String comvideo) {
                this.comvideo = comvideo;
            }

            public String getZpuserid() {
                return zpuserid;
            }

            public void setZpuserid(String zpuserid) {
                this.zpuserid = zpuserid;
            }
        }
    }
}
