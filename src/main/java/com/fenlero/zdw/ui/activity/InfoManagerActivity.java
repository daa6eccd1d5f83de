/*
 * Shows a static layout and nothing else: onCreate sets it directly, setLayoutId returns the same
 * layout, and initData loads no data.
 */
package com.fenlero.zdw.ui.activity;

import android.os.Bundle;

import com.fenlero.tc.R;
import com.caltavik.basic.base.BaseActivity;

public class InfoManagerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_manager);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_info_manager;
    }

    @Override
    public void initData() {

    }
}
