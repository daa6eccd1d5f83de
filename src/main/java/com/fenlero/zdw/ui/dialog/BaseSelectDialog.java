/*
 * Base for bottom dialogs that show a title and a non-cyclic wheel of strings, then report the
 * string under the wheel when submit is tapped. Subclasses supply the title and the list. The
 * listener receives the chosen string, and the dialog then dismisses itself.
 */
package com.fenlero.zdw.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.fenlero.tc.R;
import com.caltavik.basic.base.BaseDialogFragment;

import java.util.List;

/**
 * 学历选择，经验选择 选择的弹窗
 */
public abstract class BaseSelectDialog extends BaseDialogFragment {
    private Listener mListener;


    public void setListener(Listener listener) {
        mListener = listener;
    }

    @Override
    public int setLayoutId() {
        return R.layout.dialog_bottom_select;
    }

    @Override
    protected void initWindow(Window window) {
        // The dialog is anchored to the bottom of the window at full width.
        setLayoutParams(window, Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, 200, 0, 0);
    }

    @Override
    protected void initData(View parent) {
        TextView tvTitle = parent.findViewById(R.id.tv_title);
        tvTitle.setText(initTitle());
        WheelView wv = parent.findViewById(R.id.wv);
        wv.setTextSize(14);
        // getViewContent is read again on submit, so it must return the same list while the dialog
        // is open or the index maps to a different entry.
        wv.setAdapter(new ArrayWheelAdapter<String>(getViewContent()));
        wv.setCyclic(false);
        parent.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The wheel's current index is mapped back into the list. mListener must be set
                // before submit is tapped.
                String content = getViewContent().get(wv.getCurrentItem());
                mListener.select(content);
                dismiss();
            }
        });
    }

    /**
     * 设置标题的内容
     *
     * @return
     */
    protected abstract String initTitle();

    /**
     * 具体到wheelView上的内容
     *
     * @return
     */
    protected abstract List<String> getViewContent();


    public interface Listener {

        void select(String content);
    }
}
