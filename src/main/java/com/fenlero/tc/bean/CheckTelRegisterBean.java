package com.fenlero.tc.bean;

/**
 * Answer to user/checktel: returnCode "00" when the number is free to register, else msg says why.
 */
public class CheckTelRegisterBean {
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
