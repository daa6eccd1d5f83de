/*
 * Carries one set of values named by its fields, filled through one of two constructors and then
 * read or replaced through getter and setter pairs. The two constructors differ only in imgurl:
 * the eight-argument form leaves it null until setImgurl is called.
 */
package com.fenlero.tc.bean;

public class MyInfoParamBean {

    private String qzuserid;
    private String name;
    private String demo;
    private int wordstartyear;
    /**
     * Month fields are plain ints with no range check, so 0, 13 or -1 are stored as given.
     */
    private int wordstartmonth;
    private int biryear;
    private int birmonth;
    private String imgurl;
    private int sex;

    /**
     * Because explicit constructors are declared, Java supplies no no-argument one, so every
     * instance starts from a full argument list. The ints are passed by position with biryear and
     * birmonth next to each other, so swapping two of them still compiles.
     */
    public MyInfoParamBean(String qzuserid, String name, String demo, int wordstartyear, int wordstartmonth, int biryear, int birmonth, int sex) {
        this.qzuserid = qzuserid;
        this.name = name;
        this.demo = demo;
        this.wordstartyear = wordstartyear;
        this.wordstartmonth = wordstartmonth;
        this.biryear = biryear;
        this.birmonth = birmonth;
        this.sex = sex;
    }

    /**
     * Here imgurl sits between birmonth and sex, while in the eight-argument form sex follows
     * birmonth directly. Moving a call from one form to the other therefore means inserting the
     * string before the last int.
     */
    public MyInfoParamBean(String qzuserid, String name, String demo, int wordstartyear, int wordstartmonth, int biryear, int birmonth, String imgurl, int sex) {
        this.qzuserid = qzuserid;
        this.name = name;
        this.demo = demo;
        this.wordstartyear = wordstartyear;
        this.wordstartmonth = wordstartmonth;
        this.biryear = biryear;
        this.birmonth = birmonth;
        this.imgurl = imgurl;
        this.sex = sex;
    }

    public String getQzuserid() {
        return qzuserid;
    }

    public void setQzuserid(String qzuserid) {
        this.qzuserid = qzuserid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDemo() {
        return demo;
    }

    public void setDemo(String demo) {
        this.demo = demo;
    }

    public int getWordstartyear() {
        return wordstartyear;
    }

    public void setWordstartyear(int wordstartyear) {
        this.wordstartyear = wordstartyear;
    }

    public int getWordstartmonth() {
        return wordstartmonth;
    }

    public void setWordstartmonth(int wordstartmonth) {
        this.wordstartmonth = wordstartmonth;
    }

    public int getBiryear() {
        return biryear;
    }

    public void setBiryear(int biryear) {
        this.biryear = biryear;
    }

    public int getBirmonth() {
        return birmonth;
    }

    public void setBirmonth(int birmonth) {
        this.birmonth = birmonth;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
