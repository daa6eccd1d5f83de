/*
 * Holds one response of rows shown by ZPCommunicatedAdapter: a return code, a message and a list
 * of DataBean rows. It has plain getters and setters only, with no checks or conversion, so every
 * value reaches the adapter exactly as it was set.
 */
package com.fenlero.tc.activity.zdw.zdwmine.zdwbean;

import java.util.List;

public class ZPCommunicatedBean {

    private String returnCode;
    private String msg;
    /**
     * Stays null until setData is called; nothing here replaces null with an empty list.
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
     * Static nested class, so rows can be created without an enclosing ZPCommunicatedBean.
     */
    public static class DataBean {

        private String hisworktypename;
        private String name;
        /**
         * The adapter shows a start price of 0 as the fixed negotiable text. Since an unset int is
         * 0, a row that never got a start price is shown that way too.
         */
        private int workstartprice;
        private String worktypeid;
        /**
         * Only printed after the start price with "-" and "k"; it is never compared with the start
         * price.
         */
        private int workendprice;
        /**
         * Whole years, printed before "年·" in the adapter's experience line.
         */
        private int workynum;
        private String hiscomname;
        /**
         * A path the adapter appends to Content.BASEIMGURL, so it must not already be a full URL.
         */
        private String qzimgurl;
        private String demo;
        private String edulevel;
        private int sex;
        /**
         * A plain string shown as-is; no date parsing or formatting happens here or in the
         * adapter.
         */
        private String updatetime;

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


    }
}
