package com.fenlero.tc.bean;

/**
 * Sign-up profile sent as the params JSON of qzuserinfo/addqzUserinfo; field names are the server's
 * keys (as in MyInfoParamBean).
 */
public class AddparamsBean {
    private String qzuserid;
    private String name;
    private int wordstartyear;
    private int wordstartmonth;
    private int biryear;
    private int birmonth;
    private String imgurl;
    private int sex;

    public AddparamsBean(String qzuserid, String name, int wordstartyear, int wordstartmonth, int biryear, int birmonth, String imgurl, int sex) {
        this.qzuserid = qzuserid;
        this.name = name;
        this.wordstartyear = wordstartyear;
        this.wordstartmonth = wordstartmonth;
        this.biryear = biryear;
        this.birmonth = birmonth;
        this.imgurl = imgurl;
        this.sex = sex;
    }
}
