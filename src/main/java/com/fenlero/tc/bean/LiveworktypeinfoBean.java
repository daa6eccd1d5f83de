package com.fenlero.tc.bean;

/**
 * Response of qzuserwork/liveworktypeinfo and noliveworktypeinfo (marking a job as a favourite
 * or not): only the result code and message are read.
 */
public class LiveworktypeinfoBean {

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
