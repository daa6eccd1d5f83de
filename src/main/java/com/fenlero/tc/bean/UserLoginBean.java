/*
 * Holds one login response: a return code, a message and a single DataBean rather than a list.
 * Every member is a plain getter or setter with no checks, so unset text fields read as null and
 * unset int fields as 0.
 */
package com.fenlero.tc.bean;

public class UserLoginBean {
    private String returnCode;
    /**
     * Unlike the list beans, data is one object and stays null until setData is called, so callers
     * need a null check before reading its fields.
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
         * isqzall, iszpall and apptype are ints, so a missing value reads as 0, indistinguishable
         * from a sent 0.
         */
        private int isqzall;
        private int iszpall;
        /**
         * loginuserId, zpuserid and qzuserid are separate fields; nothing here links them or fills
         * one from another.
         */
        private String loginuserId;
        private String zpuserid;
        private String qzuserid;

        private String telphone;
        private int apptype;
        public int getIsqzall() {
            return isqzall;
        }

        public void setIsqzall(int isqzall) {
            this.isqzall = isqzall;
        }

        public int getIszpall() {
            return iszpall;
        }

        public void setIszpall(int iszpall) {
            this.iszpall = iszpall;
        }

        public String getZpuserid() {
            return zpuserid;
        }

        public void setZpuserid(String zpuserid) {
            this.zpuserid = zpuserid;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public String getQzuserid() {
            return qzuserid;
        }

        public void setQzuserid(String qzuserid) {
            this.qzuserid = qzuserid;
        }

        public int getApptype() {
            return apptype;
        }

        public void setApptype(int apptype) {
            this.apptype = apptype;
        }

        public String getLoginuserId() {
            return loginuserId;
        }
        public void setLoginuserId(String loginuserId) {
            this.loginuserId = loginuserId;
        }
    }
}
