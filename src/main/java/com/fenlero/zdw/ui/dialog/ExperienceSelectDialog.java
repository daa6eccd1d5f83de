/*
 * Wheel dialog for choosing a required experience level. setExperiences must be called before the
 * dialog builds its view, because the wheel reads that list.
 */
package com.fenlero.zdw.ui.dialog;

import java.util.List;

/**
 * 经验筛选
 */
public class ExperienceSelectDialog extends BaseSelectDialog {

    private List<String> mExperiences;

    public void setExperiences(List<String> experiences) {
        mExperiences = experiences;
    }

    @Override
    protected List<String> getViewContent() {
        return mExperiences;
    }

    @Override
    protected String initTitle() {
        return "请选择经验要求";
    }
}
