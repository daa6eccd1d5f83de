/*
 * Base for dialog fragments. onCreateDialog builds a title-less dialog from the subclass layout,
 * runs initData on the inflated view, then hands the window to the abstract initWindow, where a
 * subclass can call setLayoutParams to size and place it. setLayoutParams edits the window's
 * current attributes and relies on setDefaultBackground to apply them with setAttributes and dim
 * what is behind. show sets the public flag mIsSHowOrSHowing, and onStop or a failed show clears
 * it, so further show calls while it is set are ignored.
 */
package com.caltavik.basic.base;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.caltavik.basic.R;
import com.caltavik.basic.utils.common.MyLogger;
import com.caltavik.basic.utils.common.UIUtils;

public abstract class BaseDialogFragment extends DialogFragment {

    public boolean mIsSHowOrSHowing = false;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Theme_AppCompat_NoActionBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(initView());
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        initWindow(window);
        return dialog;

    }

    protected abstract void initWindow(Window window);

    protected View initView() {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(setLayoutId(), null);
        initData(view);
        return view;
    }

    public abstract int setLayoutId();

    protected void setLayoutParams(Window window, int gravity, int width, int height, int dpX, int dpY) {
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = gravity;
        //width
        if (width != ViewGroup.LayoutParams.WRAP_CONTENT && width != ViewGroup.LayoutParams.MATCH_PARENT) {
            layoutParams.width = UIUtils.dip2Px(getContext(), width);
        } else {
            layoutParams.width = width;
        }
        //height
        if (height != ViewGroup.LayoutParams.WRAP_CONTENT && height != ViewGroup.LayoutParams.MATCH_PARENT) {
            layoutParams.height = UIUtils.dip2Px(getContext(), height);
        } else {
            layoutParams.height = height;
        }

        layoutParams.y = UIUtils.dip2Px(getContext(), dpY);

        //底部且高度固定，则y偏移加上虚拟按键的高度
        if (gravity == Gravity.BOTTOM && height != ViewGroup.LayoutParams.WRAP_CONTENT
                && height != ViewGroup.LayoutParams.MATCH_PARENT) {
            // Only a bottom dialog with a fixed dp height gets this extra offset; wrap or match
            // heights keep just the dpY offset.
            layoutParams.y += UIUtils.getDaoHangHeight(getContext());
        }

        // The attributes changed above are the window's own object, so the setAttributes calls
        // inside setDefaultBackground are what apply the gravity, size and offset.
        setDefaultBackground(window, R.color.transparent);

    }

    @NonNull
    protected void setDefaultBackground(Window window, int resource) {
        window.setBackgroundDrawableResource(resource);
        WindowManager.LayoutParams windowParams = window.getAttributes();

        //设置背景变暗程度
        windowParams.dimAmount = 0.5f;

        window.setAttributes(windowParams);

        //启用背景变暗
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        window.setAttributes(windowParams);
    }

    protected void initData(View view) {

    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if (!mIsSHowOrSHowing) {
            mIsSHowOrSHowing = true;
            try {
                super.show(manager, tag);
            } catch (IllegalStateException e) {
                MyLogger.e("fragment之前保存过状态，再次保存异常");
                e.printStackTrace();
                mIsSHowOrSHowing = false;
            }
        }
    }

    @Override
    public void onStop() {
        // Clearing the flag here lets the same instance be shown again after it stops.
        mIsSHowOrSHowing = false;
        super.onStop();
    }
}
