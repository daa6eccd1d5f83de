/*
 * Builds the request body for saving an HR profile from an HR object. The constructor copies id,
 * name and position. It cuts the host prefix off the head image, maps the sex text to a 0/1 code
 * and formats the birth date. The remaining text fields stay null until their setters are called.
 */
package com.fenlero.zdw.model.hr;

import com.caltavik.basic.utils.common.TimeUtils;
import com.fenlero.tc.base.Content;

public class SaveRequest {
    public static final int SEX_MALE = 0;
    public static final int SEX_FEMALE = 1;
    private String zpuserid;
    private String imgurl;
    private String bgimg;
    private String zpname;
    private String workname;
    private String teamtitle;
    private String workidea;
    private String myhiscomname;
    private String myhisworkname;
    private String workstartym;
    private String workendym;
    /**
     * The constructor sets sex only to SEX_MALE or SEX_FEMALE, but setSex accepts any int.
     */
    private int sex;
    /**
     * birthday is filled only by the constructor, as text in the year-month-day pattern shown
     * there.
     */
    private String birthday;

    /**
     * hr must be non-null, because its getters are called without a check.
     */
    public SaveRequest(HR hr) {
        this.zpuserid = hr.getId();
        String head = hr.getHead();
        // A null head leaves imgurl null. Otherwise head must begin with the host prefix: only the
        // prefix length is cut off and the text is never compared. For example,
        // Content.BASEIMGURL + "a/b.jpg" leaves "a/b.jpg".
        if (head != null) {
            // keep only the path relative to the image host
            this.imgurl = head.substring(Content.BASEIMGURL.length());
        }
        // The HR position is what fills workname.
        this.workname = hr.getPosition();
        // Only an exact, case-sensitive match of this literal gives SEX_MALE. Any other value,
        // null included, falls to SEX_FEMALE.
        if ("男".equals(hr.getSex())) {
            this.sex = SEX_MALE;
        } else {
            this.sex = SEX_FEMALE;
        }
        this.zpname = hr.getName();
        // The library formatter is given the yyyy-MM-dd pattern: a four-digit year, then a
        // two-digit month and day, separated by hyphens.
        this.birthday = TimeUtils.dateFormat(hr.getBirth(), "yyyy-MM-dd");
    }

    public int getSex() {
        return sex;
    }

    /**
     * Stores any int; it is not limited to SEX_MALE and SEX_FEMALE.
     */
    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getZpuserid() {
        return zpuserid;
    }

    public void setZpuserid(String zpuserid) {
        this.zpuserid = zpuserid;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getBgimg() {
        return bgimg;
    }

    public void setBgimg(String bgimg) {
        this.bgimg = bgimg;
    }

    public String getZpname() {
        return zpname;
    }

    public void setZpname(String zpname) {
        this.zpname = zpname;
    }

    public String getWorkname() {
        return workname;
    }

    public void setWorkname(String workname) {
        this.workname = workname;
    }

    public String getTeamtitle() {
        return teamtitle;
    }

    public void setTeamtitle(String teamtitle) {
        this.teamtitle = teamtitle;
    }

    public String getWorkidea() {
        return workidea;
    }

    public void setWorkidea(String workidea) {
        this.workidea = workidea;
    }

    public String getMyhiscomname() {
        return myhiscomname;
    }

    public void setMyhiscomname(String myhiscomname) {
        this.myhiscomname = myhiscomname;
    }

    public String getMyhisworkname() {
        return myhisworkname;
    }

    public void setMyhisworkname(String myhisworkname) {
        this.myhisworkname = myhisworkname;
    }

    public String getWorkstartym() {
        return workstartym;
    }

    public void setWorkstartym(String workstartym) {
        this.workstartym = workstartym;
    }

    public String getWorkendym() {
        return workendym;
    }

    public void setWorkendym(String workendym) {
        this.workendym = workendym;
    }
}
