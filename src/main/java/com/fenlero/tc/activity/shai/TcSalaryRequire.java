package com.fenlero.tc.activity.shai;

import com.fenlero.zdw.model.ui.SalaryRequire;

/**
 * One salary band of the job filter (typename, minSalary, maxSalary in k; the leading "全部" band
 * is the no-requirement one). It is the employer side's SalaryRequire under the name the job
 * seeker's filter uses, with the same fields, isNoRequire and equals, so a band restored from an
 * earlier submit matches the freshly built one.
 */
public class TcSalaryRequire extends SalaryRequire {
}
