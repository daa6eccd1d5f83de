/*
 * Carries one job seeker's résumé data: identity, pay range, education, work type, skills, image,
 * a list of past jobs and an optional linked Job. Employee, its nested WorkinfosBean and Job all
 * implement Serializable. A whole Employee with its list and Job can therefore be serialized
 * together, as long as the stored List implementation is serializable too. Every accessor stores
 * or returns the field directly, with no validation.
 */
package com.fenlero.zdw.model.net.response;

import java.io.Serializable;
import java.util.List;

/**
 * 人才 -简历相关信息
 */

public class Employee implements Serializable {

    private String qzuserid;
    private int levelno;
    private String demo;
    /**
     * workstartprice and workendprice are ints with no check that start is at most end. Both read
     * 0 if never set.
     */
    private int workstartprice;
    private int workendprice;
    private String name;
    /**
     * sex is an int code here. Nothing in this class ties its values to the SEX_MALE and
     * SEX_FEMALE codes in SaveRequest.
     */
    private int sex;
    private String eduystr;
    private String schoolname;
    private String worktypeid;
    private String worktype;
    /**
     * workynum reads 0 when unset, so an explicit 0 cannot be told apart from a missing value.
     */
    private int workynum;
    private String mojar;
    private String wantid;
    private String wantupdatetime;
    private String workskills;
    private String sclevel;
    private String imgurl;
    /**
     * workinfos stays null until setWorkinfos is called, so code that loops over it must handle
     * null as well as an empty list.
     */
    private List<WorkinfosBean> workinfos;
    private String updatetime;
    private int workstatus;

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getWorkstatus() {
        return workstatus;
    }

    public void setWorkstatus(int workstatus) {
        this.workstatus = workstatus;
    }


    public String getWorkskills() {
        return workskills;
    }

    public void setWorkskills(String workskills) {
        this.workskills = workskills;
    }


    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getWorktypeid() {
        return worktypeid;
    }

    public void setWorktypeid(String worktypeid) {
        this.worktypeid = worktypeid;
    }

    public int getWorkendprice() {
        return workendprice;
    }

    public void setWorkendprice(int workendprice) {
        this.workendprice = workendprice;
    }


    public String getQzuserid() {
        return qzuserid;
    }

    public void setQzuserid(String qzuserid) {
        this.qzuserid = qzuserid;
    }

    public String getSclevel() {
        return sclevel;
    }

    public void setSclevel(String sclevel) {
        this.sclevel = sclevel;
    }

    public String getWantupdatetime() {
        return wantupdatetime;
    }

    public void setWantupdatetime(String wantupdatetime) {
        this.wantupdatetime = wantupdatetime;
    }

    public String getWantid() {
        return wantid;
    }

    public void setWantid(String wantid) {
        this.wantid = wantid;
    }


    public String getSchoolname() {
        return schoolname;
    }

    public void setSchoolname(String schoolname) {
        this.schoolname = schoolname;
    }

    public String getEduystr() {
        return eduystr;
    }

    public void setEduystr(String eduystr) {
        this.eduystr = eduystr;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public int getLevelno() {
        return levelno;
    }

    public void setLevelno(int levelno) {
        this.levelno = levelno;
    }


    public int getWorkstartprice() {
        return workstartprice;
    }

    public void setWorkstartprice(int workstartprice) {
        this.workstartprice = workstartprice;
    }


    public int getWorkynum() {
        return workynum;
    }

    public void setWorkynum(int workynum) {
        this.workynum = workynum;
    }

    public String getWorktype() {
        return worktype;
    }

    public void setWorktype(String worktype) {
        this.worktype = worktype;
    }

    public String getMojar() {
        return mojar;
    }

    public void setMojar(String mojar) {
        this.mojar = mojar;
    }


    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this Employee.
     */
    public List<WorkinfosBean> getWorkinfos() {
        return workinfos;
    }

    public void setWorkinfos(List<WorkinfosBean> workinfos) {
        this.workinfos = workinfos;
    }

    public String getDemo() {
        return demo;
    }

    public void setDemo(String demo) {
        this.demo = demo;
    }

    /**
     * mJob is declared apart from the flat fields and stays null unless setJob is called. Only the
     * reference is stored, so two Employees given the same Job share one object.
     */
    private Job mJob;

    public Job getJob() {
        return mJob;
    }

    public void setJob(Job job) {
        mJob = job;
    }

    /**
     * Because the class is static, a WorkinfosBean holds no reference to an enclosing Employee and
     * can be created and serialized on its own.
     */
    public static class WorkinfosBean implements Serializable {
        /**
         * hiscomname:公司名称;
         * workstartyear:入职年份;
         * workstartmonth:入职月份;
         * workendyear:离职年份;
         * workendmonth:离职月份;
         * hisworktypename:职位名称;
         */

        private String hiscomname;
        /**
         * Years and months are separate, unparsed strings. Comparing or sorting entries by time
         * needs them parsed and paired first.
         */
        private String workstartyear;
        private String workstartmonth;
        private String workendyear;
        private String workendmonth;
        private String hisworktypename;

        public String getHisworktypename() {
            return hisworktypename;
        }

        public void setHisworktypename(String hisworktypename) {
            this.hisworktypename = hisworktypename;
        }

        public String getWorkstartmonth() {
            return workstartmonth;
        }

        public void setWorkstartmonth(String workstartmonth) {
            this.workstartmonth = workstartmonth;
        }

        public String getHiscomname() {
            return hiscomname;
        }

        public void setHiscomname(String hiscomname) {
            this.hiscomname = hiscomname;
        }

        public String getWorkendyear() {
            return workendyear;
        }

        public void setWorkendyear(String workendyear) {
            this.workendyear = workendyear;
        }

        public String getWorkendmonth() {
            return workendmonth;
        }

        public void setWorkendmonth(String workendmonth) {
            this.workendmonth = workendmonth;
        }

        public String getWorkstartyear() {
            return workstartyear;
        }

        public void setWorkstartyear(String workstartyear) {
            this.workstartyear = workstartyear;
        }

    }
}
