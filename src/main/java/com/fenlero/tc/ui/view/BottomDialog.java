/*
 * Keeps its settings in fields set by chained setters and hands them to the base dialog through
 * the overridden getters: layout, dim, outside touch and back key. The four plain settings go into
 * the instance state bundle and come back in onCreate, so a dialog the system rebuilds keeps them.
 * The fragment manager and the tag are not saved. show() uses the manager given to create().
 */
package com.fenlero.tc.ui.view;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;

/**
 * Builds and shows a bottom dialog from a layout:
 * BottomDialog.create(fm).setViewListener(..).setLayoutRes(id).setTag(tag).show().
 */
public class BottomDialog extends BaseBottomDialog {

    /**
     * Bundle keys for the four settings that survive a rebuild.
     */
    private static final String KEY_LAYOUT_RES = "bottom_layout_res";
    private static final String KEY_DIM = "bottom_dim";
    private static final String KEY_CANCEL_OUTSIDE = "bottom_cancel_outside";
    private static final String KEY_BACK_FINISH = "bottom_back_finish";

    /**
     * Set only by create(), and show() passes it on to DialogFragment.show.
     */
    private FragmentManager mFragmentManager;
    private ViewListener mViewListener;
    /**
     * Stays 0 until setLayoutRes is called.
     */
    private int mLayoutRes;
    /**
     * Defaults: the screen behind is half dark, an outside touch closes the dialog, the back key
     * leaves the activity alone, and the tag is "BottomDialog".
     */
    private float mDimAmount = 0.5f;
    private boolean mCancelOutside = true;
    private boolean mBackFinishCurrentActivity = false;
    private String mTag = "BottomDialog";

    public static BottomDialog create(FragmentManager manager) {
        BottomDialog dialog = new BottomDialog();
        dialog.mFragmentManager = manager;
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a rebuilt dialog has saved state, and a fresh one keeps the values its setters
        // gave.
        if (savedInstanceState != null) {
            mLayoutRes = savedInstanceState.getInt(KEY_LAYOUT_RES);
            mDimAmount = savedInstanceState.getFloat(KEY_DIM);
            mCancelOutside = savedInstanceState.getBoolean(KEY_CANCEL_OUTSIDE);
            mBackFinishCurrentActivity = savedInstanceState.getBoolean(KEY_BACK_FINISH);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Mirrors the four reads in onCreate. A new setting that has to survive a rebuild needs a
        // key in both places.
        outState.putInt(KEY_LAYOUT_RES, mLayoutRes);
        outState.putFloat(KEY_DIM, mDimAmount);
        outState.putBoolean(KEY_CANCEL_OUTSIDE, mCancelOutside);
        outState.putBoolean(KEY_BACK_FINISH, mBackFinishCurrentActivity);
        super.onSaveInstanceState(outState);
    }

    @Override
    public int getLayoutRes() {
        return mLayoutRes;
    }

    @Override
    public void bindView(View v) {
        // A dialog rebuilt by the system after its activity was recreated has lost its listener.
        if (mViewListener != null) {
            mViewListener.bindView(v);
        }
    }

    @Override
    public boolean getCancelOutside() {
        return mCancelOutside;
    }

    @Override
    public boolean getBackFinishCurrentActivity() {
        return mBackFinishCurrentActivity;
    }

    @Override
    public float getDimAmount() {
        return mDimAmount;
    }

    /**
     * Each setter returns this so the calls chain. They all have to run before show(), because the
     * base class reads the cancel and back settings in onCreateDialog and the dim amount in
     * initWindow.
     */
    public BottomDialog setViewListener(ViewListener listener) {
        mViewListener = listener;
        return this;
    }

    public BottomDialog setLayoutRes(int layoutRes) {
        mLayoutRes = layoutRes;
        return this;
    }

    public BottomDialog setDimAmount(float dimAmount) {
        mDimAmount = dimAmount;
        return this;
    }

    public BottomDialog setCancelOutside(boolean cancelOutside) {
        mCancelOutside = cancelOutside;
        return this;
    }

    public BottomDialog setBackFinishCurrentActivity(boolean backFinishCurrentActivity) {
        mBackFinishCurrentActivity = backFinishCurrentActivity;
        return this;
    }

    public BottomDialog setTag(String tag) {
        mTag = tag;
        return this;
    }

    /**
     * Returns the dialog itself, so the caller can keep it and dismiss it later.
     */
    public BaseBottomDialog show() {
        show(mFragmentManager, mTag);
        return this;
    }

    public interface ViewListener {
        void bindView(View v);
    }
}
