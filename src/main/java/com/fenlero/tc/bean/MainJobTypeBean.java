/*
 * Carries one page of job rows as the response gives them: a result code, a message and the list
 * of rows. Each row is a flat set of strings plus two int pay bounds. No value is checked or
 * converted here, so a null workname, or a pricemin above pricemax, passes through exactly as
 * sent.
 */
package com.fenlero.tc.bean;

import java.util.List;

/**
 * Response of qzuserwork/getworktypelist: one page of job rows for the job lists and the job
 * search. A row's worktypeid opens JobInfoActivity.
 */
public class MainJobTypeBean {

    private String returnCode;
    private String msg;
    /**
     * data stays null if the response sets no list.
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
     * One job row: the posting's id, title, company, address, requirement and education text, pay
     * range, the zpname and zpworkname strings, and the last update.
     */
    public static class DataBean {

        /**
         * The id is kept as text, not a number, so it is passed on exactly as received.
         */
        private String worktypeid;
        private String workname;
        private String comname;
        private String workadd;
        private String hisworkneed;
        private String edustr;
        /**
         * pricemin and pricemax are ints, so a bound the response leaves out reads 0 rather than
         * null. A row with both at 0 cannot be told apart from a pay range of 0 to 0.
         */
        private int pricemin;
        private int pricemax;
        private String zpname;
        private String zpworkname;
        /**
         * updatetime stays the response's own text, and no date parsing happens here.
         */
        private String updatetime;

        public String getWorktypeid() {
            return worktypeid;
        }

        public void setWorktypeid(String worktypeid) {
            this.worktypeid = worktypeid;
        }

        public String getWorkname() {
            return workname;
        }

        public void setWorkname(String workname) {
            this.workname = workname;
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

        public String getHisworkneed() {
            return hisworkneed;
        }

        public void setHisworkneed(String hisworkneed) {
            this.hisworkneed = hisworkneed;
        }

        public String getEdustr() {
            return edustr;
        }

        public void setEdustr(String edustr) {
            this.edustr = edustr;
        }

        public int getPricemin() {
            return pricemin;
        }

        public void setPricemin(int pricemin) {
            this.pricemin = pricemin;
        }

        public int getPricemax() {
            return pricemax;
        }

        public void setPricemax(int pricemax) {
            this.pricemax = pricemax;
        }

        public String getZpname() {
            return zpname;
        }

        public void setZpname(String zpname) {
            this.zpname = zpname;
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
    }
}
