/*
 * Loads two lists of Person summaries for the current getZpId() value, one from the
 * getinterestedmelist path and one from the getsawmelist path, each through one synchronous post.
 * Both methods send the same three parameters, parse the reply into the shared
 * ResponsePeopleReadMe envelope and return its data list without reading returnCode or msg.
 */
package com.fenlero.zdw.presenter;

import android.support.annotation.WorkerThread;

import com.google.gson.Gson;
import com.caltavik.basic.base.BasePresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public class PersonPresenter extends BasePresenter {
    /**
     * Marked for a background thread: it returns only after post returns, and an IOException from
     * post passes to the caller unchanged.
     */
    @WorkerThread
    public List<Person> requestPeopleInterestMe() throws IOException {
        HashMap<String, String> params = new HashMap<>();
        params.put("zpuserid", UserPresenter.getZpId());
        params.put("pageSize", "100");
        // Only one request is made, for page 1 with pageSize 100; both numbers go as strings
        // because the map is String to String.
        params.put("pageNumber", "1");
        String result = post("flbzpbase/api/zpuserwork/getinterestedmelist", params);
        // fromJson gives null for an empty body, and then reading data throws
        // NullPointerException; a reply without a data key returns null to the caller rather than
        // an empty list.
        ResponsePeopleReadMe responsePeopleReadMe = new Gson().fromJson(result, ResponsePeopleReadMe.class);
        return responsePeopleReadMe.data;
    }

    public List<Person> requestPeopleReadMe() throws IOException {
        HashMap<String, String> params = new HashMap<>();
        params.put("zpuserid", UserPresenter.getZpId());
        params.put("pageSize", "100");
        params.put("pageNumber", "1");
        String result = post("flbzpbase/api/zpuserwork/getsawmelist", params);
        ResponsePeopleReadMe responsePeopleReadMe = new Gson().fromJson(result, ResponsePeopleReadMe.class);
        return responsePeopleReadMe.data;
    }

    /**
     * Envelope shared by both list calls; the outer class reads its private data field directly,
     * which Java permits for a nested class.
     */
    public static class ResponsePeopleReadMe {
        private String returnCode;
        private String msg;
        private List<Person> data;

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

        public List<Person> getData() {
            return data;
        }

        public void setData(List<Person> data) {
            this.data = data;
        }
    }

    /**
     * One summary row in either list; Gson fills its private fields by key name, with ints read as
     * 0 and Strings as null when a key is absent.
     */
    public static class Person {
        private String demo;
        private String edulevel;
        private int sex;
        private String hisworktypename;
        private String schoolname;
        private String updatetime;
        private String hiscomname;
        private String name;
        private int workstartprice;
        private String worktypeid;
        private int workendprice;
        private int workynum;
        private String mojar;
        private String qzimgurl;

        public String getDemo() {
            return demo;
        }

        public void setDemo(String demo) {
            this.demo = demo;
        }

        public String getEdulevel() {
            return edulevel;
        }

        public void setEdulevel(String edulevel) {
            this.edulevel = edulevel;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getHisworktypename() {
            return hisworktypename;
        }

        public void setHisworktypename(String hisworktypename) {
            this.hisworktypename = hisworktypename;
        }

        public String getSchoolname() {
            return schoolname;
        }

        public void setSchoolname(String schoolname) {
            this.schoolname = schoolname;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public String getHiscomname() {
            return hiscomname;
        }

        public void setHiscomname(String hiscomname) {
            this.hiscomname = hiscomname;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getWorkstartprice() {
            return workstartprice;
        }

        public void setWorkstartprice(int workstartprice) {
            this.workstartprice = workstartprice;
        }

        public String getWorktypeid() {
            return worktypeid;
        }

        public void setWorktypeid(String worktypeid) {
            this.worktypeid = worktypeid;
        }

        public int getWorkendprice() {
            return workendprice;
        }

        public void setWorkendprice(int workendprice) {
            this.workendprice = workendprice;
        }

        public int getWorkynum() {
            return workynum;
        }

        public void setWorkynum(int workynum) {
            this.workynum = workynum;
        }

        public String getMojar() {
            return mojar;
        }

        public void setMojar(String mojar) {
            this.mojar = mojar;
        }

        public String getQzimgurl() {
            return qzimgurl;
        }

        public void setQzimgurl(String qzimgurl) {
            this.qzimgurl = qzimgurl;
        }
    }
}
