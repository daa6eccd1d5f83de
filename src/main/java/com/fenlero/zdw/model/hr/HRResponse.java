/*
 * Reply to fetching the recruiter's info: returnCode and msg give the outcome, and data carries
 * the Employer, which stays null when the reply has no data field.
 */
package com.fenlero.zdw.model.hr;

/**
 * zpuserinfo/getZpUserInfo 的返回：data 为招聘者信息
 */
public class HRResponse {

    private String returnCode;
    private String msg;
    private Employer data;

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

    public Employer getData() {
        return data;
    }

    public void setData(Employer data) {
        this.data = data;
    }
}
