/*
 * Drives a wheel of maximum-salary choices, each shown as "最高Nk", with a final "不限" row. The
 * candidate list starts as all of SALARIES. refresh(min) narrows it to values strictly above a
 * given minimum and then gives the wheel a fresh adapter. Scrolling reports the picked value to
 * the listener. The trailing row is reported as 17 on scroll, but getSelectMaxSalary returns -1
 * for it.
 */
package com.fenlero.zdw.ui.dialog.salary_select;

import android.support.test.espresso.core.deps.guava.primitives.Ints;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class MaxSalary
{
    private static int[] SALARIES = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16};

    private WheelView mWheelView;
    /**
     * Mutable copy of SALARIES that wheel indexes map into; refresh replaces its contents in
     * place.
     */
    private List<Integer> mMaxSalaries = new ArrayList<>(Ints.asList(SALARIES));

    public void setListener(Listener listener)
    {
        mListener = listener;
    }

    private Listener mListener;

    public interface Listener
    {
        void select(int maxSalary);
    }

    public MaxSalary(WheelView maxSalaryWheelView)
    {
        mWheelView = maxSalaryWheelView;
        initWheelView(maxSalaryWheelView);
    }

    private void initWheelView(WheelView maxSalaryWheelView)
    {
        List<String> maxStrings = refreshMaxStrings();
        maxSalaryWheelView.setAdapter(new ArrayWheelAdapter<>(maxStrings));
        mWheelView.setOnItemSelectedListener(new OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(int index)
            {
                // An index past the list is the trailing 不限 row, reported as 16 + 1 = 17, so
                // MinSalary.refresh(17) keeps every minimum from 0 to 15.
                int salary = index >= mMaxSalaries.size() ? SALARIES[SALARIES.length - 1] + 1 : mMaxSalaries.get(index);
                mListener.select(salary);
            }
        });
    }

    /**
     * 把最大工资的数据转换成字串
     */
    private List<String> refreshMaxStrings()
    {
        List<String> strings = new ArrayList<>();
        for (Integer maxSalary : mMaxSalaries)
        {
            strings.add(String.format("最高%sk", maxSalary + ""));
        }

        // The extra row always sits at index mMaxSalaries.size(), which is how the index checks
        // recognise 不限.
        strings.add("不限");
        return strings;
    }

    /**
     * 根据最低工资刷新可选的最高工资
     */
    public void refresh(int min)
    {
        mMaxSalaries.clear();
        for (int salary : SALARIES)
        {
            // Strictly greater: refresh(5) leaves 6 to 16, and refresh(-1), sent by the minimum
            // wheel's 不限 row, keeps all 16 values.
            if (salary > min)
            {
                mMaxSalaries.add(salary);
            }
        }
        List<String> minStrings = refreshMaxStrings();
        mWheelView.setAdapter(new ArrayWheelAdapter<>(minStrings));
    }

    /**
     * 获取当前选择的值
     */
    public int getSelectMaxSalary()
    {
        int currentItem = mWheelView.getCurrentItem();
        // After refresh(5) the list holds 11 values, so index 11 is 不限 and yields -1.
        return currentItem >= mMaxSalaries.size() ? -1 : mMaxSalaries.get(currentItem);
    }
}
