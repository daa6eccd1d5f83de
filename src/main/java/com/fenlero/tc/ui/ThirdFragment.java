/*
 * Message screen with two tabs, "聊天" and "互动", kept in step with a ViewPager. The pager's adapter
 * is sized by the tab count. Swiping a page selects the matching tab through
 * TabLayoutOnPageChangeListener, and tapping a tab moves the pager to that page.
 */
package com.fenlero.tc.ui;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.Log;

import butterknife.BindView;
import butterknife.Unbinder;

import com.fenlero.tc.R;
import com.fenlero.tc.adapter.viewpager.MessagePageAdapter;
import com.fenlero.tc.base.BaseFragment;

public class ThirdFragment extends BaseFragment {
    @BindView(R.id.message_tab)
    TabLayout messageTab;
    @BindView(R.id.message_viewpager)
    ViewPager messageViewpager;
    Unbinder unbinder;

    public static ThirdFragment newInstance() {
        Bundle args = new Bundle();
        ThirdFragment fragment = new ThirdFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_third;
    }

    @Override
    public void initData() {
        // The tabs must be added before the adapter is built, because the adapter is given
        // getTabCount, which is 2 at that point.
        messageTab.addTab(messageTab.newTab().setText("聊天"));
        messageTab.addTab(messageTab.newTab().setText("互动"));
        /**
         * tablayout与ViewPager的关联并实现滑动tablayout对应的item获取焦点
         */
        messageViewpager.setAdapter(new MessagePageAdapter(getChildFragmentManager(),messageTab.getTabCount()));
        // A limit of 2 keeps up to two pages on each side of the current one alive, so both
        // message pages stay created while switching.
        messageViewpager.setOffscreenPageLimit(2);
        // Forwards page changes to the tab layout so that the selected tab follows swipes.
        messageViewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(messageTab));
        messageTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions map one-to-one onto pager pages, 0 and 1.
                messageViewpager.setCurrentItem(tab.getPosition());
                Log.e("qqq",""+ tab.getPosition());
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
