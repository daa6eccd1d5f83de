package com.fenlero.tc.bean;

/**
 * Sign-up job intention and search status, sent as the params JSON of
 * qzuserinfo/adduserwantandstatus; prices in thousands.
 */
public class AddIntentionBean {
    private String qzuserid;
    private String worktype;
    private String workclass;
    private String workcicytname;
    private int workstartprice;
    private int workstatus;
    private int workendprice;

    public AddIntentionBean(String qzuserid, String worktype, String workclass, String workcicytname, int workstartprice, int workstatus, int workendprice) {
        this.qzuserid = qzuserid;
        this.worktype = worktype;
        this.workclass = workclass;
        this.workcicytname = workcicytname;
        this.workstartprice = workstartprice;
        this.workstatus = workstatus;
        this.workendprice = workendprice;
    }
}
