package com.fenlero.tc.ui.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.caltavik.basic.base.BaseDialogFragment;

/**
 * A dialog whose layout sits full width at the bottom of the screen. Subclasses give the layout,
 * bind its views, and say how the dialog may be left.
 */
public abstract class BaseBottomDialog extends BaseDialogFragment {

    public abstract int getLayoutRes();

    public abstract void bindView(View v);

    /** Whether a touch outside the layout closes the dialog. */
    public abstract boolean getCancelOutside();

    /** Whether the back key, while the dialog shows, closes the activity beneath it too. */
    public abstract boolean getBackFinishCurrentActivity();

    /** How much the screen behind the dialog is darkened, 0 (not at all) to 1 (black). */
    public abstract float getDimAmount();

    @Override
    public int setLayoutId() {
        return getLayoutRes();
    }

    @Override
    protected void initData(View view) {
        bindView(view);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(getCancelOutside());
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface d, int keyCode, KeyEvent event) {
                if (keyCode != KeyEvent.KEYCODE_BACK || !getBackFinishCurrentActivity()) {
                    return false;
                }
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    dismiss();
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
                return true;
            }
        });
        return dialog;
    }

    @Override
    protected void initWindow(Window window) {
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.dimAmount = getDimAmount();
        window.setAttributes(params);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}
