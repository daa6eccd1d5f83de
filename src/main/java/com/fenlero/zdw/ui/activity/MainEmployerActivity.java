/*
 * Hosts the employer's main screen, a ViewPager of three tab fragments driven by a bottom bar.
 * initData binds the views, runs MainPresenter.init, builds the fragment list and hands it to an
 * adapter. It then links the bottom bar to the pager and immediately opens AddHRInfoActivity on
 * top of this screen.
 */
package com.fenlero.zdw.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chaychan.library.BottomBarLayout;
import com.fenlero.tc.R;
import com.fenlero.zdw.presenter.MainPresenter;
import com.fenlero.zdw.ui.fragment.EmployeeFragment;
import com.fenlero.zdw.ui.fragment.MessageFragment;
import com.fenlero.zdw.ui.fragment.MineFragment;
import com.caltavik.basic.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MainEmployerActivity extends BaseActivity {
    @BindView(R.id.vp)
    ViewPager mVp;
    @BindView(R.id.bbl)
    BottomBarLayout mBbl;

    /**
     * Launches this screen with no extras. The context must be able to start an activity.
     */
    public static void start(Context context){
        Intent intent = new Intent(context, MainEmployerActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_main_employer;
    }

    @Override
    public void initData() {
        // Binding must come first: mVp and mBbl stay null until ButterKnife fills them, and both
        // are used below.
        ButterKnife.bind(this);
        new MainPresenter().init(this);
        final List<Fragment> fragments = generateFragments();
        // The adapter hands back the same pre-built instances, so a page the state adapter drops
        // and asks for again is the same object. Page order follows the list order.
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        mVp.setAdapter(adapter);
        // Called after the adapter is set so the bar has pages to follow.
        mBbl.setViewPager(mVp);
        // Runs every time initData runs, so AddHRInfoActivity is pushed on top of this screen each
        // time it initialises.
        startActivity(new Intent(this,AddHRInfoActivity.class));
    }


    /**
     * The list order sets the page index: employee is 0, message is 1 and mine is 2.
     */
    private List<Fragment> generateFragments(){
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new EmployeeFragment());
        fragments.add(new MessageFragment());
        fragments.add(new MineFragment());
        return fragments;
    }
}
