/*
 * Reply to saving the recruiter's info; besides returnCode and msg it offers a success check.
 */
package com.fenlero.zdw.model.hr;

/**
 * zpuserinfo/addZpUserInfo 的返回
 */
public class SaveResponse {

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

    /**
     * returnCode "00" 为保存成功
     */
    public boolean isSuccess() {
        // Constant-first equals, so a null returnCode, as when the reply lacks the field, gives
        // false instead of throwing.
        return "00".equals(returnCode);
    }
}
