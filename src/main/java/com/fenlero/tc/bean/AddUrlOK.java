package com.fenlero.tc.bean;

/**
 * Answer to qzuserinfo/addqzUserinfo when only the personal web address is sent.
 */
public class AddUrlOK {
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
