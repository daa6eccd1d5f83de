/*
 * Wheel dialog for choosing a minimum education level. setEducations must be called before the
 * dialog builds its view, because the wheel reads that list.
 */
package com.fenlero.zdw.ui.dialog;

import java.util.List;

/**
 * 学历筛选
 */
public class EducationSelectDialog extends BaseSelectDialog {

    private List<String> mEducations;


    public void setEducations(List<String> educations) {
        mEducations = educations;
    }

    @Override
    protected List<String> getViewContent() {
        return mEducations;
    }

    @Override
    protected String initTitle() {
        return "请选择最低学历";
    }
}
