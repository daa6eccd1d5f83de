package com.fenlero.tc.bean;

/**
 * Answer to user/checkCode: returnCode "00" when the code matches the one sent to the number.
 */
public class CheckCodeBean {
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
