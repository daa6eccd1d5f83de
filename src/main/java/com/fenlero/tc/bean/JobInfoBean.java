/*
 * Maps one job's detail answer into three nested holders reached through getData(): WorkinfoBean
 * for the post, ZpuserinfoBean for the poster and CominfoBean for the company. Every class holds
 * values with getters and setters and has no other logic. Any null check or parsing, such as
 * splitting skilltitle on commas or comparing live with "0", is left to the caller. A missing
 * nested object stays null, so reading getData().getWorkinfo() needs a check at both levels.
 */
package com.fenlero.tc.bean;

/**
 * Response of zpuserinfo/getalldetailsbyworktypeid: the job (workinfo), the employer who posted
 * it (zpuserinfo) and the company (cominfo). workinfo.skilltitle is a comma-separated list;
 * workinfo.live is "0" when the job seeker has marked the job as a favourite, "1" otherwise.
 */
public class JobInfoBean {

    /**
     * Success code; the other answers in this package use "00".
     */
    private String returnCode;
    private String msg;
    /**
     * A single object, not a list, because each answer describes one job.
     */
    private DataBean data;

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups the three parts of the answer; getData() returns null if the answer had no data.
     */
    public static class DataBean {

        /**
         * Each part stays null if its key is absent from the answer.
         */
        private WorkinfoBean workinfo;
        private ZpuserinfoBean zpuserinfo;
        private CominfoBean cominfo;

        public WorkinfoBean getWorkinfo() {
            return workinfo;
        }

        public void setWorkinfo(WorkinfoBean workinfo) {
            this.workinfo = workinfo;
        }

        public ZpuserinfoBean getZpuserinfo() {
            return zpuserinfo;
        }

        public void setZpuserinfo(ZpuserinfoBean zpuserinfo) {
            this.zpuserinfo = zpuserinfo;
        }

        public CominfoBean getCominfo() {
            return cominfo;
        }

        public void setCominfo(CominfoBean cominfo) {
            this.cominfo = cominfo;
        }

        /**
         * The job's own fields, copied in as received with no trimming and no defaults beyond
         * Java's null and 0.
         */
        public static class WorkinfoBean {

            private String worktypename;
            private String adrcity;
            private String hisworkneed;
            private String eduname;
            /**
             * These are ints, so a missing key reads as 0 rather than null, and 0 cannot be told
             * apart from a real zero.
             */
            private int minprice;
            private int maxprice;
            private String typedemo;
            /**
             * Kept as one string, such as "Java,Android", which holds two skills; splitting it on
             * commas is left to whoever reads it.
             */
            private String skilltitle;
            /**
             * This is a String, not a boolean, so compare it with "0" using equals. Null means the
             * key was absent and is neither state.
             */
            private String live;

            public String getWorktypename() {
                return worktypename;
            }

            public void setWorktypename(String worktypename) {
                this.worktypename = worktypename;
            }

            public String getAdrcity() {
                return adrcity;
            }

            public void setAdrcity(String adrcity) {
                this.adrcity = adrcity;
            }

            public String getHisworkneed() {
                return hisworkneed;
            }

            public void setHisworkneed(String hisworkneed) {
                this.hisworkneed = hisworkneed;
            }

            public String getEduname() {
                return eduname;
            }

            public void setEduname(String eduname) {
                this.eduname = eduname;
            }

            public int getMinprice() {
                return minprice;
            }

            public void setMinprice(int minprice) {
                this.minprice = minprice;
            }

            public int getMaxprice() {
                return maxprice;
            }

            public void setMaxprice(int maxprice) {
                this.maxprice = maxprice;
            }

            public String getTypedemo() {
                return typedemo;
            }

            public void setTypedemo(String typedemo) {
                this.typedemo = typedemo;
            }

            public String getSkilltitle() {
                return skilltitle;
            }

            public void setSkilltitle(String skilltitle) {
                this.skilltitle = skilltitle;
            }

            public String getLive() {
                return live;
            }

            /**
             * Writing "0" or "1" here changes only this copy, not what the server has stored.
             */
            public void setLive(String live) {
                this.live = live;
            }
        }

        /**
         * The poster's id and two text fields; only zpuserid identifies anyone.
         */
        public static class ZpuserinfoBean {

            /**
             * Kept as a String, like every id in this package.
             */
            private String zpuserid;
            private String zpname;
            private String myhisworkname;

            public String getZpuserid() {
                return zpuserid;
            }

            public void setZpuserid(String zpuserid) {
                this.zpuserid = zpuserid;
            }

            public String getZpname() {
                return zpname;
            }

            public void setZpname(String zpname) {
                this.zpname = zpname;
            }

            public String getMyhisworkname() {
                return myhisworkname;
            }

            public void setMyhisworkname(String myhisworkname) {
                this.myhisworkname = myhisworkname;
            }
        }

        /**
         * The company's profile, including its location as latitude and longitude strings.
         */
        public static class CominfoBean {

            private String logo;
            private String comname;
            private String rouziname;
            private String comsizename;
            private String workclass;
            private String comcityaddress;
            /**
             * Coordinates arrive as strings, so a map needs Double.parseDouble first, which turns
             * "30.5" into 30.5. A null value throws NullPointerException and an empty one throws
             * NumberFormatException, so check before parsing.
             */
            private String longitude;
            private String latitude;

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getComname() {
                return comname;
            }

            public void setComname(String comname) {
                this.comname = comname;
            }

            public String getRouziname() {
                return rouziname;
            }

            public void setRouziname(String rouziname) {
                this.rouziname = rouziname;
            }

            public String getComsizename() {
                return comsizename;
            }

            public void setComsizename(String comsizename) {
                this.comsizename = comsizename;
            }

            public String getWorkclass() {
                return workclass;
            }

            public void setWorkclass(String workclass) {
                this.workclass = workclass;
            }

            public String getComcityaddress() {
                return comcityaddress;
            }

            public void setComcityaddress(String comcityaddress) {
                this.comcityaddress = comcityaddress;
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
        }
    }
}
