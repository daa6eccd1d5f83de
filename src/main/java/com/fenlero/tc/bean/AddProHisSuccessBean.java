package com.fenlero.tc.bean;

/**
 * Answer to qzuserinfo/addorupdateqzUserhispro: returnCode "00" once the project entry is stored.
 */
public class AddProHisSuccessBean {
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
