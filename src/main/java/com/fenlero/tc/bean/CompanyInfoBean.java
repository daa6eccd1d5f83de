/*
 * Holds a single-company response: returnCode, msg and one DataBean object rather than a list, so
 * a caller reads data directly with no indexing. The nested DataBean is a flat record of company
 * fields, each with a getter/setter pair that stores and returns the value unchanged. Nothing here
 * validates, converts or sets defaults beyond Java's own: references start as null, and the int
 * fields status, isdel and level start as 0. Because data is held by reference, changes made
 * through a DataBean obtained from getData are seen by every later getData call.
 */
package com.fenlero.tc.bean;

public class CompanyInfoBean
{

    /**
     * Null until setData is called, so getData().getX() throws a NullPointerException on an object
     * whose data was never set.
     */
    private DataBean data;
    private String returnCode;
    private String msg;

    public String getReturnCode()
    {
        return returnCode;
    }

    public void setReturnCode(String returnCode)
    {
        this.returnCode = returnCode;
    }

    public DataBean getData()
    {
        return data;
    }

    public void setData(DataBean data)
    {
        this.data = data;
    }

    public String getMsg()
    {
        return msg;
    }

    public void setMsg(String msg)
    {
        this.msg = msg;
    }

    /**
     * Static nested, so it can be built or filled without a CompanyInfoBean. It shares names such
     * as comsizename and workclass with CompanyBean.DataBean but is a separate type.
     */
    public static class DataBean
    {
        private String sysdemo;
        private String comsizename;
        private String comcityaddress;
        /**
         * Timestamps such as updatetime and createtime are plain strings with no parsing, so their
         * format is whatever the setter was given.
         */
        private String updatetime;
        private int status;
        private String updator;
        private String calmsg;
        private String comcityname;
        private String id;
        private String createtime;
        private String comname;
        /**
         * Primitive int like status and level, so a missing value and an explicit 0 look the same
         * to callers.
         */
        private int isdel;
        private String zpuserid;
        private String rouziname;
        private String logo;

        /**
         * Held as an int starting at 0, with no range enforced, so any int, including a negative
         * one, is stored as given.
         */
        private int level;
        /**
         * Longitude and latitude are strings, so any numeric use needs parsing by the caller.
         * Nothing here checks that they are numbers or within range.
         */
        private String longitude;
        private String latitude;
        private String comnickname;
        private String workclass;

        public String getSysdemo()
        {
            return sysdemo;
        }

        public void setSysdemo(String sysdemo)
        {
            this.sysdemo = sysdemo;
        }

        public String getWorkclass()
        {
            return workclass;
        }

        public void setWorkclass(String workclass)
        {
            this.workclass = workclass;
        }

        public String getComnickname()
        {
            return comnickname;
        }

        public void setComnickname(String comnickname)
        {
            this.comnickname = comnickname;
        }

        public String getComcityaddress()
        {
            return comcityaddress;
        }

        public void setComcityaddress(String comcityaddress)
        {
            this.comcityaddress = comcityaddress;
        }

        public String getLatitude()
        {
            return latitude;
        }

        public void setLatitude(String latitude)
        {
            this.latitude = latitude;
        }

        public String getLongitude()
        {
            return longitude;
        }

        public void setLongitude(String longitude)
        {
            this.longitude = longitude;
        }

        public String getComimg()
        {
            return comimg;
        }

        public void setComimg(String comimg)
        {
            this.comimg = comimg;
        }

        /**
         * Declared after its accessors, as are comdemo, comvideo and comweburl further down. Java
         * allows this because fields are in scope across the whole class body, and these start as
         * null like the rest.
         */
        private String comimg;

        public String getComdemo()
        {
            return comdemo;
        }

        public void setComdemo(String comdemo)
        {
            this.comdemo = comdemo;
        }

        private String comdemo;

        public String getLogo()
        {
            return logo;
        }

        public void setLogo(String logo)
        {
            this.logo = logo;
        }

        public int getLevel()
        {
            return level;
        }

        public void setLevel(int level)
        {
            this.level = level;
        }

        public String getComvideo()
        {
            return comvideo;
        }

        public void setComvideo(String comvideo)
        {
            this.comvideo = comvideo;
        }

        private String comvideo;

        public String getComweburl()
        {
            return comweburl;
        }

        public void setComweburl(String comweburl)
        {
            this.comweburl = comweburl;
        }

        private String comweburl;

        public String getComsizename()
        {
            return comsizename;
        }

        public void setComsizename(String comsizename)
        {
            this.comsizename = comsizename;
        }

        public String getUpdatetime()
        {
            return updatetime;
        }

        public void setUpdatetime(String updatetime)
        {
            this.updatetime = updatetime;
        }

        public int getStatus()
        {
            return status;
        }

        public void setStatus(int status)
        {
            this.status = status;
        }

        public String getUpdator()
        {
            return updator;
        }

        public void setUpdator(String updator)
        {
            this.updator = updator;
        }

        public String getCalmsg()
        {
            return calmsg;
        }

        public void setCalmsg(String calmsg)
        {
            this.calmsg = calmsg;
        }

        public String getComcityname()
        {
            return comcityname;
        }

        public void setComcityname(String comcityname)
        {
            this.comcityname = comcityname;
        }

        public String getId()
        {
            return id;
        }

        public void setId(String id)
        {
            this.id = id;
        }

        public String getCreatetime()
        {
            return createtime;
        }

        public void setCreatetime(String createtime)
        {
            this.createtime = createtime;
        }

        public String getComname()
        {
            return comname;
        }

        public void setComname(String comname)
        {
            this.comname = comname;
        }

        public int getIsdel()
        {
            return isdel;
        }

        public void setIsdel(int isdel)
        {
            this.isdel = isdel;
        }

        public String getZpuserid()
        {
            return zpuserid;
        }

        public void setZpuserid(String zpuserid)
        {
            this.zpuserid = zpuserid;
        }

        public String getRouziname()
        {
            return rouziname;
        }

        public void setRouziname(String rouziname)
        {
            this.rouziname = rouziname;
        }
    }
}
