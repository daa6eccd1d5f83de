package com.fenlero.tc.bean;

/**
 * Job search status (0 to 3), sent as the params JSON of qzuserinfo/addqzUserinfo.
 */
public class ChangeWorkStatusBean {
    private String qzuserid;
    private int workstatus;

    public ChangeWorkStatusBean(String qzuserid, int workstatus) {
        this.qzuserid = qzuserid;
        this.workstatus = workstatus;
    }
}
