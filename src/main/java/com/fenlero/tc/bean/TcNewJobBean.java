/*
 * Holds one list response: a return code, a message and a list of DataBean records, each a flat
 * set of text fields plus three int fields. All members are plain getters and setters that store
 * and return exactly what they are given, with no parsing, validation or defaults beyond Java's
 * own, so a field never set reads as null for text and 0 for int.
 */
package com.fenlero.tc.bean;

import java.util.List;

public class TcNewJobBean {

    private String returnCode;
    private String msg;
    /**
     * The getter returns this same list reference, so changes a caller makes to it are seen by
     * every other holder of the bean; it stays null until setData is called.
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
     * One record of the list; its fields are independent and none is derived from another.
     */
    public static class DataBean {

        private String updatetime;
        private String eduname;
        private String zpname;
        private String hisworkneed;
        private String zpworkname;
        /**
         * Like the other ints, reads 0 when never set, which cannot be told apart from an explicit
         * 0.
         */
        private int worktypestatus;
        private String worktypeid;
        /**
         * Nothing ties pricemin to pricemax: the setters accept any ints, so a record may hold a
         * minimum above its maximum, and an unset pair reads as 0 and 0.
         */
        private int pricemin;
        private int pricemax;
        private String comname;
        private String workadd;
        private String zpimgurl;
        private String qzworkname;
        public String getHisworkneed() {
            return hisworkneed;
        }

        public void setHisworkneed(String hisworkneed) {
            this.hisworkneed = hisworkneed;
        }

        public int getPricemax() {
            return pricemax;
        }

        public void setPricemax(int pricemax) {
            this.pricemax = pricemax;
        }

        public String getZpworkname() {
            return zpworkname;
        }

        public void setZpworkname(String zpworkname) {
            this.zpworkname = zpworkname;
        }



        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public String getEduname() {
            return eduname;
        }

        public void setEduname(String eduname) {
            this.eduname = eduname;
        }

        public String getZpname() {
            return zpname;
        }

        public void setZpname(String zpname) {
            this.zpname = zpname;
        }

        public int getWorktypestatus() {
            return worktypestatus;
        }

        public void setWorktypestatus(int worktypestatus) {
            this.worktypestatus = worktypestatus;
        }

        public String getWorktypeid() {
            return worktypeid;
        }

        public void setWorktypeid(String worktypeid) {
            this.worktypeid = worktypeid;
        }

        public int getPricemin() {
            return pricemin;
        }

        public void setPricemin(int pricemin) {
            this.pricemin = pricemin;
        }

        public String getComname() {
            return comname;
        }

        public void setComname(String comname) {
            this.comname = comname;
        }

        public String getWorkadd() {
            return workadd;
        }

        public void setWorkadd(String workadd) {
            this.workadd = workadd;
        }

        public String getZpimgurl() {
            return zpimgurl;
        }

        public void setZpimgurl(String zpimgurl) {
            this.zpimgurl = zpimgurl;
        }

        public String getQzworkname() {
            return qzworkname;
        }

        public void setQzworkname(String qzworkname) {
            this.qzworkname = qzworkname;
        }
    }
}
