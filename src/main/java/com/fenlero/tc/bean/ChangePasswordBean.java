package com.fenlero.tc.bean;

/**
 * Answer to user/changePassword: returnCode "00" once the new password is stored.
 */
public class ChangePasswordBean {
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
