/*
 * Fragment for the recruit page's first screen. It adds no behaviour beyond a factory and its
 * layout id.
 */
package com.fenlero.tc.ui.recruit;

import android.os.Bundle;

import com.fenlero.tc.R;
import com.fenlero.tc.base.BaseFragment;

/**
 * @ Describe 招聘页第一个页面
 */

public class RecruitFirstFragment extends BaseFragment {


    public static RecruitFirstFragment newInstance() {
        Bundle args = new Bundle();
        RecruitFirstFragment fragment = new RecruitFirstFragment();
        // The arguments Bundle stays empty but non-null.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_first;
    }


}
