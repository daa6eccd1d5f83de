package com.fenlero.tc.bean;

/**
 * Answer to the resume delete paths (deletewant, deleteworkinfo, deletehispro, deletehisedu).
 */
public class DeleteBean {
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
