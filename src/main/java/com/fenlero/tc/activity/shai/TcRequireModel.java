package com.fenlero.tc.activity.shai;

import java.util.List;

/**
 * Response of dic/getdictype: every dictionary entry (id, typename, enid). The filter screens keep
 * the entries whose enid is one of TcRequire's ENDID constants.
 */
public class TcRequireModel {

    private String returnCode;
    private String msg;
    private List<TcRequire> data;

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

    public List<TcRequire> getData() {
        return data;
    }

    public void setData(List<TcRequire> data) {
        this.data = data;
    }
}
