/*
 * A serializable holder for the employee criteria a user picks: experience and education choices,
 * a salary range and job-seeking states. EmployeeFilterPresenter.setEmployeeRequire reads each
 * getter and turns the values into request parameters. A null field leaves that part of the filter
 * as it was.
 */
package com.fenlero.zdw.model.ui;

import com.fenlero.zdw.model.net.response.Require;

import java.io.Serializable;
import java.util.List;

/**
 * Because the class is Serializable, the element types of these lists and SalaryRequire must also
 * be serializable for an instance to be written out.
 */
public class EmployeeRequireModel implements Serializable {
    private List<Require> mExperienceRequires;
    private List<Require> mEducationRequires;
    private SalaryRequire mSalaryRequire;
    private List<StateRequire> mStateRequires;

    public List<Require> getExperienceRequires() {
        return mExperienceRequires;
    }

    public void setExperienceRequires(List<Require> experienceRequires) {
        this.mExperienceRequires = experienceRequires;
    }

    public List<Require> getEducationRequires() {
        return mEducationRequires;
    }

    public void setEducationRequires(List<Require> educationRequires) {
        this.mEducationRequires = educationRequires;
    }

    public SalaryRequire getSalaryRequire() {
        return mSalaryRequire;
    }

    public void setSalaryRequire(SalaryRequire salaryRequire) {
        this.mSalaryRequire = salaryRequire;
    }

    public List<StateRequire> getStateRequires() {
        return mStateRequires;
    }

    public void setStateRequires(List<StateRequire> stateRequires) {
        this.mStateRequires = stateRequires;
    }
}
