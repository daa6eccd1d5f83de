/*
 * Carries the filter choices between ShaiActivity and its caller. It is Serializable so it can
 * travel as an Intent extra. Every field starts as null, and ShaiActivity treats null as "nothing
 * chosen" when it restores selections.
 */
package com.fenlero.tc.activity.shai;

import java.io.Serializable;
import java.util.List;

public class TcEmployeeRequireModel implements Serializable {
    private List<TcSalaryRequire> mStateRequires;
    /**
     * Holds a single salary band, unlike the other fields, because the salary grid allows only one
     * choice.
     */
    private TcSalaryRequire mSalaryRequire;
    /**
     * Each of these lists can hold the ALL item, and that item's id and enid are both null.
     */
    private List<TcRequire> mExperienceRequires;
    private List<TcRequire> mEducationRequires;
    private List<TcRequire> mHangyeRequires;
    private List<TcRequire> mGuimoRequires;
    private List<TcRequire> mRongziRequires;

    public List<TcRequire> getmHangyeRequires() {
        return mHangyeRequires;
    }

    public void setmHangyeRequires(List<TcRequire> mHangyeRequires) {
        this.mHangyeRequires = mHangyeRequires;
    }

    public List<TcRequire> getmGuimoRequires() {
        return mGuimoRequires;
    }

    public void setmGuimoRequires(List<TcRequire> mGuimoRequires) {
        this.mGuimoRequires = mGuimoRequires;
    }

    public List<TcRequire> getmRongziRequires() {
        return mRongziRequires;
    }

    public void setmRongziRequires(List<TcRequire> mRongziRequires) {
        this.mRongziRequires = mRongziRequires;
    }

    public List<TcRequire> getExperienceRequires() {
        return mExperienceRequires;
    }

    public void setExperienceRequires(List<TcRequire> experienceRequires) {
        mExperienceRequires = experienceRequires;
    }

    public List<TcRequire> getEducationRequires() {
        return mEducationRequires;
    }

    public void setEducationRequires(List<TcRequire> educationRequires) {
        mEducationRequires = educationRequires;
    }

    public TcSalaryRequire getSalaryRequire() {
        return mSalaryRequire;
    }

    public void setSalaryRequire(TcSalaryRequire salaryRequire) {
        mSalaryRequire = salaryRequire;
    }

    public List<TcSalaryRequire> getStateRequires() {
        return mStateRequires;
    }

    public void setStateRequires(List<TcSalaryRequire> stateRequires) {
        mStateRequires = stateRequires;
    }
}
