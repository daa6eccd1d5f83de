/*
 * Reply to saving company info, holding only returnCode and msg; unlike SaveResponse it has no
 * isSuccess, so code reading it tests returnCode itself.
 */
package com.fenlero.zdw.model.company;

/**
 * zpuserinfo/addZpUserCom 的返回
 */
public class SaveCompanyResponse {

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
