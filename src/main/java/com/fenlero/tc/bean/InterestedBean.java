/*
 * Holds one response as plain mutable state: returnCode, msg and a list of DataBean rows, with
 * getter/setter pairs that store and return values unchanged. Nothing is computed or validated, so
 * unset references read as null and unset ints as 0. The row type has the same thirteen fields as
 * CommunicatedBean.DataBean but is its own class. A row list from one cannot be passed to the
 * other's setData without converting it.
 */
package com.fenlero.tc.bean;

import java.util.List;

public class InterestedBean
{

    private String msg;
    private String returnCode;

    /**
     * Null until setData runs. It is stored and returned by reference, so changes to the list by
     * any holder are seen by all.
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
     * Static nested, so rows can be made without an InterestedBean instance. Its accessors appear
     * in a slightly different order from CommunicatedBean's, which has no effect on behaviour.
     */
    public static class DataBean
    {
        private String hisworkneed;
        private String zpworkname;
        /**
         * Primitive int, so an unset value reads 0. Nothing ties it to pricemin, so a pricemin
         * above pricemax is stored as given.
         */
        private int pricemax;
        /**
         * A raw string, with no parsing or format check done on it here.
         */
        private String updatetime;
        private String eduname;
        private String zpname;
        /**
         * Primitive int, so an unset status and an explicit 0 read the same.
         */
        private int worktypestatus;
        private String worktypeid;
        private int pricemin;
        private String comname;
        private String workadd;
        private String zpimgurl;
        private String qzworkname;

        public String getHisworkneed()
        {
            return hisworkneed;
        }

        public void setHisworkneed(String hisworkneed)
        {
            this.hisworkneed = hisworkneed;
        }

        public int getPricemax()
        {
            return pricemax;
        }

        public void setPricemax(int pricemax)
        {
            this.pricemax = pricemax;
        }

        public String getZpworkname()
        {
            return zpworkname;
        }

        public void setZpworkname(String zpworkname)
        {
            this.zpworkname = zpworkname;
        }

        public String getUpdatetime()
        {
            return updatetime;
        }

        public void setUpdatetime(String updatetime)
        {
            this.updatetime = updatetime;
        }

        public String getEduname()
        {
            return eduname;
        }

        public void setEduname(String eduname)
        {
            this.eduname = eduname;
        }

        public String getZpname()
        {
            return zpname;
        }

        public void setZpname(String zpname)
        {
            this.zpname = zpname;
        }

        public int getWorktypestatus()
        {
            return worktypestatus;
        }

        public void setWorktypestatus(int worktypestatus)
        {
            this.worktypestatus = worktypestatus;
        }

        public String getWorktypeid()
        {
            return worktypeid;
        }

        public void setWorktypeid(String worktypeid)
        {
            this.worktypeid = worktypeid;
        }

        public int getPricemin()
        {
            return pricemin;
        }

        public void setPricemin(int pricemin)
        {
            this.pricemin = pricemin;
        }

        public String getComname()
        {
            return comname;
        }

        public void setComname(String comname)
        {
            this.comname = comname;
        }

        public String getWorkadd()
        {
            return workadd;
        }

        public void setWorkadd(String workadd)
        {
            this.workadd = workadd;
        }

        public String getZpimgurl()
        {
            return zpimgurl;
        }

        public void setZpimgurl(String zpimgurl)
        {
            this.zpimgurl = zpimgurl;
        }

        public String getQzworkname()
        {
            return qzworkname;
        }

        public void setQzworkname(String qzworkname)
        {
            this.qzworkname = qzworkname;
        }

    }
}
