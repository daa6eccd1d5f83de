/*
 * Holds a response made of a returnCode string, a msg string and a list of DataBean entries, each
 * a record of eight fields reached only through getter and setter pairs. No method checks or
 * converts a value: each setter stores its argument as given and each getter returns that same
 * value or reference, so the list returned by getData is the bean's own list. Unset String and
 * list fields read null, and unset int fields read 0.
 */
package com.fenlero.tc.bean;

import java.util.List;

public class MvBean {

    private String returnCode;
    private String msg;
    /**
     * Null until setData is called; a null list and an empty list are different states that
     * callers must tell apart themselves.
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
     * Static, so instances can be created without an enclosing MvBean.
     */
    public static class DataBean {

        private String comname;
        private String workadd;
        /**
         * pricemax and pricemin are independent ints, and nothing here keeps pricemin at or below
         * pricemax: setting 8 and 5 stores both as given.
         */
        private int pricemax;
        private String videotime;
        /**
         * An int whose values are not interpreted here, so an unset field and a stored 0 both read
         * 0.
         */
        private int worktypestatus;
        private String worktypeid;
        private int pricemin;
        private String qzworkname;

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

        public int getPricemax() {
            return pricemax;
        }

        public void setPricemax(int pricemax) {
            this.pricemax = pricemax;
        }

        public String getVideotime() {
            return videotime;
        }

        public void setVideotime(String videotime) {
            this.videotime = videotime;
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

        public String getQzworkname() {
            return qzworkname;
        }

        public void setQzworkname(String qzworkname) {
            this.qzworkname = qzworkname;
        }
    }
}
