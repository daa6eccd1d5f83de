/*
 * Bottom-anchored dialog with two salary wheels that constrain each other, which reports the
 * chosen pair on submit. Scrolling the minimum wheel narrows the maximum wheel to larger values.
 * Scrolling the maximum wheel narrows the minimum wheel to smaller values. The submit button reads
 * both current selections, hands them to the listener as (max, min) with -1 for 不限, and closes the
 * dialog.
 */
package com.fenlero.zdw.ui.dialog.salary_select;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.contrarywind.view.WheelView;
import com.fenlero.tc.R;
import com.caltavik.basic.base.BaseDialogFragment;

public class SalarySelectDialog extends BaseDialogFragment
{

    public interface Listener
    {
        /**
         * Argument order is maximum first, then minimum; either is -1 when its wheel sits on 不限.
         */
        void select(int max, int min);
    }

    private Listener mListener;

    public void setListener(Listener listener)
    {
        mListener = listener;
    }

    @Override
    public int setLayoutId()
    {
        return R.layout.dialog_select_salary;
    }

    @Override
    protected void initWindow(Window window)
    {
        setLayoutParams(window, Gravity.BOTTOM, WindowManager.LayoutParams.MATCH_PARENT, 250, 0, 0);
    }

    @Override
    protected void initData(View v)
    {
        WheelView wvMinSalary = (WheelView) v.findViewById(R.id.wv_min_salary);
        WheelView wvMaxSalary = (WheelView) v.findViewById(R.id.wv_max_salary);
        // Non-cyclic, so scrolling stops at the trailing 不限 row instead of wrapping back to the
        // first option.
        wvMinSalary.setCyclic(false);
        wvMaxSalary.setCyclic(false);
        final MinSalary minSalary = new MinSalary(wvMinSalary);
        final MaxSalary maxSalary = new MaxSalary(wvMaxSalary);
        bindMinMax(minSalary, maxSalary);

        v.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                int selectMinSalary = minSalary.getSelectMinSalary();
                int selectMaxSalary = maxSalary.getSelectMaxSalary();
                // mListener must be set before submit is tapped, since it is called here without a
                // check.
                mListener.select(selectMaxSalary, selectMinSalary);
                dismiss();
            }
        });
    }

    /**
     * 绑定最高和最低工资的选择
     */
    private void bindMinMax(final MinSalary minSalary, final MaxSalary maxSalary)
    {
        // Each refresh swaps in a new adapter on the other wheel, so its options shrink to values
        // compatible with the new pick.
        minSalary.setListener(new MinSalary.Listener()
        {
            @Override
            public void select(int min)
            {
                maxSalary.refresh(min);
            }
        });
        maxSalary.setListener(new MaxSalary.Listener()
        {
            @Override
            public void select(int max)
            {
                minSalary.refresh(max);
            }
        });
    }

}
