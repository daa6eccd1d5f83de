/*
 * Recruiter's message page with three tabs: a chat list held in a child fragment, and two
 * interaction lists that share one RecyclerView and adapter. initData finds the views, adds the
 * chat fragment once, builds the tabs and shows the chat tab. Every tab choice goes through
 * showTab, which sets which container is visible. For the two interaction tabs, showTab also
 * clears the adapter and calls requestInteraction, which loads the list on an io thread.
 * mSelectedTab is the state these steps share, and it lets a late response be dropped after the
 * user has moved to another tab.
 */
package com.fenlero.zdw.ui.fragment;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenlero.tc.R;
import com.fenlero.zdw.presenter.PersonPresenter;
import com.fenlero.zdw.ui.view.recyclerview.adapter.InteractionListAdapter;
import com.caltavik.basic.base.BaseFragment;
import com.caltavik.basic.persenter.ObserverOnNext;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 招聘者的消息页：聊天（ChatListFragment）、对我感兴趣、看过我
 */
public class MessageFragment extends BaseFragment {
    /**
     * These values must match the order in which initData adds the tabs, because showTab receives
     * the TabLayout position as it is.
     */
    private static final int TAB_CHAT = 0;
    private static final int TAB_INTERESTED_ME = 1;
    private static final int TAB_SAW_ME = 2;

    /**
     * Written by showTab and read in requestInteraction's onNext, both on the main thread, so no
     * locking is needed.
     */
    private int mSelectedTab = TAB_CHAT;
    private View mFlChatList;
    private RecyclerView mRvInteraction;
    private InteractionListAdapter mAdapter;
    /**
     * One presenter for the fragment's lifetime; its request methods are called on the io thread.
     */
    private PersonPresenter mPresenter = new PersonPresenter();

    @Override
    public int setLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initData(View view) {
        mFlChatList = view.findViewById(R.id.fl_chat_list);
        mRvInteraction = view.findViewById(R.id.rv_interaction);
        mRvInteraction.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new InteractionListAdapter();
        mRvInteraction.setAdapter(mAdapter);

        // 重建视图时聊天列表仍在子 FragmentManager 中，不再重复添加
        if (getChildFragmentManager().findFragmentById(R.id.fl_chat_list) == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fl_chat_list, new ChatListFragment())
                    .commitAllowingStateLoss();
        }

        // Tabs are added in the order chat, interested, saw-me, so positions 0, 1 and 2 land on
        // the TAB_ constants.
        TabLayout tab = view.findViewById(R.id.tab_message);
        tab.addTab(tab.newTab().setText("聊天"));
        tab.addTab(tab.newTab().setText("对我感兴趣"));
        tab.addTab(tab.newTab().setText("看过我"));
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting an interaction tab clears and reloads its list; reselecting chat
                // only sets the visibility again.
                showTab(tab.getPosition());
            }
        });
        // The listener is added after the tabs, so it hears no selection for the first tab and the
        // initial state is set here.
        showTab(TAB_CHAT);
    }

    /**
     * Takes a TAB_ position; any value other than TAB_CHAT is treated as an interaction tab.
     */
    private void showTab(int position) {
        mSelectedTab = position;
        if (position == TAB_CHAT) {
            mFlChatList.setVisibility(View.VISIBLE);
            mRvInteraction.setVisibility(View.GONE);
        } else {
            mFlChatList.setVisibility(View.GONE);
            mRvInteraction.setVisibility(View.VISIBLE);
            // 先清空，避免切换时显示另一个列表的数据
            mAdapter.setNewData(null);
            // Example: switching from tab 1 to tab 2 quickly leaves both requests running. Tab 1's
            // answer arrives while mSelectedTab is 2 and is dropped in onNext.
            requestInteraction(position);
        }
    }

    /**
     * 在 io 线程获取互动列表，回到主线程显示
     */
    private void requestInteraction(final int position) {
        // A null list from the presenter emits nothing and only completes, so the adapter stays as
        // cleared by showTab.
        Observable.create(new ObservableOnSubscribe<List<PersonPresenter.Person>>() {
            @Override
            public void subscribe(ObservableEmitter<List<PersonPresenter.Person>> emitter) throws Exception {
                // Every position other than TAB_INTERESTED_ME loads the saw-me list; showTab only
                // passes 1 or 2 here.
                List<PersonPresenter.Person> people = position == TAB_INTERESTED_ME
                        ? mPresenter.requestPeopleInterestMe()
                        : mPresenter.requestPeopleReadMe();
                if (people != null) {
                    emitter.onNext(people);
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverOnNext<List<PersonPresenter.Person>>() {
                    @Override
                    public void onNext(List<PersonPresenter.Person> people) {
                        // 只显示仍是当前标签页的结果
                        if (mSelectedTab == position) {
                            mAdapter.setNewData(people);
                        }
                    }
                });
    }
}
