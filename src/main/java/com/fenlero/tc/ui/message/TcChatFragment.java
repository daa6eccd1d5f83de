/*
 * Hosts two tabs over a ViewPager whose pages come from TcChatPageAdapter, sized by the tab count.
 * The tabs and the pager are kept in step in both directions. A page swipe moves the tab indicator
 * through TabLayoutOnPageChangeListener, and a tab tap sets the pager's current item.
 */
package com.fenlero.tc.ui.message;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.Log;

import butterknife.BindView;
import butterknife.Unbinder;

import com.fenlero.tc.R;
import com.fenlero.tc.adapter.viewpager.TcChatPageAdapter;
import com.fenlero.tc.base.BaseFragment;

public class TcChatFragment extends BaseFragment {

    Unbinder unbinder;

    @BindView(R.id.tcchat_tab)
    TabLayout tcchatTab;
    @BindView(R.id.tcchat_viewpager)
    ViewPager tcchatViewpager;




    public static TcChatFragment newInstance() {
        Bundle args = new Bundle();
        TcChatFragment fragment = new TcChatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_tcchat;
    }



    @Override
    public void initData() {
        // Tab positions are used directly as pager indexes, so tab i always shows page i.
        tcchatTab.addTab(tcchatTab.newTab().setText("对我感兴趣"));
        tcchatTab.addTab(tcchatTab.newTab().setText("看过我"));


        // The tab count is read after both tabs are added, so the adapter receives 2.
        tcchatViewpager.setAdapter(new TcChatPageAdapter(getChildFragmentManager(), tcchatTab.getTabCount()));

        // With only two pages, this limit keeps both alive, so switching tabs does not rebuild the
        // other page.
        tcchatViewpager.setOffscreenPageLimit(2);				//设置预加载2个

        //给viewPage 添加一个页面改变的监听器，参数直接可以也传递个tabLayout对象
        tcchatViewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tcchatTab));


        //给tabLayout 添加一个选择页面改变的监听器。
        //ViewPage和viewPager需要同时进行处理，所有需要单独给viewPage添加一个页面滚动改变的监听器并且给tabLayout添加一个选中页面改变的监听器。
        tcchatTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tapping a tab selects the page with the same index.
                tcchatViewpager.setCurrentItem(tab.getPosition());
                Log.e("qqq", ""+tab.getPosition() );
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }



}
