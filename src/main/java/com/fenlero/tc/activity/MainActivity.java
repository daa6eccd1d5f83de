package com.fenlero.tc.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlero.tc.R;
import com.fenlero.tc.ui.FirstFragment;
import com.fenlero.tc.ui.FouthFragment;
import com.fenlero.tc.ui.SecondFragment;
import com.fenlero.tc.ui.ThirdFragment;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * The job seeker's main screen: jobs, companies, messages and mine, switched by the bottom bar.
 * The four fragments stay loaded and are shown or hidden, so each keeps its state. A result for
 * an activity that one of them started comes back to that fragment itself (the support
 * FragmentActivity routes it there), whichever tab is showing.
 */
public class MainActivity extends SupportActivity {
    private static final String CURRENT_TAB = "currentTab";
    private static final int[] ICONS_ON = {R.mipmap.tab1, R.mipmap.tab2, R.mipmap.tab3, R.mipmap.tab4};
    private static final int[] ICONS_OFF = {R.mipmap.tab1off, R.mipmap.tab2off, R.mipmap.tab3off, R.mipmap.tab4off};

    private SupportFragment[] mFragments = new SupportFragment[4];
    private ImageView[] mTabIcons = new ImageView[4];
    private TextView[] mTabTexts = new TextView[4];
    private int mCurrentPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (savedInstanceState == null) {
            mFragments[0] = FirstFragment.newInstance();
            mFragments[1] = SecondFragment.newInstance();
            mFragments[2] = ThirdFragment.newInstance();
            mFragments[3] = FouthFragment.newInstance();
            loadMultipleRootFragment(R.id.main_container, 0,
                    mFragments[0], mFragments[1], mFragments[2], mFragments[3]);
        } else {
            // The fragment manager has brought the four fragments back with their shown/hidden
            // state; only the references are needed.
            mCurrentPosition = savedInstanceState.getInt(CURRENT_TAB, 0);
            mFragments[0] = findFragment(FirstFragment.class);
            mFragments[1] = findFragment(SecondFragment.class);
            mFragments[2] = findFragment(ThirdFragment.class);
            mFragments[3] = findFragment(FouthFragment.class);
        }
        int[] tabIds = {R.id.main_tab1, R.id.main_tab2, R.id.main_tab3, R.id.main_tab4};
        int[] iconIds = {R.id.main_tab1_icon, R.id.main_tab2_icon, R.id.main_tab3_icon, R.id.main_tab4_icon};
        int[] textIds = {R.id.main_tab1_text, R.id.main_tab2_text, R.id.main_tab3_text, R.id.main_tab4_text};
        for (int i = 0; i < 4; i++) {
            final int position = i;
            mTabIcons[i] = (ImageView) findViewById(iconIds[i]);
            mTabTexts[i] = (TextView) findViewById(textIds[i]);
            findViewById(tabIds[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(position);
                }
            });
        }
        showTabState(mCurrentPosition);
    }

    private void selectTab(int position) {
        if (position == mCurrentPosition) {
            return;
        }
        showHideFragment(mFragments[position], mFragments[mCurrentPosition]);
        mCurrentPosition = position;
        showTabState(position);
    }

    /**
     * The selected tab gets its "on" icon and the tabon colour, the others their off icons in gray.
     */
    private void showTabState(int position) {
        for (int i = 0; i < 4; i++) {
            boolean selected = i == position;
            mTabIcons[i].setImageResource(selected ? ICONS_ON[i] : ICONS_OFF[i]);
            mTabTexts[i].setTextColor(getResources().getColor(selected ? R.color.tabon : R.color.gray_999999));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(CURRENT_TAB, mCurrentPosition);
    }
}
