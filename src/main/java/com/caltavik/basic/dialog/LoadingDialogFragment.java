/*
 * Loading dialog that shows the dialog_loading layout centered at wrap-content size, with its
 * AVLoadingIndicatorView set to the BallPulseIndicator style, and that does not close on an
 * outside touch.
 */
package com.caltavik.basic.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.wang.avi.AVLoadingIndicatorView;
import com.caltavik.basic.R;
import com.caltavik.basic.base.BaseDialogFragment;

public class LoadingDialogFragment extends BaseDialogFragment {
    @Override
    public int setLayoutId() {
        return R.layout.dialog_loading;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Overrides the setCanceledOnTouchOutside(true) that ran inside super; this setting does
        // not affect the back key.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    protected void initWindow(Window window) {
        // With CENTER gravity the bottom-offset branch is skipped, and a dpY of 0 gives a y of 0.
        setLayoutParams(window, Gravity.CENTER, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, 0,0);
    }

    @Override
    protected void initData(View view) {
        AVLoadingIndicatorView avi = (AVLoadingIndicatorView)view.findViewById(R.id.avi);
        //设置动画样式
        String indicator = "BallPulseIndicator";
        avi.setIndicator(indicator);
    }
}
