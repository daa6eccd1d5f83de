/*
 * Holds a user-info response: returnCode, msg and a single DataBean with the user's fields, each
 * reached through a getter/setter pair that stores and returns the value unchanged. Most fields
 * are ints, which start at 0, so an unset value reads the same as an explicit 0; strings start as
 * null. Three fields, demo, mainweburl and sclevel, are typed Object, so callers must check or
 * cast what they get back. No method computes, checks or relates fields, so pairs such as year and
 * month are kept exactly as set.
 */
package com.fenlero.tc.bean;

public class GetUserInfo
{

    /**
     * Null until setData runs, so callers must check it before reading any user field.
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
     * Static nested, so it can be created and filled without a GetUserInfo instance.
     */
    public static class DataBean
    {
        /**
         * Held as an int starting at 0. The setter accepts any int, so nothing keeps this value
         * within a month range or ties it to wordstartyear.
         */
        private int wordstartmonth;
        private int birmonth;
        private int sex;
        private int workstatus;
        private int wordstartyear;
        private String updatetime;
        private int status;
        /**
         * Primitive int like isinfo, iswant and isdel, so it carries any int value rather than a
         * true/false flag. 0 is both the default and a possible set value.
         */
        private int isCV;
        /**
         * Typed Object, so it may hold a string, a number, a map or null. getDemo returns that
         * same reference, and callers need an instanceof check before casting.
         */
        private Object demo;
        private int agenum;
        /**
         * Typed Object like demo and sclevel, so whatever value is stored comes back unchanged and
         * uncast.
         */
        private Object mainweburl;
        private Object sclevel;
        private String qzuserid;
        private String id;
        private String createtime;
        private int isinfo;
        private String name;
        private int isdel;
        private int iswant;
        private int workynum;
        /**
         * Stored as given, with birmonth beside it. agenum is a separate field and is not derived
         * from biryear or birmonth by any code here.
         */
        private int biryear;
        private String imgurl;

        public Object getDemo()
        {
            return demo;
        }

        public void setDemo(Object demo)
        {
            this.demo = demo;
        }

        public int getWordstartmonth()
        {
            return wordstartmonth;
        }

        public void setWordstartmonth(int wordstartmonth)
        {
            this.wordstartmonth = wordstartmonth;
        }

        public int getBirmonth()
        {
            return birmonth;
        }

        public void setBirmonth(int birmonth)
        {
            this.birmonth = birmonth;
        }

        public int getSex()
        {
            return sex;
        }

        public void setSex(int sex)
        {
            this.sex = sex;
        }

        public int getWorkstatus()
        {
            return workstatus;
        }

        public void setWorkstatus(int workstatus)
        {
            this.workstatus = workstatus;
        }

        public int getWordstartyear()
        {
            return wordstartyear;
        }

        public void setWordstartyear(int wordstartyear)
        {
            this.wordstartyear = wordstartyear;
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

        public int getIsCV()
        {
            return isCV;
        }

        public void setIsCV(int isCV)
        {
            this.isCV = isCV;
        }


        public int getAgenum()
        {
            return agenum;
        }

        public void setAgenum(int agenum)
        {
            this.agenum = agenum;
        }

        public Object getMainweburl()
        {
            return mainweburl;
        }

        public void setMainweburl(Object mainweburl)
        {
            this.mainweburl = mainweburl;
        }

        public Object getSclevel()
        {
            return sclevel;
        }

        public void setSclevel(Object sclevel)
        {
            this.sclevel = sclevel;
        }

        public String getQzuserid()
        {
            return qzuserid;
        }

        public void setQzuserid(String qzuserid)
        {
            this.qzuserid = qzuserid;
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

        public int getIsinfo()
        {
            return isinfo;
        }

        public void setIsinfo(int isinfo)
        {
            this.isinfo = isinfo;
        }

        public String getName()
        {
            return name;
        }

        public void setName(String name)
        {
            this.name = name;
        }

        public int getIsdel()
        {
            return isdel;
        }

        public void setIsdel(int isdel)
        {
            this.isdel = isdel;
        }

        public int getIswant()
        {
            return iswant;
        }

        public void setIswant(int iswant)
        {
            this.iswant = iswant;
        }

        public int getWorkynum()
        {
            return workynum;
        }

        public void setWorkynum(int workynum)
        {
            this.workynum = workynum;
        }

        public int getBiryear()
        {
            return biryear;
        }

        public void setBiryear(int biryear)
        {
            this.biryear = biryear;
        }

        public String getImgurl()
        {
            return imgurl;
        }

        public void setImgurl(String imgurl)
        {
            this.imgurl = imgurl;
        }
    }
}
