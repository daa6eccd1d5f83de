/*
 * Second recruit screen, shaped like the first: a factory attaches an empty argument Bundle, and
 * getContentView returns fragment_second.
 */
package com.fenlero.tc.ui.recruit;

import android.os.Bundle;

import com.fenlero.tc.R;
import com.fenlero.tc.base.BaseFragment;

public class RecruitSecondFragment extends BaseFragment {


    public static RecruitSecondFragment newInstance() {
        Bundle args = new Bundle();
        RecruitSecondFragment fragment = new RecruitSecondFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_second;
    }
}
