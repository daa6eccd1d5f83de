/*
 * Maps the intention list answer: returnCode, msg, then a list of entries. Each entry has an id,
 * job type, class, city and salary bounds. Getters and setters let a JSON mapper fill the object,
 * and nothing here checks values. An entry's id is what ChangeIntentionCompletebean takes to edit
 * that intention rather than add a new one.
 */
package com.fenlero.tc.bean;

import java.util.List;

/**
 * Answer to qzuserinfo/getuserwant: the seeker's job intentions (also read as the answer to a
 * status change).
 */
public class EditIntentionBean {
    private String returnCode;
    private String msg;
    /**
     * Null if the answer carries no data, so check it before iterating.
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
     * One intention, shaped like MyResumBean.DataBean.UserwantBean; prices are in thousands.
     */
    public static class DataBean {
        /**
         * Server id of this intention; sending it back in ChangeIntentionCompletebean updates this
         * entry instead of creating another.
         */
        private String id;
        private String worktype;
        private String workclass;
        private String workcicytname;
        /**
         * The bounds are ints, so a missing key reads as 0, which cannot be told apart from a real
         * zero; 5 and 8 stand for 5,000 to 8,000.
         */
        private int workstartprice;
        private int workendprice;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getWorktype() {
            return worktype;
        }

        public void setWorktype(String worktype) {
            this.worktype = worktype;
        }

        public String getWorkclass() {
            return workclass;
        }

        public void setWorkclass(String workclass) {
            this.workclass = workclass;
        }

        public String getWorkcicytname() {
            return workcicytname;
        }

        public void setWorkcicytname(String workcicytname) {
            this.workcicytname = workcicytname;
        }

        public int getWorkstartprice() {
            return workstartprice;
        }

        public void setWorkstartprice(int workstartprice) {
            this.workstartprice = workstartprice;
        }

        public int getWorkendprice() {
            return workendprice;
        }

        public void setWorkendprice(int workendprice) {
            this.workendprice = workendprice;
        }
    }
}
