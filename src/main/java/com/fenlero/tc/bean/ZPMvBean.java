/*
 * Holds one list response: a return code, a message and a list of DataBean records. The members
 * only store and return values; none convert, check or compute, so unset text reads as null and
 * unset ints as 0.
 */
package com.fenlero.tc.bean;

import java.util.List;

public class ZPMvBean {

    private String returnCode;
    private String msg;
    /**
     * Stored and returned by reference, not copied; null until setData runs, so a response with no
     * list differs from one with an empty list.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record; its four int fields and six text fields are independent of each other.
     */
    public static class DataBean {
        /**
         * sex is a raw int with no range enforced here; any value the setter gets is kept.
         */
        private int sex;
        private String updatetime;
        private String hiscomname;
        private String hisworktypename;
        private String name;
        /**
         * workstartprice and workendprice are set separately and never compared, so the start can
         * exceed the end, and both read 0 if never set.
         */
        private int workstartprice;
        private String worktypeid;
        private int workendprice;
        /**
         * workynum is likewise unchecked and reads 0 when absent.
         */
        private int workynum;
        private String qzimgurl;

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

        public String getQzimgurl() {
            return qzimgurl;
        }

        public void setQzimgurl(String qzimgurl) {
            this.qzimgurl = qzimgurl;
        }
    }
}
