/*
 * Salary filter choice that is Serializable and compared by value, so two separately built choices
 * with the same name and bounds count as equal.
 */
package com.fenlero.zdw.model.ui;

import java.io.Serializable;

/**
 * 薪资筛选项：上下限以千为单位，-1 表示该侧不限。
 */
public class SalaryRequire implements Serializable {
    private String typename;
    private int minSalary;
    private int maxSalary;

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public int getMinSalary() {
        return minSalary;
    }

    public void setMinSalary(int minSalary) {
        this.minSalary = minSalary;
    }

    public int getMaxSalary() {
        return maxSalary;
    }

    public void setMaxSalary(int maxSalary) {
        this.maxSalary = maxSalary;
    }

    /**
     * "全部" 即不限薪资
     */
    public boolean isNoRequire() {
        // Only the name marks the no-limit choice; the bounds are not looked at.
        return "全部".equals(typename);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SalaryRequire that = (SalaryRequire) o;

        if (minSalary != that.minSalary) return false;
        if (maxSalary != that.maxSalary) return false;
        // typename may be null; two null names compare equal.
        return typename != null ? typename.equals(that.typename) : that.typename == null;
    }

    @Override
    public int hashCode() {
        int result = typename != null ? typename.hashCode() : 0;
        // Uses the usual 31 multiplier over the same fields equals checks, so equal choices hash
        // alike; e.g. name null, min 5, max 10 gives (0*31+5)*31+10 = 165.
        result = 31 * result + minSalary;
        result = 31 * result + maxSalary;
        return result;
    }
}
