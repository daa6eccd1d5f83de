/*
 * Fetches one person's full detail record from the server as an RxJava Observable and defines the
 * Gson model the reply is parsed into. requestPersonDetail builds a map of three ids, posts it
 * through the inherited post method when subscribed, parses the reply into Response and emits only
 * its DataBean. DataBean groups a single UserinfoBean with lists of UserwantBean, HiseduBean,
 * HisproBean and UserworkBean entries. Every model class is a plain bean whose private field names
 * are the JSON keys Gson matches by reflection, so a renamed field stops being filled without any
 * error.
 */
package com.fenlero.zdw.presenter;

import com.google.gson.Gson;
import com.caltavik.basic.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/**
 * Extends BasePresenter for its post method, which is called here with a relative path and a
 * parameter map and whose returned string is parsed as JSON.
 */
public class PersonDetailPresenter extends BasePresenter {

    /**
     * Returns a cold Observable: nothing is sent when this method is called, and each subscription
     * runs its own request, emits one DataBean and completes. personId and jobId are captured as
     * given, null included, and go into the map unchanged.
     */
    public Observable<Response.DataBean> requestPersonDetail(String personId, String jobId) {
        // Observable.create lets blocking code run inside subscribe. In RxJava 2 an exception
        // thrown from subscribe, whether from post or from parsing, reaches the subscriber's
        // onError instead of the caller of requestPersonDetail.
        return Observable.create(new ObservableOnSubscribe<Response.DataBean>() {
            @Override
            public void subscribe(ObservableEmitter<Response.DataBean> e) throws Exception {
                // A new map per subscription keeps repeated subscriptions from sharing or changing
                // each other's parameters.
                HashMap<String, String> params = new HashMap<>();
                params.put("qzuserid", personId);
                // UserPresenter.getZpId() is read when the Observable is subscribed, not when
                // requestPersonDetail is called, so a subscription that starts after that value
                // changes sends the new value.
                params.put("zpuserid", UserPresenter.getZpId());
                params.put("worktypeid", jobId);
                // This waits until post returns its string; because of the
                // subscribeOn(Schedulers.io()) at the end of the chain, that wait happens on an io
                // thread rather than on the subscribing thread.
                String postResult = post("flbzpbase/api/qzuserinfo/getallInfo", params);
                // Gson returns null for a null or empty string, and then the next line throws
                // NullPointerException, which the subscriber gets as onError. A body that isn't
                // valid JSON for Response makes fromJson throw JsonSyntaxException, which is
                // routed the same way.
                Response response = new Gson().fromJson(postResult, Response.class);
                // Only data is emitted; returnCode and msg are parsed but not read here. If the
                // reply has no data key, data is null, and RxJava 2's emitter turns onNext(null)
                // into onError with a NullPointerException.
                Response.DataBean data = response.getData();
                // No observeOn is applied, so onNext runs on the io thread; a caller that updates
                // Android views must switch threads itself.
                e.onNext(data);
                // Completing right after the single onNext means a caller using firstOrError or
                // blockingFirst receives this one value.
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Top-level reply envelope with returnCode, msg and one data object. Gson creates it through
     * the implicit no-arg constructor and writes the private fields directly, without calling the
     * setters.
     */
    public static class Response {

        /**
         * Kept as a String, so Gson's string adapter also accepts a JSON number; a code sent as
         * 200 is stored as "200".
         */
        private String returnCode;
        private String msg;
        /**
         * Null when the reply lacks a data key or sends it as JSON null.
         */
        private DataBean data;

        public String getReturnCode() {
            return returnCode;
        }

        public void setReturnCode(String returnCode) {
            this.returnCode = returnCode;
        }

        /**
         * Returns the object Gson built, not a copy.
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
         * Payload of the detail call: one userinfo object and four lists. A list key missing from
         * the JSON leaves its field null rather than an empty list, while an empty JSON array
         * gives an empty list, so callers iterating these lists must handle null.
         */
        public static class DataBean {
            /**
             * Null when the reply has no userinfo key.
             */
            private UserinfoBean userinfo;
            /**
             * Gson builds each List field as an ArrayList in the order of the JSON array.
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
             * Returns the list Gson built, not a copy, so a caller that changes it changes it for
             * every holder of this DataBean; the other list getters behave the same.
             */
            public List<UserwantBean> getUserwant() {
                return userwant;
            }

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
             * Personal fields of the one userinfo object. Each int field reads 0 when its key is
             * absent or JSON null, and each String field reads null. A fractional value such as
             * 3.5 in an int field makes Gson throw JsonSyntaxException, which surfaces as onError
             * from requestPersonDetail.
             */
            public static class UserinfoBean {
                private String id;
                private String qzuserid;
                private String imgurl;
                private String name;
                /**
                 * Gson matches keys case-sensitively by default, so the reply must spell this key
                 * isCV with the same capitals.
                 */
                private int isCV;
                private int isdel;
                private int isinfo;
                /**
                 * Dates are split into separate ints, biryear with birmonth and wordstartyear with
                 * wordstartmonth; nothing here combines or checks them.
                 */
                private int birmonth;
                private int sex;
                private int agenum;
                /**
                 * Because absent ints read 0, a 0 here cannot tell an absent key from a value sent
                 * as 0.
                 */
                private int workynum;
                private int wordstartmonth;
                private int wordstartyear;
                private String demo;

                private int workstatus;
                private int status;
                private String sclevel;
                private String mainweburl;
                /**
                 * Timestamps stay as the server's strings; no date parsing is done, so their
                 * format is whatever the reply holds.
                 */
                private String createtime;
                private String updatetime;
                private int iswant;
                private int biryear;

                public String getDemo() {
                    return demo;
                }

                public void setDemo(String demo) {
                    this.demo = demo;
                }

                public int getWordstartmonth() {
                    return wordstartmonth;
                }

                public void setWordstartmonth(int wordstartmonth) {
                    this.wordstartmonth = wordstartmonth;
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

                public int getWordstartyear() {
                    return wordstartyear;
                }

                public void setWordstartyear(int wordstartyear) {
                    this.wordstartyear = wordstartyear;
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

                public int getIsCV() {
                    return isCV;
                }

                public void setIsCV(int isCV) {
                    this.isCV = isCV;
                }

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
            }

            /**
             * One entry of the userwant list, filled by Gson with the same defaults as
             * UserinfoBean: 0 for absent ints, null for absent Strings.
             */
            public static class UserwantBean {
                private String id;
                private String qzuserid;
                /**
                 * Gson fills this only when the reply's key is spelled workcicytname exactly as
                 * the field is.
                 */
                private String workcicytname;
                private String worktype;
                private String workclass;
                private int levelno;
                private int isdel;
                /**
                 * workstartprice and workendprice are stored as sent, with no ordering between
                 * them enforced here.
                 */
                private int workstartprice;
                private int workendprice;
                private String createtime;
                private String updatetime;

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

                public String getUpdatetime() {
                    return updatetime;
                }

                public void setUpdatetime(String updatetime) {
                    this.updatetime = updatetime;
                }

                public String getWorkcicytname() {
                    return workcicytname;
                }

                public void setWorkcicytname(String workcicytname) {
                    this.workcicytname = workcicytname;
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

                public int getWorkstartprice() {
                    return workstartprice;
                }

                public void setWorkstartprice(int workstartprice) {
                    this.workstartprice = workstartprice;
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

                public String getWorkclass() {
                    return workclass;
                }

                public void setWorkclass(String workclass) {
                    this.workclass = workclass;
                }

                public String getQzuserid() {
                    return qzuserid;
                }

                public void setQzuserid(String qzuserid) {
                    this.qzuserid = qzuserid;
                }
            }

            /**
             * One entry of the hisedu list; startyear and endyear are plain ints that read 0 when
             * absent, so a 0 may mean either absent or sent as 0.
             */
            public static class HiseduBean {
                private String id;
                private String qzuserid;
                private String edulevel;
                private String schoolname;
                private int startyear;
                private int endyear;
                private String eduhis;
                /**
                 * Filled only from a key spelled mojar exactly as the field is.
                 */
                private String mojar;
                private int isdel;
                /**
                 * Declared as Object, so Gson picks the Java type from the JSON value: a string
                 * gives String, a number Double, an object LinkedTreeMap, an array ArrayList, and
                 * null stays null. A creator sent as 5 is stored as the Double 5.0.
                 */
                private Object creator;
                private Object updator;
                private String createtime;
                private String updatetime;

                public String getEdulevel() {
                    return edulevel;
                }

                public void setEdulevel(String edulevel) {
                    this.edulevel = edulevel;
                }

                public String getUpdatetime() {
                    return updatetime;
                }

                public void setUpdatetime(String updatetime) {
                    this.updatetime = updatetime;
                }

                /**
                 * Returns whichever of those runtime types Gson chose, so a caller must check the
                 * type before casting.
                 */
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

            /**
             * One entry of the hispro list, holding start and end as separate year and month ints
             * plus text fields, with the same Gson defaults as the other beans.
             */
            public static class HisproBean {
                private String id;
                private String qzuserid;
                private String proname;
                private String prorole;
                /**
                 * Filled only from a key spelled starttyear, with the double t as the field has
                 * it; a reply using another spelling leaves it 0.
                 */
                private int starttyear;
                private int startmonth;
                private int endyear;
                private int endmonth;
                private int isdel;
                private String proach;
                private String prodec;
                private String proweb;
                /**
                 * Object-typed like creator in HiseduBean, so its runtime type depends on the JSON
                 * value sent.
                 */
                private Object creator;
                private Object updator;
                private String createtime;
                private String updatetime;

                public String getUpdatetime() {
                    return updatetime;
                }

                public void setUpdatetime(String updatetime) {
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

                public String getProrole() {
                    return prorole;
                }

                public void setProrole(String prorole) {
                    this.prorole = prorole;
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
             * One entry of the userwork list, with the work period split into workstartyear,
             * workstartmonth, workendyear and workendmonth ints, each 0 when its key is absent.
             */
            public static class UserworkBean {
                private String id;
                private String qzuserid;
                private String comname;
                private String comworkclass;
                private String workdeptname;
                private String worktype;
                private String worktypename;
                private int workstartyear;
                private int workstartmonth;
                private int workendyear;
                private int workendmonth;
                private String workcontent;
                private String workach;
                private int no;
                private int ishide;
                private int isdel;
                /**
                 * A single String, not a list; if the reply sends a JSON array for this key, Gson
                 * throws while parsing and the subscriber receives onError.
                 */
                private String workskills;
                private String createtime;
                private String updatetime;

                public String getUpdatetime() {
                    return updatetime;
                }

                public void setUpdatetime(String updatetime) {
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

                public int getNo() {
                    return no;
                }

                public void setNo(int no) {
                    this.no = no;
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
        }
    }

}
