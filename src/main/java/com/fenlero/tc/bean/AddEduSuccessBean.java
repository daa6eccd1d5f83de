package com.fenlero.tc.bean;

/**
 * Answer to qzuserinfo/addorupdateqzUserhisedu: returnCode "00" once the education entry is stored.
 */
public class AddEduSuccessBean {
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
