/*
 * Holds a response of a returnCode string, a msg string and a list of DataBean records, each with
 * thirteen independent fields behind getter and setter pairs and no checks or conversion. Its
 * DataBean has the same field names and types as the one in TcLookedmeBean, but the two are
 * distinct classes. A record of one cannot be assigned to a variable of the other and must be
 * copied field by field.
 */
package com.fenlero.tc.bean;

import java.util.List;

public class TcChatFormeBean {

    private String returnCode;
    private String msg;
    /**
     * Null until set. getData returns this same list, so edits made through it change the bean.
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
     * Static nested, so it can be created without a TcChatFormeBean instance. It shares seven
     * fields with MvBean.DataBean, such as pricemin, pricemax and workadd, but has no videotime.
     */
    public static class DataBean {

        private String hisworkneed;
        /**
         * pricemax and pricemin are separate ints that read 0 when unset, and a pricemin above
         * pricemax is stored as given.
         */
        private int pricemax;
        private String zpworkname;
        /**
         * A String here, neither parsed nor format-checked.
         */
        private String updatetime;
        private String eduname;
        private String zpname;
        /**
         * An int whose values are not interpreted here, so an unset field and a stored 0 both read
         * 0.
         */
        private int worktypestatus;
        private String worktypeid;
        private int pricemin;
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
