/*
 * Adds an int state code to a Require, making a job-status filter choice; state is 0 until set.
 */
package com.fenlero.zdw.model.ui;

import com.fenlero.zdw.model.net.response.Require;

/**
 * 求职状态筛选项：0 离职-随时到岗，1 在职-月内到岗，2 在职-考虑机会，3 在职-暂不考虑
 */
public class StateRequire extends Require {
    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
