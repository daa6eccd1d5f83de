package com.fenlero.tc.bean;

/**
 * Personal web address, sent as the params JSON of qzuserinfo/addqzUserinfo.
 */
public class MianUrl {
    private String qzuserid;
    private String mainweburl;

    public MianUrl(String qzuserid, String mainweburl) {
        this.qzuserid = qzuserid;
        this.mainweburl = mainweburl;
    }
}
