/*
 * Carries the short work-history entry that sign-up asks for: the company, start and end dates and
 * the job type. It has no id field, so every send is a new entry. AddUserhisworkBean is the fuller
 * form, with an id and free text.
 */
package com.fenlero.tc.bean;

/**
 * Sign-up work history entry, sent as the params JSON of qzuserinfo/addorupdateqzUserhiswork.
 */
public class AddWorkExperienceBean {
    private String qzuserid;
    private String comname;
    /**
     * Months are kept apart from years, so 2019 and 6 stand for June 2019.
     */
    private int workstartyear;
    private int workstartmonth;
    private int workendyear;
    private int workendmonth;
    private String worktype;
    private String worktypename;

    public AddWorkExperienceBean(String qzuserid, String comname, int workstartyear, int workstartmonth, int workendyear, int workendmonth, String worktype, String worktypename) {
        this.qzuserid = qzuserid;
        this.comname = comname;
        this.workstartyear = workstartyear;
        this.workstartmonth = workstartmonth;
        this.workendyear = workendyear;
        this.workendmonth = workendmonth;
        this.worktype = worktype;
        this.worktypename = worktypename;
    }
}
