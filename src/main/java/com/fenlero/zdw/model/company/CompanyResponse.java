package com.fenlero.zdw.model.company;

/**
 * Holds a server reply made of a message, a return code and one company record, with CompanyInfo
 * exposing that record's fields as plain properties. Nothing here parses or checks the reply. Each
 * getter returns whatever was last set: null for unset objects and 0 for unset ints. Many
 * CompanyInfo field names match those that SaveCompanyRequest sends. Latitude and longitude are
 * strings here, as they are there, unlike the doubles held by Company.
 */
public class CompanyResponse {

    /**
     * Message text that accompanies returnCode; no code here interprets either value.
     */
    private String msg;
    /**
     * Kept as a String, so any check against it must compare strings rather than numbers.
     */
    private String returnCode;
    /**
     * Null until set, so callers should check it before reading CompanyInfo fields.
     */
    private CompanyInfo data;

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public CompanyInfo getData() {
        return data;
    }

    public void setData(CompanyInfo data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


    /**
     * A static nested class, so it can be created without an enclosing CompanyResponse instance.
     */
    public static class CompanyInfo {

        /**
         * Declared as Object, so whatever value is stored comes back untyped and must be cast or
         * inspected by the caller.
         */
        private Object calmsg;
        /**
         * SaveCompanyRequest fills its field of this name from Company.getAddress. In the same
         * way, comcityname pairs with getCity, comdemo with getAbout, comname with getFullName,
         * comnickname with getShortName, comsizename with getSize and workclass with getIndustry.
         */
        private String comcityaddress;
        private String comcityname;
        private String comdemo;
        private String comimg;
        private String comname;
        private String comnickname;
        private String comsizename;
        private String comvideo;
        private String comweburl;
        /**
         * Times are held as strings, and no parsing or format is applied to them here.
         */
        private String createtime;
        private String id;
        /**
         * The int fields isdel, level and status read 0 when never set, so a stored 0 cannot be
         * told apart from an absent value.
         */
        private int isdel;
        /**
         * Coordinates are stored as strings, so turning them into Company's doubles needs parsing.
         * For example, Double.parseDouble turns "31.2" into 31.2 and throws NumberFormatException
         * for non-numeric text.
         */
        private String latitude;
        private int level;
        /**
         * logo and comimg are separate string fields, and nothing here links them.
         */
        private String logo;
        private String longitude;
        private String rouziname;
        private int status;
        private String sysdemo;
        private String updatetime;
        private String updator;
        private String workclass;
        private String zpuserid;

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getRouziname() {
            return rouziname;
        }

        public void setRouziname(String rouziname) {
            this.rouziname = rouziname;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public String getComsizename() {
            return comsizename;
        }

        public void setComsizename(String comsizename) {
            this.comsizename = comsizename;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getUpdator() {
            return updator;
        }

        public void setUpdator(String updator) {
            this.updator = updator;
        }

        public String getComcityname() {
            return comcityname;
        }

        public void setComcityname(String comcityname) {
            this.comcityname = comcityname;
        }

        public String getSysdemo() {
            return sysdemo;
        }

        public void setSysdemo(String sysdemo) {
            this.sysdemo = sysdemo;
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

        public String getComname() {
            return comname;
        }

        public void setComname(String comname) {
            this.comname = comname;
        }

        public String getZpuserid() {
            return zpuserid;
        }

        public void setZpuserid(String zpuserid) {
            this.zpuserid = zpuserid;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getComvideo() {
            return comvideo;
        }

        public void setComvideo(String comvideo) {
            this.comvideo = comvideo;
        }

        public String getComweburl() {
            return comweburl;
        }

        public void setComweburl(String comweburl) {
            this.comweburl = comweburl;
        }

        public int getIsdel() {
            return isdel;
        }

        public void setIsdel(int isdel) {
            this.isdel = isdel;
        }

        public Object getCalmsg() {
            return calmsg;
        }

        public void setCalmsg(Object calmsg) {
            this.calmsg = calmsg;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getComdemo() {
            return comdemo;
        }

        public void setComdemo(String comdemo) {
            this.comdemo = comdemo;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getComcityaddress() {
            return comcityaddress;
        }

        public void setComcityaddress(String comcityaddress) {
            this.comcityaddress = comcityaddress;
        }

        public String getComimg() {
            return comimg;
        }

        public void setComimg(String comimg) {
            this.comimg = comimg;
        }

        public String getComnickname() {
            return comnickname;
        }

        public void setComnickname(String comnickname) {
            this.comnickname = comnickname;
        }

        public String getWorkclass() {
            return workclass;
        }

        public void setWorkclass(String workclass) {
            this.workclass = workclass;
        }
    }
}
