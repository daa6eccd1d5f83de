// Stand-in for BottomBarLayout (com.chaychan.library): only the members this app calls exist.
package com.chaychan.library;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A bottom bar whose child views (put in by the layout) are the tabs of a ViewPager: child i is page
 * i. Tapping a child shows its page, and the child of the shown page is the selected one
 * (View.setSelected, so selector drawables and colours with state_selected mark it).
 */
public class BottomBarLayout extends LinearLayout {

    private ViewPager mViewPager;

    public BottomBarLayout(Context context) {
        super(context);
    }

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Switch without the swipe animation; the page listener then selects the tab.
                    mViewPager.setCurrentItem(position, false);
                    selectChild(position);
                }
            });
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectChild(position);
            }
        });
        selectChild(viewPager.getCurrentItem());
    }

    private void selectChild(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }
}
