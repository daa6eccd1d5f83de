// Stand-in for the PickerView library (com.bigkoo.pickerview); only the members this app calls exist.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks from one list, or from two linked lists where the second column shows the list that
 * belongs to the item picked in the first. "确定" reports the picked indexes; with nothing to pick
 * it only closes.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener mListener;
    private List<T> mOptions1Items;
    private List<List<T>> mOptions2Items;
    private WheelView mWheel1;
    private WheelView mWheel2;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context);
        mListener = listener;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        mOptions1Items = options1Items == null ? new ArrayList<T>() : options1Items;
        mOptions2Items = options2Items;
        clearColumns();
        mWheel1 = addColumn();
        mWheel1.setAdapter(new ArrayWheelAdapter<>(mOptions1Items));
        mWheel1.setCurrentItem(0);
        mWheel2 = null;
        if (mOptions2Items != null) {
            mWheel2 = addColumn();
            refreshSecondColumn();
            mWheel1.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    refreshSecondColumn();
                }
            });
        }
    }

    public void setTitleText(String title) {
        mTitleView.setText(title);
    }

    private void refreshSecondColumn() {
        mWheel2.setAdapter(new ArrayWheelAdapter<>(secondItems()));
    }

    /**
     * The second column's items for the first column's current item.
     */
    private List<T> secondItems() {
        int option1 = mWheel1.getCurrentItem();
        if (option1 < mOptions1Items.size() && option1 < mOptions2Items.size()
                && mOptions2Items.get(option1) != null) {
            return mOptions2Items.get(option1);
        }
        return new ArrayList<>();
    }

    @Override
    protected void onSubmit(View submitView) {
        if (mListener == null || mWheel1 == null || mOptions1Items.isEmpty()) {
            return;
        }
        int option2 = 0;
        if (mWheel2 != null) {
            if (secondItems().isEmpty()) {
                return;
            }
            option2 = mWheel2.getCurrentItem();
        }
        mListener.onOptionsSelect(mWheel1.getCurrentItem(), option2, 0, submitView);
    }
}
