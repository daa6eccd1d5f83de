/*
 * Drop-down dialog shown at the top of the window that offers four job-state filters and reports
 * the one tapped. mState holds the current code, -1 to 2 as listed below, and it survives
 * dismissal. Reopening the same instance therefore highlights the last choice through initState.
 * Each tap stores the new code, passes the tapped label and code to the listener, then closes the
 * dialog.
 */
package com.fenlero.zdw.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.fenlero.tc.R;
import com.caltavik.basic.base.BaseDialogFragment;
import com.caltavik.basic.utils.common.UIUtils;

/**
 * 职位是否启用选择Dialog
 * <p>
 * -1：全部
 * <p>
 * 0：开启
 * <p>
 * 1：关闭
 * <p>
 * 2：下架
 */
public class JobStateSelectDialog extends BaseDialogFragment {
    private TextView mTvAll;
    private TextView mTvOpen;
    private TextView mTvClose;
    private TextView mTvTakeDown;

    /**
     * Starts at -1, so the first display highlights the "all" option.
     */
    private int mState = -1;
    private Listener mListener;

    @Override
    public int setLayoutId() {
        return R.layout.dialog_job_state_select;
    }

    @Override
    protected void initWindow(Window window) {
        UIUtils.setTransparentForWindow(window, false);
        setLayoutParams(window, Gravity.TOP, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0);

    }

    @Override
    protected void initData(View parent) {
        mTvAll = parent.findViewById(R.id.tv_all);
        mTvOpen = parent.findViewById(R.id.tv_open);
        mTvClose = parent.findViewById(R.id.tv_close);
        mTvTakeDown = parent.findViewById(R.id.tv_take_down);

        // initState recolors the views found just above, so it must run after them. Only the
        // current state's view gets the highlight color; the others keep their layout color.
        initState();
        initClickListener();

    }

    private void initState() {
        // A code outside -1 to 2 matches no case, and no option is highlighted.
        switch (mState) {

            case -1:
                mTvAll.setTextColor(getContext().getResources().getColor(R.color.c7089ba));
                break;
            case 0:
                mTvOpen.setTextColor(getContext().getResources().getColor(R.color.c7089ba));
                break;
            case 1:
                mTvClose.setTextColor(getContext().getResources().getColor(R.color.c7089ba));
                break;
            case 2:
                mTvTakeDown.setTextColor(getContext().getResources().getColor(R.color.c7089ba));
                break;
        }
    }

    private void initClickListener() {
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each branch follows the same pattern. The label sent is the tapped view's own
                // text, so the listener gets exactly what the layout shows. mListener must be set
                // before any tap.
                switch (v.getId()) {
                    case R.id.tv_all:
                        mState = -1;
                        mListener.sateSelect(((TextView) v).getText().toString(), mState);
                        dismiss();
                        break;
                    case R.id.tv_open:
                        mState = 0;
                        mListener.sateSelect(((TextView) v).getText().toString(), mState);
                        dismiss();
                        break;
                    case R.id.tv_close:
                        mState = 1;
                        mListener.sateSelect(((TextView) v).getText().toString(), mState);
                        dismiss();
                        break;
                    case R.id.tv_take_down:
                        mState = 2;
                        mListener.sateSelect(((TextView) v).getText().toString(), mState);
                        dismiss();
                        break;
                }

            }
        };
        mTvAll.setOnClickListener(clickListener);
        mTvClose.setOnClickListener(clickListener);
        mTvTakeDown.setOnClickListener(clickListener);
        mTvOpen.setOnClickListener(clickListener);
    }

    /**
     * Returns the last tapped code, or -1 if nothing has been tapped on this instance.
     */
    public int getState() {
        return mState;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public interface Listener {

        void sateSelect(String content, int state);

    }
}
