/*
 * Mutable holder of applicant-filter settings: the job, an order type, two salary bounds and three
 * string lists are set one by one and read back through getters.
 */
package com.fenlero.zdw.model.net.request;

import com.fenlero.zdw.model.net.response.Job;

import java.util.List;

/**
 * 应聘者筛选条件：EmployeeFilterPresenter 据此组装 getqzuserlist 的参数。
 * salaryMin / salaryMax 为 -1 表示不限；列表为 null 表示不限。
 */
public class EmployeeFilter {
    /**
     * Null until setJob is called.
     */
    private Job job;
    private int orderType;
    /**
     * Starting both bounds at -1 means a filter that is built and never given a salary places no
     * salary limit.
     */
    private int salaryMin = -1;
    private int salaryMax = -1;
    /**
     * The setters keep the caller's list by reference without copying it, so later changes the
     * caller makes to that list show up here.
     */
    private List<String> educations;
    private List<String> experience;
    private List<String> states;

    public Job getJob() {
        return job;
    }

    public void setJob(Job job) {
        this.job = job;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getSalaryMin() {
        return salaryMin;
    }

    public void setSalaryMin(int salaryMin) {
        this.salaryMin = salaryMin;
    }

    public int getSalaryMax() {
        return salaryMax;
    }

    public void setSalaryMax(int salaryMax) {
        this.salaryMax = salaryMax;
    }

    public List<String> getEducations() {
        return educations;
    }

    public void setEducations(List<String> educations) {
        this.educations = educations;
    }

    public List<String> getExperience() {
        return experience;
    }

    public void setExperience(List<String> experience) {
        this.experience = experience;
    }

    public List<String> getStates() {
        return states;
    }

    public void setStates(List<String> states) {
        this.states = states;
    }
}
