// Stand-in for the PickerView library (com.bigkoo.pickerview); only the members this app calls exist.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Picks a time in columns of year, month, day, hours, minutes and seconds, each shown or hidden by
 * the builder's type. Every column offers only the values that keep the time inside the range;
 * hidden columns keep the start date's values, likewise held inside the range.
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] SUFFIXES = {"年", "月", "日", "时", "分", "秒"};
    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;

    private final OnTimeSelectListener mListener;
    private final Calendar mStartDate;
    private final Calendar mEndDate;
    private final int[] mValues = new int[FIELDS.length];
    private final int[] mMins = new int[FIELDS.length];
    private final int[] mMaxs = new int[FIELDS.length];
    private final WheelView[] mWheels = new WheelView[FIELDS.length];

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar date,
                          Calendar startDate, Calendar endDate, boolean[] type) {
        super(context);
        mListener = listener;
        if (startDate == null) {
            startDate = Calendar.getInstance();
            startDate.clear();
            startDate.set(DEFAULT_START_YEAR, Calendar.JANUARY, 1, 0, 0, 0);
        }
        if (endDate == null) {
            endDate = Calendar.getInstance();
            endDate.clear();
            endDate.set(DEFAULT_END_YEAR, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        mStartDate = startDate;
        mEndDate = endDate;

        Calendar initial = date == null ? Calendar.getInstance() : date;
        for (int i = 0; i < FIELDS.length; i++) {
            mValues[i] = initial.get(FIELDS[i]);
        }
        computeBounds();

        for (int i = 0; i < FIELDS.length; i++) {
            if (i < type.length && type[i]) {
                final int column = i;
                mWheels[i] = addColumn();
                mWheels[i].setOnItemSelectedListener(new OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
                        mValues[column] = mMins[column] + index;
                        computeBounds();
                        refreshColumns(column + 1);
                    }
                });
            }
        }
        refreshColumns(0);
    }

    /**
     * Works out each field's bounds from the fields above it, top down, and holds each value
     * inside them: a field is bounded by the range's start only while every field above it equals
     * the start's, and likewise for the end.
     */
    private void computeBounds() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int min = naturalMin(i);
            int max = naturalMax(i);
            if (atStart) {
                min = Math.max(min, mStartDate.get(FIELDS[i]));
            }
            if (atEnd) {
                max = Math.min(max, mEndDate.get(FIELDS[i]));
            }
            mValues[i] = Math.max(min, Math.min(mValues[i], max));
            mMins[i] = min;
            mMaxs[i] = max;
            atStart = atStart && mValues[i] == mStartDate.get(FIELDS[i]);
            atEnd = atEnd && mValues[i] == mEndDate.get(FIELDS[i]);
        }
    }

    private int naturalMin(int column) {
        switch (FIELDS[column]) {
            case Calendar.YEAR:
                return mStartDate.get(Calendar.YEAR);
            case Calendar.DAY_OF_MONTH:
                return 1;
            default:
                return 0;
        }
    }

    private int naturalMax(int column) {
        switch (FIELDS[column]) {
            case Calendar.YEAR:
                return mEndDate.get(Calendar.YEAR);
            case Calendar.MONTH:
                return Calendar.DECEMBER;
            case Calendar.DAY_OF_MONTH:
                Calendar month = Calendar.getInstance();
                month.clear();
                month.set(mValues[0], mValues[1], 1);
                return month.getActualMaximum(Calendar.DAY_OF_MONTH);
            case Calendar.HOUR_OF_DAY:
                return 23;
            default:
                return 59;
        }
    }

    /**
     * Refills the shown columns from the given one down with their current bounds.
     */
    private void refreshColumns(int from) {
        for (int i = from; i < FIELDS.length; i++) {
            if (mWheels[i] == null) {
                continue;
            }
            List<String> items = new ArrayList<>();
            for (int value = mMins[i]; value <= mMaxs[i]; value++) {
                int shown = FIELDS[i] == Calendar.MONTH ? value + 1 : value;
                items.add(shown + SUFFIXES[i]);
            }
            mWheels[i].setAdapter(new ArrayWheelAdapter<>(items));
            mWheels[i].setCurrentItem(mValues[i] - mMins[i]);
        }
    }

    @Override
    protected void onSubmit(View submitView) {
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(mValues[0], mValues[1], mValues[2], mValues[3], mValues[4], mValues[5]);
        if (mListener != null) {
            mListener.onTimeSelect(picked.getTime(), submitView);
        }
    }
}
