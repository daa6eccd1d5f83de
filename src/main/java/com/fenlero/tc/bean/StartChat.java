package com.fenlero.tc.bean;

/**
 * Response of qzuserwork/qzusersendmsg, sent before the job seeker opens a chat with the
 * employer: only the result code and message are read.
 */
public class StartChat {

    private String returnCode;
    private String msg;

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
}
