/*
 * Holds the profile values an HR user saves, as plain mutable fields with public accessors. No
 * method checks, converts or copies a value, so each getter returns exactly what was last stored.
 * A field that was never set reads as its default: null for references and 0 for the int fields.
 */
package com.fenlero.zdw.model.hr;

/**
 * 企业HR-- 保存信息需要涉及到的对象
 */

public class Employer {

    private String id;
    /**
     * creator, updator and updatetime are typed Object, while createtime is a String, so callers
     * reading them must cast or check the runtime type themselves.
     */
    private Object creator;
    private String createtime;
    private Object updator;
    private Object updatetime;
    /**
     * isdel is a plain int, so an Employer built without setting it reads 0.
     */
    private int isdel;
    private String zpuserid;
    private String zpname;
    /**
     * imgurl and bgimg are stored as given; no host prefix is added or removed here.
     */
    private String imgurl;
    private String workname;
    private String teamtitle;
    private String workidea;
    private String myhiscomname;
    private String myhisworkname;
    /**
     * workstartym and workendym are free strings; nothing here parses them or checks that the
     * start comes before the end.
     */
    private String workstartym;
    private String workendym;
    private String bgimg;
    /**
     * sendpaynum and sendfreenum start at 0, and their setters accept any int, negative included,
     * with no bound check.
     */
    private int sendpaynum;
    private int sendfreenum;
    private String birthday;


    /**
     * Returns the Object as stored, with no conversion to a date or a string.
     */
    public Object getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(Object updatetime) {
        this.updatetime = updatetime;
    }

    public String getWorkname() {
        return workname;
    }

    public void setWorkname(String workname) {
        this.workname = workname;
    }


    public String getZpname() {
        return zpname;
    }

    public void setZpname(String zpname) {
        this.zpname = zpname;
    }

    public Object getUpdator() {
        return updator;
    }

    public void setUpdator(Object updator) {
        this.updator = updator;
    }

    public int getSendfreenum() {
        return sendfreenum;
    }

    public void setSendfreenum(int sendfreenum) {
        this.sendfreenum = sendfreenum;
    }

    public String getWorkstartym() {
        return workstartym;
    }

    public void setWorkstartym(String workstartym) {
        this.workstartym = workstartym;
    }


    public Object getCreator() {
        return creator;
    }

    public void setCreator(Object creator) {
        this.creator = creator;
    }

    public String getMyhisworkname() {
        return myhisworkname;
    }

    public void setMyhisworkname(String myhisworkname) {
        this.myhisworkname = myhisworkname;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getZpuserid() {
        return zpuserid;
    }

    public void setZpuserid(String zpuserid) {
        this.zpuserid = zpuserid;
    }

    public String getBgimg() {
        return bgimg;
    }

    public void setBgimg(String bgimg) {
        this.bgimg = bgimg;
    }

    public int getSendpaynum() {
        return sendpaynum;
    }

    public void setSendpaynum(int sendpaynum) {
        this.sendpaynum = sendpaynum;
    }

    public String getWorkidea() {
        return workidea;
    }

    public void setWorkidea(String workidea) {
        this.workidea = workidea;
    }

    public int getIsdel() {
        return isdel;
    }

    public void setIsdel(int isdel) {
        this.isdel = isdel;
    }

    public String getMyhiscomname() {
        return myhiscomname;
    }

    public void setMyhiscomname(String myhiscomname) {
        this.myhiscomname = myhiscomname;
    }


    public String getTeamtitle() {
        return teamtitle;
    }

    public void setTeamtitle(String teamtitle) {
        this.teamtitle = teamtitle;
    }


    public String getWorkendym() {
        return workendym;
    }

    public void setWorkendym(String workendym) {
        this.workendym = workendym;
    }


    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getBirthday() {
        return birthday;
    }
}
