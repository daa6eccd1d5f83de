/*
 * Maps the industry list answer: returnCode, msg and a list of entries that each hold only a
 * typename. EducationBean extends this class, so the degree list is parsed the same way.
 */
package com.fenlero.tc.bean;

import java.util.List;

/**
 * Answer to dic/getdictype with dictype 2: the industries to pick from.
 */
public class HangyeBean {
    private String returnCode;
    private String msg;
    /**
     * Null when the answer has no data.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One industry name.
     */
    public static class DataBean {
        /**
         * The only field in an entry, so the list carries names without ids.
         */
        private String typename;

        public String getTypename() {
            return typename;
        }

        public void setTypename(String typename) {
            this.typename = typename;
        }
    }
}
