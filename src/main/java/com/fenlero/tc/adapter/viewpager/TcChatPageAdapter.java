package com.fenlero.tc.adapter.viewpager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.fenlero.tc.ui.message.TcChatFormeFragment;
import com.fenlero.tc.ui.message.TcChatlookedmeFragment;

/**
 * Pages of the interactions tab: employers interested in me ("对我感兴趣") and employers who
 * looked at me ("看过我"). numOfTabs is the tab layout's tab count.
 */
public class TcChatPageAdapter extends FragmentPagerAdapter {

    private int numOfTabs;

    public TcChatPageAdapter(FragmentManager fm, int numOfTabs) {
        super(fm);
        this.numOfTabs = numOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return TcChatFormeFragment.newInstance();
            case 1:
                return TcChatlookedmeFragment.newInstance();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return numOfTabs;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0 ? "对我感兴趣" : "看过我";
    }
}
