/*
 * Third recruit screen: newInstance builds it with an empty argument Bundle, and getContentView
 * names fragment_third as its layout.
 */
package com.fenlero.tc.ui.recruit;

import android.os.Bundle;

import com.fenlero.tc.R;
import com.fenlero.tc.base.BaseFragment;

public class RecruitThirdFragment extends BaseFragment {


    public static RecruitThirdFragment newInstance() {
        Bundle args = new Bundle();
        RecruitThirdFragment fragment = new RecruitThirdFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_third;
    }
}
