/*
 * Holds a company-list response: returnCode, msg and a list of DataBean rows, each row a flat set
 * of company fields with getter/setter pairs. Setters store values as given and getters return
 * them unchanged. Unset references read as null and unset ints as 0. The list is stored and
 * returned by reference, so later changes to it by any holder show through to every reader.
 */
package com.fenlero.tc.bean;

import java.util.List;

public class CompanyBean
{

    private String returnCode;
    private String msg;

    /**
     * Null until setData runs, so an absent list and an empty one are different states for
     * callers.
     */
    private List<DataBean> data;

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
     * Static nested, so rows can be made on their own. The order of field declarations has no
     * effect, since Java fields are visible to every method of the class wherever they are
     * declared.
     */
    public static class DataBean
    {
        private String comid;
        private String zpuserid;
        private String comnickname;
        private String comsizename;
        private String comcityaddress;
        private String logo;
        /**
         * Primitive int, so a row whose status was never set reads as 0 and cannot be told apart
         * from one set to 0.
         */
        private int status;
        private String updatetime;
        private String rouziname;
        private String worktypename;
        /**
         * workclass, worktypename and rouziname are plain text with no checks.
         */
        private String workclass;

        public String getWorkclass()
        {
            return workclass;
        }

        public void setWorkclass(String workclass)
        {
            this.workclass = workclass;
        }

        public String getWorktypename()
        {
            return worktypename;
        }

        public void setWorktypename(String worktypename)
        {
            this.worktypename = worktypename;
        }

        public String getRouziname()
        {
            return rouziname;
        }

        public void setRouziname(String rouziname)
        {
            this.rouziname = rouziname;
        }

        public int getWorktypenum()
        {
            return worktypenum;
        }

        public void setWorktypenum(int worktypenum)
        {
            this.worktypenum = worktypenum;
        }

        /**
         * Declared after its accessors, which compiles because the field belongs to the class as a
         * whole. Like the other int fields, it starts at 0.
         */
        private int worktypenum;

        public String getLogo()
        {
            return logo;
        }

        public void setLogo(String logo)
        {
            this.logo = logo;
        }

        public String getComid()
        {
            return comid;
        }

        public void setComid(String comid)
        {
            this.comid = comid;
        }

        public String getZpuserid()
        {
            return zpuserid;
        }

        public void setZpuserid(String zpuserid)
        {
            this.zpuserid = zpuserid;
        }

        public String getComnickname()
        {
            return comnickname;
        }

        public void setComnickname(String comnickname)
        {
            this.comnickname = comnickname;
        }

        public String getComsizename()
        {
            return comsizename;
        }

        public void setComsizename(String comsizename)
        {
            this.comsizename = comsizename;
        }

        public String getComcityaddress()
        {
            return comcityaddress;
        }

        public void setComcityaddress(String comcityaddress)
        {
            this.comcityaddress = comcityaddress;
        }

        public int getStatus()
        {
            return status;
        }

        public void setStatus(int status)
        {
            this.status = status;
        }

        public String getUpdatetime()
        {
            return updatetime;
        }

        public void setUpdatetime(String updatetime)
        {
            this.updatetime = updatetime;
        }
    }
}
