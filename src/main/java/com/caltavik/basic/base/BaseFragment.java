/*
 * Base fragment that inflates the layout from setLayoutId without attaching it to the container,
 * creates a fresh loading dialog and then runs the initData hook on the new view. showLoading and
 * hideLoading show and dismiss that dialog in the child fragment manager. The dialog field stays
 * null until onCreateView, so both must be called after it.
 */
package com.caltavik.basic.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caltavik.basic.dialog.LoadingDialogFragment;

/**
 * Description: Base基类
 * <p>
 */
public abstract class BaseFragment extends Fragment {

    private LoadingDialogFragment mLoadingDialogFragment;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(setLayoutId(), container, false);
        mLoadingDialogFragment = new LoadingDialogFragment();

        initData(view);


        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    protected void initData(View view) {

    }

    public abstract int setLayoutId();

    /**
     * getFragmentManager returns the manager this fragment belongs to, so frag replaces the
     * content of a container in the parent rather than among child fragments.
     */
    protected void show(int content, Fragment frag) {
        FragmentManager fm;
        fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(content, frag);
        transaction.commitAllowingStateLoss();///允许在保存状态后提交，防止崩溃

    }

    /**
     * Puts this fragment itself into the container with id content of the given manager.
     */
    public void show(int content, FragmentManager fm) {
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(content, this);
        transaction.commitAllowingStateLoss();///允许在保存状态后提交，防止崩溃
    }

    public void showLoading (){
        mLoadingDialogFragment.show(getChildFragmentManager(), null);
    }

    public void hideLoading() {
        mLoadingDialogFragment.dismiss();
    }

}
