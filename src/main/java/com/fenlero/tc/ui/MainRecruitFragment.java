/*
 * Hosts three recruit tab fragments in one container and switches which one is visible when a
 * bottom bar item is tapped. On a fresh start it creates all three and loads them as root
 * fragments, with the first one shown. When the fragment is being restored, it looks up the
 * restored instances by class instead of making new ones. It registers on the default EventBus in
 * onCreateView and unregisters in onDestroy. In between, every StartBrotherEvent it receives has
 * its target fragment pushed through start.
 */
package com.fenlero.tc.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenlero.tc.R;
import com.fenlero.tc.ui.recruit.RecruitFirstFragment;
import com.fenlero.tc.ui.recruit.RecruitSecondFragment;
import com.fenlero.tc.ui.recruit.RecruitThirdFragment;
import com.fenlero.tc.ui.view.BottomBarrecruit;
import com.fenlero.tc.utils.StartBrotherEvent;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainRecruitFragment extends SupportFragment {
    private static final int FIRST = 0;
    private static final int SECOND = 1;
    private static final int THIRD = 2;

    /**
     * Slots are addressed by FIRST, SECOND and THIRD, and only those three are filled in
     * onCreateView.
     */
    private SupportFragment[] mFragments = new SupportFragment[4];
    private BottomBarrecruit mBottomBar;
    /**
     * Must match the fragment that loadMultipleRootFragment shows at first (FIRST), because each
     * tab click hides the fragment at this index.
     */
    private int mCurrentPosition = FIRST;
    private ImageView mCenterImage;
    private int mSelectPosition;

    public static MainRecruitFragment newInstance(){
        Bundle bundle = new Bundle();
        MainRecruitFragment fragment = new MainRecruitFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mainrecruit, container, false);
        mCenterImage = (ImageView) view.findViewById(R.id.center_img);
        // A null bundle means a fresh creation, so new child fragments are built; otherwise the
        // library has already restored them.
        if (savedInstanceState == null) {
            mFragments[FIRST] = RecruitFirstFragment.newInstance();
            mFragments[SECOND] = RecruitSecondFragment.newInstance();
            mFragments[THIRD] = RecruitThirdFragment.newInstance();


            // The FIRST argument picks which of the listed fragments starts visible, and the
            // others are added hidden in the same container.
            loadMultipleRootFragment(R.id.fl_tab_container, FIRST,
                    mFragments[FIRST],
                    mFragments[SECOND],
                    mFragments[THIRD]);
        } else {
            // 这里库已经做了Fragment恢复,所有不需要额外的处理了, 不会出现重叠问题

            // 这里我们需要拿到mFragments的引用,也可以通过getChildFragmentManager.getFragments()自行进行判断查找(效率更高些),用下面的方法查找更方便些
            mFragments[FIRST] = findChildFragment(RecruitFirstFragment.class);
            // Lookup is by class, so each recruit fragment class must occur only once among the
            // child fragments for the right instance to be found.
            mFragments[SECOND] = findChildFragment(RecruitSecondFragment.class);
            mFragments[THIRD] = findChildFragment(RecruitThirdFragment.class);
        }
        // Registration comes after the fragments are in place, so startBrother can run once events
        // arrive; it is undone in onDestroy.
        EventBus.getDefault().register(this);
        initView(view);
        return view;
    }



    private void initView(View view) {
        mBottomBar = (BottomBarrecruit) view.findViewById(R.id.bottomBarrecruit);
        mBottomBar.setOnBottombarOnclick(new BottomBarrecruit.OnBottonbarClick() {
            @Override
            public void onFirstClick() {
                mSelectPosition=FIRST;
                // Shows the selected fragment and hides the one recorded as current, then records
                // the new current. For example, with SECOND showing, a first-tab tap shows
                // mFragments[0], hides mFragments[1] and sets the current position to 0.
                showHideFragment(mFragments[mSelectPosition], mFragments[mCurrentPosition]);
                mCurrentPosition = mSelectPosition;
            }

            @Override
            public void onSecondClick() {
                mSelectPosition=SECOND;
                showHideFragment(mFragments[mSelectPosition], mFragments[mCurrentPosition]);
                mCurrentPosition = mSelectPosition;
            }

            @Override
            public void onThirdClick() {
                mSelectPosition=THIRD;
                showHideFragment(mFragments[mSelectPosition], mFragments[mCurrentPosition]);
                mCurrentPosition = mSelectPosition;
            }
        });
    }
    @Subscribe
    public void startBrother(StartBrotherEvent event) {
        // The event's target fragment is started from this host fragment.
        start(event.targetFragment);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
