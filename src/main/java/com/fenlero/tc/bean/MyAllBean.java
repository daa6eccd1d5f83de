/*
 * Wraps the mine tab counts in the usual envelope of result code, message and data, where data
 * holds three int counters.
 */
package com.fenlero.tc.bean;

/**
 * Response of qzuserwork/getMyAll: the counts shown on the mine tab (chats, video interviews,
 * jobs of interest).
 */
public class MyAllBean {

    private String returnCode;
    private String msg;
    /**
     * data stays null when the response has none, so getData() needs a null check before any count
     * is read.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The counts are ints, so a count the response leaves out reads 0, the same as a real
         * zero.
         */
        private int talknum;
        private int ordernum;
        private int livenum;

        public int getTalknum() {
            return talknum;
        }

        public void setTalknum(int talknum) {
            this.talknum = talknum;
        }

        public int getOrdernum() {
            return ordernum;
        }

        public void setOrdernum(int ordernum) {
            this.ordernum = ordernum;
        }

        public int getLivenum() {
            return livenum;
        }

        public void setLivenum(int livenum) {
            this.livenum = livenum;
        }
    }
}
