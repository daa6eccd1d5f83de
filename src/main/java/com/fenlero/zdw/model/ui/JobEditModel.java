/*
 * Editing state for a job: education and experience strings, and a salary range whose bounds start
 * at -1.
 */
package com.fenlero.zdw.model.ui;

import java.util.ArrayList;
import java.util.List;

public class JobEditModel {
    List<String> mEducationRequires = new ArrayList<>();
    List<String> mExperienceRequires = new ArrayList<>();
    private int minSalary = -1;
    private int maxSalary = -1;
}
