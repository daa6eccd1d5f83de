/*
 * Holds one project entry for the resume. The eleven-argument constructor sets id to edit an
 * existing entry, and the ten-argument one leaves id null. Fields are written only by the
 * constructors, so the object cannot be changed after it is built.
 */
package com.fenlero.tc.bean;

/**
 * Project entry sent as the params JSON of qzuserinfo/addorupdateqzUserhispro; with an id it
 * changes that entry, without one it adds. starttyear is the server's key (as in MyResumBean).
 */
public class AddProHisBean {
    /**
     * Null when built with the ten-argument constructor.
     */
    private String id;
    private String qzuserid;
    private String proname;
    /**
     * Start and end are each a year and a month, so 2018 and 3 stand for March 2018; nothing
     * checks that the end comes after the start.
     */
    private int starttyear;
    private int startmonth;
    private int endyear;
    private int endmonth;
    /**
     * The description, achievements, web address and role are sent exactly as they were typed,
     * with no trimming.
     */
    private String prodec;
    private String proach;
    private String proweb;
    private String prorole;

    public AddProHisBean(String id, String qzuserid, String proname, int starttyear, int startmonth, int endyear, int endmonth, String prodec, String proach, String proweb, String prorole) {
        this.id = id;
        this.qzuserid = qzuserid;
        this.proname = proname;
        this.starttyear = starttyear;
        this.startmonth = startmonth;
        this.endyear = endyear;
        this.endmonth = endmonth;
        this.prodec = prodec;
        this.proach = proach;
        this.proweb = proweb;
        this.prorole = prorole;
    }

    public AddProHisBean(String qzuserid, String proname, int starttyear, int startmonth, int endyear, int endmonth, String prodec, String proach, String proweb, String prorole) {
        this.qzuserid = qzuserid;
        this.proname = proname;
        this.starttyear = starttyear;
        this.startmonth = startmonth;
        this.endyear = endyear;
        this.endmonth = endmonth;
        this.prodec = prodec;
        this.proach = proach;
        this.proweb = proweb;
        this.prorole = prorole;
    }
}
