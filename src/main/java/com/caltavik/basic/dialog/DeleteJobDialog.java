/*
 * Shows a centred confirm dialog for deleting a job: the cancel button only closes it, while the
 * submit button first calls the listener's submit and then closes it. The dialog deletes nothing
 * itself, so whoever shows it must set a listener to act on the confirmation.
 */
package com.caltavik.basic.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.caltavik.basic.R;
import com.caltavik.basic.base.BaseDialogFragment;

/**
 * 删除职位确认Dialog：取消关闭，确定通知Listener后关闭
 */
public class DeleteJobDialog extends BaseDialogFragment {

    private Listener mListener;

    @Override
    public int setLayoutId() {
        return R.layout.dialog_delete_job;
    }

    @Override
    protected void initWindow(Window window) {
        // Centred, with a fixed width of 280 and wrap-content height; the unit and the meaning of
        // the two trailing zeros are decided by BaseDialogFragment.setLayoutParams.
        setLayoutParams(window, Gravity.CENTER, 280, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0);
    }

    @Override
    protected void initData(View view) {
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so it may be set after show.
                if (mListener != null) {
                    mListener.submit();
                }
                dismiss();
            }
        });
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public interface Listener {
        void submit();
    }
}
