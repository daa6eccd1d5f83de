package com.fenlero.tc.adapter.viewpager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.fenlero.tc.ui.message.TcChatFragment;
import com.fenlero.zdw.ui.fragment.ChatListFragment;

/**
 * Pages of the message tab: the chat list ("聊天") and the interactions ("互动": who is
 * interested in me, who looked at me). numOfTabs is the tab layout's tab count.
 */
public class MessagePageAdapter extends FragmentPagerAdapter {

    private int numOfTabs;

    public MessagePageAdapter(FragmentManager fm, int numOfTabs) {
        super(fm);
        this.numOfTabs = numOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new ChatListFragment();
            case 1:
                return TcChatFragment.newInstance();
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
        return position == 0 ? "聊天" : "互动";
    }
}
