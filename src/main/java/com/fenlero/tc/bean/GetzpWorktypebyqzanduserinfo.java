/*
 * Holds msg, returnCode and a list of DataBean rows, each row a flat record of fields set and read
 * through getter/setter pairs with no logic between them. Setters store values as passed,
 * including null, and getters return them unchanged. Unset strings read as null and unset ints as
 * 0. The list goes in and out by reference, so edits a caller makes to it after setData or getData
 * are shared with this object.
 */
package com.fenlero.tc.bean;

import java.util.List;

/**
 * Response envelope whose data is a list of DataBean rows.
 */
public class GetzpWorktypebyqzanduserinfo
{

    private String msg;
    private String returnCode;

    public String getReturnCode()
    {
        return returnCode;
    }

    public void setReturnCode(String returnCode)
    {
        this.returnCode = returnCode;
    }

    public String getMsg()
    {
        return msg;
    }

    public void setMsg(String msg)
    {
        this.msg = msg;
    }

    public List<DataBean> getData()
    {
        return data;
    }

    public void setData(List<DataBean> data)
    {
        this.data = data;
    }

    /**
     * Declared after the accessors that use it, which Java allows. It is null until setData is
     * called, so callers must handle null as well as an empty list.
     */
    private List<DataBean> data;
    /**
     * Static nested, so rows can be made without an outer instance. Several fields, status among
     * them, are declared next to or after their accessors, which has no effect on behaviour.
     */
    public static class DataBean
    {
        private String hisworkneed;
        private String skilltitle;

        public int getStatus()
        {
            return status;
        }

        public void setStatus(int status)
        {
            this.status = status;
        }

        /**
         * Primitive int like levelno and isdel, so an unset row reads 0 here.
         */
        private int status;

        public String getHisworkneed()
        {
            return hisworkneed;
        }

        public void setHisworkneed(String hisworkneed)
        {
            this.hisworkneed = hisworkneed;
        }

        public String getSkilltitle()
        {
            return skilltitle;
        }

        public void setSkilltitle(String skilltitle)
        {
            this.skilltitle = skilltitle;
        }

        public String getEduname()
        {
            return eduname;
        }

        public void setEduname(String eduname)
        {
            this.eduname = eduname;
        }

        private String eduname;
        /**
         * adrcity, adrcountry and address are stored separately, and no code here joins them or
         * checks them against each other.
         */
        private String adrcity;
        /**
         * maxprice and minprice are separate ints with no check between them. A row can hold a
         * minprice greater than its maxprice, and both read 0 when unset.
         */
        private int maxprice;
        private String adrcountry;
        /**
         * Coordinates are strings, so any numeric use needs parsing by the caller. Nothing checks
         * their format or range.
         */
        private String longitude;
        /**
         * A plain string with no parsing, so its format is whatever the setter was given.
         */
        private String createtime;
        private String id;
        private String zpuserid;
        private String address;
        private int levelno;
        private int isdel;
        private String calmsg;
        private int minprice;
        private String latitude;
        /**
         * worktype and worktypename are independent strings, so setting one does not update the
         * other.
         */
        private String worktype;
        private String typedemo;
        private String worktypename;

        public String getAdrcity()
        {
            return adrcity;
        }

        public void setAdrcity(String adrcity)
        {
            this.adrcity = adrcity;
        }

        public int getMaxprice()
        {
            return maxprice;
        }

        public void setMaxprice(int maxprice)
        {
            this.maxprice = maxprice;
        }

        public String getCreatetime()
        {
            return createtime;
        }

        public void setCreatetime(String createtime)
        {
            this.createtime = createtime;
        }

        public String getId()
        {
            return id;
        }

        public void setId(String id)
        {
            this.id = id;
        }

        public String getZpuserid()
        {
            return zpuserid;
        }

        public void setZpuserid(String zpuserid)
        {
            this.zpuserid = zpuserid;
        }

        public String getAdrcountry()
        {
            return adrcountry;
        }

        public void setAdrcountry(String adrcountry)
        {
            this.adrcountry = adrcountry;
        }

        public String getAddress()
        {
            return address;
        }

        public void setAddress(String address)
        {
            this.address = address;
        }

        public int getLevelno()
        {
            return levelno;
        }

        public void setLevelno(int levelno)
        {
            this.levelno = levelno;
        }

        public int getIsdel()
        {
            return isdel;
        }

        public void setIsdel(int isdel)
        {
            this.isdel = isdel;
        }

        public String getCalmsg()
        {
            return calmsg;
        }

        public void setCalmsg(String calmsg)
        {
            this.calmsg = calmsg;
        }

        public int getMinprice()
        {
            return minprice;
        }

        public void setMinprice(int minprice)
        {
            this.minprice = minprice;
        }

        public String getLongitude()
        {
            return longitude;
        }

        public void setLongitude(String longitude)
        {
            this.longitude = longitude;
        }

        public String getLatitude()
        {
            return latitude;
        }

        public void setLatitude(String latitude)
        {
            this.latitude = latitude;
        }

        public String getWorktype()
        {
            return worktype;
        }

        public void setWorktype(String worktype)
        {
            this.worktype = worktype;
        }

        public String getTypedemo()
        {
            return typedemo;
        }

        public void setTypedemo(String typedemo)
        {
            this.typedemo = typedemo;
        }

        public String getWorktypename()
        {
            return worktypename;
        }

        public void setWorktypename(String worktypename)
        {
            this.worktypename = worktypename;
        }
    }
}
