/*
 * Holds one job posting's data: owner id, location with coordinates, work type, pay range,
 * education, status and level codes, plus comid and comname. Each of its 23 fields is private with
 * a public getter and setter, and no method validates or converts a value. Job is Serializable,
 * and an Employee can hold one through setJob.
 */
package com.fenlero.zdw.model.net.response;

import java.io.Serializable;

/**
 * 职位实体类
 */
public class Job implements Serializable {

    /**
     * Job does not override equals or hashCode. Two Jobs with the same id are still different keys
     * in a HashSet or HashMap.
     */
    private String id;
    /**
     * createtime and updatetime are kept as strings, so ordering jobs by time needs parsing first.
     */
    private String createtime;
    private String updatetime;
    /**
     * isdel, status and levelno are int codes that read 0 when unset. No constants in this class
     * name their values.
     */
    private int isdel;
    private String zpuserid;
    private String adrcountry;
    private String adrcity;
    private String address;
    /**
     * longitude and latitude are strings, so any distance or map calculation must parse them and
     * handle null or non-numeric text.
     */
    private String longitude;
    private String latitude;
    /**
     * worktype and worktypename are independent fields; setting one does not update the other.
     */
    private String worktype;
    /**
     * No code here orders maxprice and minprice, so minprice can exceed maxprice. Both default to
     * 0.
     */
    private int maxprice;
    private int minprice;
    private String typedemo;
    private String worktypename;
    private String eduname;
    private int status;
    private int levelno;
    private String calmsg;
    /**
     * comid and comname are typed Object, so their runtime type is whatever the setter received,
     * and callers must cast.
     */
    private Object comid;
    private String skilltitle;
    private String hisworkneed;
    private Object comname;

    public Object getComid() {
        return comid;
    }

    public void setComid(Object comid) {
        this.comid = comid;
    }

    public String getHisworkneed() {
        return hisworkneed;
    }

    public void setHisworkneed(String hisworkneed) {
        this.hisworkneed = hisworkneed;
    }

    public String getSkilltitle() {
        return skilltitle;
    }

    public void setSkilltitle(String skilltitle) {
        this.skilltitle = skilltitle;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    public String getEduname() {
        return eduname;
    }

    public void setEduname(String eduname) {
        this.eduname = eduname;
    }

    public String getAdrcity() {
        return adrcity;
    }

    public void setAdrcity(String adrcity) {
        this.adrcity = adrcity;
    }


    public int getMaxprice() {
        return maxprice;
    }

    public void setMaxprice(int maxprice) {
        this.maxprice = maxprice;
    }


    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Object getComname() {
        return comname;
    }

    public void setComname(Object comname) {
        this.comname = comname;
    }

    public String getZpuserid() {
        return zpuserid;
    }

    public void setZpuserid(String zpuserid) {
        this.zpuserid = zpuserid;
    }

    public String getAdrcountry() {
        return adrcountry;
    }

    public void setAdrcountry(String adrcountry) {
        this.adrcountry = adrcountry;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }


    public int getLevelno() {
        return levelno;
    }

    public void setLevelno(int levelno) {
        this.levelno = levelno;
    }


    public int getIsdel() {
        return isdel;
    }

    public void setIsdel(int isdel) {
        this.isdel = isdel;
    }


    public String getCalmsg() {
        return calmsg;
    }

    public void setCalmsg(String calmsg) {
        this.calmsg = calmsg;
    }


    public int getMinprice() {
        return minprice;
    }

    public void setMinprice(int minprice) {
        this.minprice = minprice;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getWorktype() {
        return worktype;
    }

    public void setWorktype(String worktype) {
        this.worktype = worktype;
    }


    public String getTypedemo() {
        return typedemo;
    }

    public void setTypedemo(String typedemo) {
        this.typedemo = typedemo;
    }

    public String getWorktypename() {
        return worktypename;
    }

    public void setWorktypename(String worktypename) {
        this.worktypename = worktypename;
    }

}
