/*
 * Holds only the returnCode and msg from the sign-up work-history answer.
 * AddUserHisWorkSuccessBean reads the same path and also carries the stored id.
 */
package com.fenlero.tc.bean;

/**
 * Answer to qzuserinfo/addorupdateqzUserhiswork during sign-up: returnCode "00" once stored.
 */
public class AddWorkEXRebackBean {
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
