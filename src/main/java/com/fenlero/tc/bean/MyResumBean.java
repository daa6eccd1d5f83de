/*
 * Models a nested response: a returnCode and msg pair plus one DataBean, which holds a single
 * UserinfoBean and four lists of UserwantBean, HiseduBean, HisproBean and UserworkBean records.
 * Every class is a set of private fields behind getter and setter pairs with no checks, so values
 * pass through exactly as set. Unset Strings, Objects and lists read null, and unset ints read 0.
 * Each list record carries its own id, qzuserid, createtime and isdel, and nothing here checks
 * that its qzuserid equals the UserinfoBean's.
 */
package com.fenlero.tc.bean;

import java.util.List;

public class MyResumBean {

    private String returnCode;
    /**
     * A single DataBean rather than a list, unlike the data field of the other response beans in
     * this package. It stays null until setData is called.
     */
    private DataBean data;
    private String msg;

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    /**
     * Returns the stored reference, so changes made through it are seen by every holder of this
     * bean.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested, so it and the record classes inside it can be instantiated without an
     * enclosing MyResumBean instance.
     */
    public static class DataBean {

        /**
         * One object, not a list. It is null if never set, so callers reading its fields must
         * check it first.
         */
        private UserinfoBean userinfo;
        /**
         * The four lists are independent: each may be null, empty or of any length, and no list's
         * size is tied to another's.
         */
        private List<UserwantBean> userwant;
        private List<HiseduBean> hisedu;
        private List<HisproBean> hispro;
        private List<UserworkBean> userwork;

        public UserinfoBean getUserinfo() {
            return userinfo;
        }

        public void setUserinfo(UserinfoBean userinfo) {
            this.userinfo = userinfo;
        }

        /**
         * Each list getter returns the stored list itself, so adding to or removing from a
         * returned list changes this bean's content.
         */
        public List<UserwantBean> getUserwant() {
            return userwant;
        }

        /**
         * Stores the caller's list reference, so later edits the caller makes to that list show
         * through getUserwant.
         */
        public void setUserwant(List<UserwantBean> userwant) {
            this.userwant = userwant;
        }

        public List<HiseduBean> getHisedu() {
            return hisedu;
        }

        public void setHisedu(List<HiseduBean> hisedu) {
            this.hisedu = hisedu;
        }

        public List<HisproBean> getHispro() {
            return hispro;
        }

        public void setHispro(List<HisproBean> hispro) {
            this.hispro = hispro;
        }

        public List<UserworkBean> getUserwork() {
            return userwork;
        }

        public void setUserwork(List<UserworkBean> userwork) {
            this.userwork = userwork;
        }

        /**
         * A flat set of values in which every field is independent. Pairs that look related, such
         * as agenum and biryear or workynum and wordstartyear, are stored as given and never
         * recomputed from each other.
         */
        public static class UserinfoBean {

            private int agenum;
            /**
             * mainweburl and imgurl are plain Strings with no format check, so malformed or empty
             * values pass through unchanged.
             */
            private String mainweburl;
            private String sclevel;
            private String qzuserid;
            /**
             * Timestamps here are Strings with no parsing or format check, whereas the list record
             * classes type updatetime as Object.
             */
            private String createtime;
            /**
             * isinfo, isdel, iswant, isCV, status and workstatus are ints, not booleans, so any
             * int value is held, and they read 0 when unset.
             */
            private int isinfo;
            private String name;
            private int isdel;
            private int iswant;
            private int workynum;
            private int biryear;
            private String imgurl;
            /**
             * qzuserid, name, demo, wordstartyear, wordstartmonth, biryear, birmonth, imgurl and
             * sex share names and types with the fields of MyInfoParamBean, so copying values
             * between the two needs no conversion.
             */
            private int wordstartyear;
            private int wordstartmonth;
            private int isCV;
            private String updatetime;
            private int status;
            private String demo;
            private int birmonth;
            /**
             * An int code whose values are not interpreted here. Since an unset int also reads 0,
             * an unset value and a stored 0 cannot be told apart.
             */
            private int sex;
            private int workstatus;

