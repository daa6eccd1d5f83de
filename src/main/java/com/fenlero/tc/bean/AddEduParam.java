/*
 * Holds one education entry that becomes a request's params JSON. The two constructors differ only
 * in whether id is set, and every field is written only by a constructor, so an instance is fixed
 * once built.
 */
package com.fenlero.tc.bean;

/**
 * Education entry sent as the params JSON of qzuserinfo/addorupdateqzUserhisedu; with an id it
 * changes that entry, without one it adds.
 */
public class AddEduParam {
    /**
     * Left null by the seven-argument constructor.
     */
    private String id;
    private String qzuserid;
    private String schoolname;
    private String edulevel;
    /**
     * Whole years only, with no months, unlike the work and project entries; nothing here checks
     * that startyear is not after endyear.
     */
    private int startyear;
    private int endyear;
    /**
     * Keep the spelling: the field names are the keys the params JSON carries.
     */
    private String mojar;
    private String eduhis;

    public AddEduParam(String id, String qzuserid, String schoolname, String edulevel, int startyear, int endyear, String mojar, String eduhis) {
        this.id = id;
        this.qzuserid = qzuserid;
        this.schoolname = schoolname;
        this.edulevel = edulevel;
        this.startyear = startyear;
        this.endyear = endyear;
        this.mojar = mojar;
        this.eduhis = eduhis;
    }

    public AddEduParam(String qzuserid, String schoolname, String edulevel, int startyear, int endyear, String mojar, String eduhis) {
        this.qzuserid = qzuserid;
        this.schoolname = schoolname;
        this.edulevel = edulevel;
        this.startyear = startyear;
        this.endyear = endyear;
        this.mojar = mojar;
        this.eduhis = eduhis;
    }
}
