package com.fenlero.tc.bean;

/**
 * Answer to user/sendCode: returnCode "00" once the code is sent, else msg says why.
 */
public class GetSmsBean {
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
