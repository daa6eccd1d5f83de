/*
 * Keeps the current HR's profile in one shared instance, reached through getInstance. setHR merges
 * another HR into that instance field by field and copies only non-null values. The single setters
 * overwrite their field unconditionally, null included, so the two ways of updating behave
 * differently on missing data.
 */
package com.fenlero.zdw.model.hr;

import java.util.Date;

public class HR {
    /**
     * Created when the class loads, so getInstance normally returns this object without building
     * another.
     */
    private static HR mInstance = new HR();

    public static HR getInstance() {
        // Rebuilds the instance only if the field is null; no method in this class assigns null to
        // it.
        if (mInstance == null) {
            mInstance = new HR();
        }
        return mInstance;
    }

    private String mId;
    private String mName;
    private String mHead;
    private String mSex;
    private String mPosition;
    private Date mBirth;

    /**
     * For example, if hr has name "A" and a null head, mName becomes "A" and mHead keeps its old
     * value. A null hr throws NullPointerException at the first getter call.
     */
    public void setHR(HR hr) {
        String id = hr.getId();
        String name = hr.getName();
        String head = hr.getHead();
        String sex = hr.getSex();
        String position = hr.getPosition();
        Date birth = hr.getBirth();

        if (null != id) {
            mId = id;
        }
        if (null != name) {
            mName = name;
        }
        if (null != head) {
            mHead = head;
        }
        if (null != sex) {
            mSex = sex;
        }
        if (null != position) {
            mPosition = position;
        }
        if (null != birth) {
            mBirth = birth;
        }
    }

    public String getId() {
        return mId;
    }

    /**
     * Unlike setHR, this setter and the others below also store null, which clears the field.
     */
    public void setId(String id) {
        mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getHead() {
        return mHead;
    }

    public void setHead(String head) {
        mHead = head;
    }

    public String getSex() {
        return mSex;
    }

    public void setSex(String sex) {
        mSex = sex;
    }

    public String getPosition() {
        return mPosition;
    }

    public void setPosition(String position) {
        mPosition = position;
    }

    public Date getBirth() {
        return mBirth;
    }

    public void setBirth(Date birth) {
        mBirth = birth;
    }
}
