/*
 * Carries a job intention with no id, which makes it a new entry; ChangeIntentionCompletebean has
 * the same fields plus id and is used for edits.
 */
package com.fenlero.tc.bean;

/**
 * New job intention, sent as the params JSON of qzuserinfo/addorupdateqzUserwant; prices in
 * thousands.
 */
public class AddIntentionCompletebean {
    private String qzuserid;
    private String worktype;
    private String workclass;
    private String workcicytname;
    /**
     * Salary bounds in thousands, so 8 and 12 stand for 8,000 to 12,000.
     */
    private int workstartprice;
    private int workendprice;

    public AddIntentionCompletebean(String qzuserid, String worktype, String workclass, String workcicytname, int workstartprice, int workendprice) {
        this.qzuserid = qzuserid;
        this.worktype = worktype;
        this.workclass = workclass;
        this.workcicytname = workcicytname;
        this.workstartprice = workstartprice;
        this.workendprice = workendprice;
    }
}
