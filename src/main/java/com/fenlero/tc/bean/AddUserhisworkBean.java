/*
 * Carries one full work-history entry: the company, start and end dates, job names and free text.
 * It is a larger form of AddWorkExperienceBean, which sends only the sign-up subset. The
 * fourteen-argument constructor sets id to edit an entry, and the thirteen-argument one leaves id
 * null for a new entry. Fields are set only in a constructor, so any argument left out keeps null
 * or 0 and goes out that way.
 */
package com.fenlero.tc.bean;

/**
 * Work history entry sent as the params JSON of qzuserinfo/addorupdateqzUserhiswork; with an id it
 * changes that entry, without one it adds.
 */
public class AddUserhisworkBean {
    /**
     * Null from the thirteen-argument constructor.
     */
    private String id;
    private String qzuserid;
    private String comname;
    private String comworkclass;
    /**
     * Each date is a year and a month kept in separate fields, for example 2016 and 7; nothing
     * here checks that the end comes after the start.
     */
    private int workstartyear;
    private int workstartmonth;
    private int workendyear;
    private int workendmonth;
    /**
     * Both worktype and worktypename are stored, and the constructor does not check that they
     * match.
     */
    private String worktype;
    private String worktypename;
    private String workdeptname;
    /**
     * Free-text fields are passed through unchanged, so a blank string stays blank rather than
     * becoming null.
     */
    private String workcontent;
    private String workach;
    private String workskills;

    public AddUserhisworkBean(String id, String qzuserid, String comname, String comworkclass, int workstartyear, int workstartmonth, int workendyear, int workendmonth, String worktype, String worktypename, String workdeptname, String workcontent, String workach, String workskills) {
        this.id = id;
        this.qzuserid = qzuserid;
        this.comname = comname;
        this.comworkclass = comworkclass;
        this.workstartyear = workstartyear;
        this.workstartmonth = workstartmonth;
        this.workendyear = workendyear;
        this.workendmonth = workendmonth;
        this.worktype = worktype;
        this.worktypename = worktypename;
        this.workdeptname = workdeptname;
        this.workcontent = workcontent;
        this.workach = workach;
        this.workskills = workskills;
    }

    public AddUserhisworkBean(String qzuserid, String comname, String comworkclass, int workstartyear, int workstartmonth, int workendyear, int workendmonth, String worktype, String worktypename, String workdeptname, String workcontent, String workach, String workskills) {
        this.qzuserid = qzuserid;
        this.comname = comname;
        this.comworkclass = comworkclass;
        this.workstartyear = workstartyear;
        this.workstartmonth = workstartmonth;
        this.workendyear = workendyear;
        this.workendmonth = workendmonth;
        this.worktype = worktype;
        this.worktypename = worktypename;
        this.workdeptname = workdeptname;
        this.workcontent = workcontent;
        this.workach = workach;
        this.workskills = workskills;
    }
}
