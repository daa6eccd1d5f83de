/*
 * Mirrors the maximum wheel for the minimum salary: options 0 to 15 are shown as "最低Nk", followed
 * by a trailing "不限" row. refresh(max) keeps only values strictly below the given maximum and
 * rebuilds the adapter so the wheel shows the narrowed list. Both the scroll callback and
 * getSelectMinSalary map the trailing row to -1, so callers and the paired maximum wheel see -1 as
 * "no minimum".
 */
package com.fenlero.zdw.ui.dialog.salary_select;

import android.support.annotation.NonNull;
import android.support.test.espresso.core.deps.guava.primitives.Ints;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择最小工资
 */
public class MinSalary
{
    private static int[] SALARIES = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15};
    private static final String NO_REQUIRE = "不限";

    private WheelView mWheelView;
    /**
     * Mutable copy of SALARIES that wheel indexes map into; refresh clears and refills it.
     */
    private List<Integer> mMinSalaries = new ArrayList<>(Ints.asList(SALARIES));

    public MinSalary(WheelView minSalaryWheelView)
    {
        mWheelView = minSalaryWheelView;
        initWheelView(minSalaryWheelView);
    }

    public interface Listener
    {
        void select(int minSalary);
    }

    Listener mListener;

    public void setListener(Listener listener)
    {
        mListener = listener;
    }

    private void initWheelView(WheelView wheelView)
    {
        List<String> minStrings = refreshMinStrings();
        wheelView.setAdapter(new ArrayWheelAdapter<>(minStrings));
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(int index)
            {
                // With all 16 values listed, index 16 is 不限 and yields -1, which makes
                // MaxSalary.refresh(-1) keep every maximum.
                int salary = index >= mMinSalaries.size() ? -1 : mMinSalaries.get(index);
                mListener.select(salary);
            }
        });
    }

    /**
     * 把最小工资的数据转换成字串
     */
    @NonNull
    private List<String> refreshMinStrings()
    {
        List<String> strings = new ArrayList<>();
        for (Integer minSalary : mMinSalaries)
        {
            strings.add(intToString(minSalary));
        }
        // The extra row lands at index mMinSalaries.size(), which the index checks use to detect
        // 不限.
        strings.add(NO_REQUIRE);
        return strings;
    }

    @NonNull
    private String intToString(int minSalary)
    {
        return String.format("最低%sk", minSalary + "");
    }

    /**
     * 根据最高工资刷新可选的最低工资
     */
    public void refresh(int max)
    {
        mMinSalaries.clear();
        for (int salary : SALARIES)
        {
            // Strictly less: refresh(5) leaves 0 to 4, refresh(1) leaves only 0, and 17 from the
            // maximum wheel's 不限 row keeps all 16.
            if (salary < max)
            {
                mMinSalaries.add(salary);
            }
        }
        List<String> minStrings = refreshMinStrings();
        mWheelView.setAdapter(new ArrayWheelAdapter<>(minStrings));
    }

    /**
     * 获取当前选择的值
     */
    public int getSelectMinSalary()
    {
        int currentItem = mWheelView.getCurrentItem();
        // Same mapping as the scroll callback, so 不限 reads as -1 here too.
        return currentItem >= mMinSalaries.size() ? -1 : mMinSalaries.get(currentItem);
    }

}