            public int getAgenum() {
                return agenum;
            }

            public void setAgenum(int agenum) {
                this.agenum = agenum;
            }

            public String getMainweburl() {
                return mainweburl;
            }

            public void setMainweburl(String mainweburl) {
                this.mainweburl = mainweburl;
            }

            public String getSclevel() {
                return sclevel;
            }

            public void setSclevel(String sclevel) {
                this.sclevel = sclevel;
            }

            public String getQzuserid() {
                return qzuserid;
            }

            public void setQzuserid(String qzuserid) {
                this.qzuserid = qzuserid;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public int getIsinfo() {
                return isinfo;
            }

            public void setIsinfo(int isinfo) {
                this.isinfo = isinfo;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getIsdel() {
                return isdel;
            }

            public void setIsdel(int isdel) {
                this.isdel = isdel;
            }

            public int getIswant() {
                return iswant;
            }

            public void setIswant(int iswant) {
                this.iswant = iswant;
            }

            public int getWorkynum() {
                return workynum;
            }

            public void setWorkynum(int workynum) {
                this.workynum = workynum;
            }

            public int getBiryear() {
                return biryear;
            }

            public void setBiryear(int biryear) {
                this.biryear = biryear;
            }

            public String getImgurl() {
                return imgurl;
            }

            public void setImgurl(String imgurl) {
                this.imgurl = imgurl;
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

            public int getIsCV() {
                return isCV;
            }

            public void setIsCV(int isCV) {
                this.isCV = isCV;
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

            public String getDemo() {
                return demo;
            }

            public void setDemo(String demo) {
                this.demo = demo;
            }

            public int getBirmonth() {
                return birmonth;
            }

            public void setBirmonth(int birmonth) {
                this.birmonth = birmonth;
            }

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
        }

        /**
         * One entry per item in userwant. workstartprice and workendprice are independent ints, so
         * a start of 9000 with an end of 6000 is stored unchanged.
         */
        public static class UserwantBean {

            private String createtime;
            /**
             * id is a String, so entries compare by text, and nothing here stops two entries in
             * the list from sharing the same id.
             */
            private String id;
            private int isdel;
            private String workcicytname;
            private int workstartprice;
            /**
             * Typed Object, so a value of any type is kept as assigned. Callers must check its
             * runtime type before treating it as a String, unlike createtime, which is declared
             * String.
             */
            private Object updatetime;
            private int workendprice;
            /**
             * worktype and workclass are free Strings; no set of allowed values is checked.
             */
            private String worktype;
            private String qzuserid;
            private String workclass;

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

            public int getIsdel() {
                return isdel;
            }

            public void setIsdel(int isdel) {
                this.isdel = isdel;
            }

            public String getWorkcicytname() {
                return workcicytname;
            }

            public void setWorkcicytname(String workcicytname) {
                this.workcicytname = workcicytname;
            }

            public int getWorkstartprice() {
                return workstartprice;
            }

            public void setWorkstartprice(int workstartprice) {
                this.workstartprice = workstartprice;
            }

            public Object getUpdatetime() {
                return updatetime;
            }

            public void setUpdatetime(Object updatetime) {
                this.updatetime = updatetime;
            }

            public int getWorkendprice() {
                return workendprice;
            }

            public void setWorkendprice(int workendprice) {
                this.workendprice = workendprice;
            }

            public String getWorktype() {
                return worktype;
            }

            public void setWorktype(String worktype) {
                this.worktype = worktype;
            }

            public String getQzuserid() {
                return qzuserid;
            }

            public void setQzuserid(String qzuserid) {
                this.qzuserid = qzuserid;
            }

            public String getWorkclass() {
                return workclass;
            }

            public void setWorkclass(String workclass) {
                this.workclass = workclass;
            }
        }

        /**
         * One entry per item in hispro. The start pair (starttyear, startmonth) and end pair
         * (endyear, endmonth) are four separate ints, with no check that the end falls after the
         * start.
         */
        public static class HisproBean {
            private String prorole;
            private String id;
            private String qzuserid;
            /**
             * creator, updatetime and updator are Object-typed, so any value is held and read back
             * without conversion.
             */
            private Object creator;
            private String createtime;
            private Object updatetime;
            private Object updator;
            private int isdel;
            private String proname;
            private String prodec;
            private int startmonth;
            /**
             * Spelled starttyear, and getStarttyear and setStarttyear follow that spelling, while
             * the end field is plain endyear.
             */
            private int starttyear;
            private int endyear;
            /**
             * Months are not range-checked: they read 0 when unset, and any int such as 13 is
             * stored as given.
             */
            private int endmonth;
            private String proach;
            private String proweb;

            public String getProrole() {
                return prorole;
            }

            public void setProrole(String prorole) {
                this.prorole = prorole;
            }

            public Object getUpdatetime() {
                return updatetime;
            }

            public void setUpdatetime(Object updatetime) {
                this.updatetime = updatetime;
            }

            public Object getUpdator() {
                return updator;
            }

            public void setUpdator(Object updator) {
                this.updator = updator;
            }

            public String getProname() {
                return proname;
            }

            public void setProname(String proname) {
                this.proname = proname;
            }

            public String getProdec() {
                return prodec;
            }

            public void setProdec(String prodec) {
                this.prodec = prodec;
            }

            public int getEndyear() {
                return endyear;
            }

            public void setEndyear(int endyear) {
                this.endyear = endyear;
            }

            public int getStartmonth() {
                return startmonth;
            }

            public void setStartmonth(int startmonth) {
                this.startmonth = startmonth;
            }

            public int getEndmonth() {
                return endmonth;
            }

            public void setEndmonth(int endmonth) {
                this.endmonth = endmonth;
            }

            public int getStarttyear() {
                return starttyear;
            }

            public void setStarttyear(int starttyear) {
                this.starttyear = starttyear;
            }

            public String getQzuserid() {
                return qzuserid;
            }

            public void setQzuserid(String qzuserid) {
                this.qzuserid = qzuserid;
            }

            public Object getCreator() {
                return creator;
            }

            public void setCreator(Object creator) {
                this.creator = creator;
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

            public int getIsdel() {
                return isdel;
            }

            public void setIsdel(int isdel) {
                this.isdel = isdel;
            }

            public String getProach() {
                return proach;
            }

            public void setProach(String proach) {
                this.proach = proach;
            }

            public String getProweb() {
                return proweb;
            }

            public void setProweb(String proweb) {
                this.proweb = proweb;
            }
        }

        /**
         * One entry per item in userwork. Start and end are each split into year and month ints,
         * and none of the four is checked against the others.
         */
        public static class UserworkBean {

            /**
             * workskills, workcontent and workach are each one String, so any list of items is
             * held as a single text value.
             */
            private String workskills;
            /**
             * ishide and isdel are ints holding any value, and an entry that was never given one
             * reads 0.
             */
            private int ishide;
            private int workstartmonth;
            private int workendmonth;
            private int workstartyear;
            private String workcontent;
            private String qzuserid;
            private String createtime;
            private String id;
            private String comname;
            private String workach;
            private int isdel;
            private int workendyear;
            private String comworkclass;
            private String worktype;
            private String workdeptname;
            private String worktypename;
            /**
             * Typed Object, unlike the String createtime above it, so its runtime type depends on
             * what was assigned.
             */
            private Object updatetime;

            public Object getUpdatetime() {
                return updatetime;
            }

            public void setUpdatetime(Object updatetime) {
                this.updatetime = updatetime;
            }

            public String getWorkskills() {
                return workskills;
            }

            public void setWorkskills(String workskills) {
                this.workskills = workskills;
            }

            public int getIshide() {
                return ishide;
            }

            public void setIshide(int ishide) {
                this.ishide = ishide;
            }

            public int getWorkstartmonth() {
                return workstartmonth;
            }

            public void setWorkstartmonth(int workstartmonth) {
                this.workstartmonth = workstartmonth;
            }

            public int getWorkendmonth() {
                return workendmonth;
            }

            public void setWorkendmonth(int workendmonth) {
                this.workendmonth = workendmonth;
            }

            public int getWorkstartyear() {
                return workstartyear;
            }

            public void setWorkstartyear(int workstartyear) {
                this.workstartyear = workstartyear;
            }

            public String getWorkcontent() {
                return workcontent;
            }

            public void setWorkcontent(String workcontent) {
                this.workcontent = workcontent;
            }

            public String getQzuserid() {
                return qzuserid;
            }

            public void setQzuserid(String qzuserid) {
                this.qzuserid = qzuserid;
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

            public String getComname() {
                return comname;
            }

            public void setComname(String comname) {
                this.comname = comname;
            }

            public String getWorkach() {
                return workach;
            }

            public void setWorkach(String workach) {
                this.workach = workach;
            }

            public int getIsdel() {
                return isdel;
            }

            public void setIsdel(int isdel) {
                this.isdel = isdel;
            }

            public int getWorkendyear() {
                return workendyear;
            }

            public void setWorkendyear(int workendyear) {
                this.workendyear = workendyear;
            }

            public String getComworkclass() {
                return comworkclass;
            }

            public void setComworkclass(String comworkclass) {
                this.comworkclass = comworkclass;
            }

            public String getWorktype() {
                return worktype;
            }

            public void setWorktype(String worktype) {
                this.worktype = worktype;
            }

            public String getWorkdeptname() {
                return workdeptname;
            }

            public void setWorkdeptname(String workdeptname) {
                this.workdeptname = workdeptname;
            }

            public String getWorktypename() {
                return worktypename;
            }

            public void setWorktypename(String worktypename) {
                this.worktypename = worktypename;
            }
        }

        /**
         * One entry per item in hisedu. Its span is kept only as years, with no month fields,
         * unlike HisproBean and UserworkBean.
         */
        public static class HiseduBean {
            private String schoolname;
            private String id;
            private String qzuserid;
            /**
             * creator, updatetime and updator are Object-typed here as in HisproBean, so values
             * are returned exactly as assigned.
             */
            private Object creator;
            private String createtime;
            private Object updatetime;
            private Object updator;
            /**
             * startyear and endyear are separate ints, so an entry with startyear 5 and endyear 3
             * is accepted as given.
             */
            private int startyear;
            private int endyear;
            private int isdel;
            private String eduhis;
            /**
             * edulevel and eduhis are both Strings, held and returned unchanged with no check that
             * they agree.
             */
            private String edulevel;
            private String mojar;

            public String getEdulevel() {
                return edulevel;
            }

            public void setEdulevel(String edulevel) {
                this.edulevel = edulevel;
            }

            public Object getUpdatetime() {
                return updatetime;
            }

            public void setUpdatetime(Object updatetime) {
                this.updatetime = updatetime;
            }

            public Object getUpdator() {
                return updator;
            }

            public void setUpdator(Object updator) {
                this.updator = updator;
            }

            public int getEndyear() {
                return endyear;
            }

            public void setEndyear(int endyear) {
                this.endyear = endyear;
            }

            public String getEduhis() {
                return eduhis;
            }

            public void setEduhis(String eduhis) {
                this.eduhis = eduhis;
            }

            public Object getCreator() {
                return creator;
            }

            public void setCreator(Object creator) {
                this.creator = creator;
            }

            public String getQzuserid() {
                return qzuserid;
            }

            public void setQzuserid(String qzuserid) {
                this.qzuserid = qzuserid;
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

            public String getSchoolname() {
                return schoolname;
            }

            public void setSchoolname(String schoolname) {
                this.schoolname = schoolname;
            }

            public int getStartyear() {
                return startyear;
            }

            public void setStartyear(int startyear) {
                this.startyear = startyear;
            }

            public int getIsdel() {
                return isdel;
            }

            public void setIsdel(int isdel) {
                this.isdel = isdel;
            }

            public String getMojar() {
                return mojar;
            }

            public void setMojar(String mojar) {
                this.mojar = mojar;
            }
        }
    }
}
