package com.fenlero.tc.bean;

/**
 * Answer to qzuserinfo/adduserwantandstatus: returnCode "00" once the intention and status are
 * stored.
 */
public class AddWantedBean {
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
