package com.fenlero.tc.bean;

import java.util.List;

/**
 * Answer to dic/getSkillByWorktype: the skill tags of one job type. The screens pass it on as JSON
 * (extra "skill", pref "JobSkill") and read it back with the same shape.
 */
public class SkillByWorktype {
    private String returnCode;
    private String msg;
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
     * One skill tag. isSelect is the picking screen's own state (false as the server sends it);
     * SkillAdapter reads the field directly.
     */
    public static class DataBean {
        private String skilltitle;
        public boolean isSelect;

        public String getSkilltitle() {
            return skilltitle;
        }

        public void setSkilltitle(String skilltitle) {
            this.skilltitle = skilltitle;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
