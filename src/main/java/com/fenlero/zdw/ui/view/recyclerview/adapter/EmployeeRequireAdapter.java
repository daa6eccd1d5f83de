/*
 * Shows requirement options as toggle chips with multi-select, where the option named ALL stands
 * apart from the rest. The selection lives in a HashSet, convert paints each row from that set,
 * and each row's click listener changes the set and then calls notifyDataSetChanged to repaint all
 * rows. The ALL option is expected at position 0, because selectAll keeps only mData.get(0) and
 * checkButtonAll drops it whenever a specific option is toggled.
 */
package com.fenlero.zdw.ui.view.recyclerview.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenlero.tc.R;
import com.fenlero.zdw.model.net.response.Require;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class EmployeeRequireAdapter extends BaseQuickAdapter<Require, BaseViewHolder> {

    /**
     * Membership rests on Require's equals and hashCode, so an equal object passed in from outside
     * counts as selected.
     */
    private HashSet<Require> mRequiresSelects = new HashSet<>();
    public static final String ALL = "全部";

    public EmployeeRequireAdapter() {
        super(R.layout.item_employee_require);
    }

    @Override
    protected void convert(BaseViewHolder helper, Require require) {
        helper.setText(R.id.tv, require.getTypename());
        if (mRequiresSelects.contains(require)) {
            select(helper);
        } else {
            unSelect(helper);
        }
        //全部事件
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping ALL clears the set and selects only the first item, even when it is
                // already selected.
                if (ALL.equals(require.getTypename())) {
                    selectAll();
                } else {
                    if (!mRequiresSelects.contains(require)) {
                        mRequiresSelects.add(require);
                        select(helper);
                        checkButtonAll();
                    } else {
                        mRequiresSelects.remove(require);
                        unSelect(helper);
                        checkButtonAll();
                    }
                }
                notifyDataSetChanged();
            }
        });
    }

    /**
     * 只要选择了具体的就把全部去掉
     */
    private void checkButtonAll() {
        // Removing is a no-op when the first item is not in the set, but on an empty list get(0)
        // throws IndexOutOfBoundsException.
        mRequiresSelects.remove(mData.get(0));
    }

    private void selectAll() {
        mRequiresSelects.clear();
        mRequiresSelects.add(mData.get(0));
    }

    private void select(BaseViewHolder helper) {
        helper.setTextColor(R.id.tv, mContext.getResources().getColor(R.color.blue_7088d8));
        helper.setBackgroundRes(R.id.tv, R.drawable.corners6_s1_blue);
    }

    private void unSelect(BaseViewHolder helper) {
        helper.setTextColor(R.id.tv, mContext.getResources().getColor(com.caltavik.basic.R.color.gray_999999));
        helper.setBackgroundRes(R.id.tv, com.caltavik.basic.R.drawable.corners6_s1_gray);
    }

    public List<Require> getRequiresSelects() {
        // Returns a new list, so changing it does not affect the adapter; the order follows the
        // HashSet, not the display.
        return new ArrayList<>(mRequiresSelects);
    }

    public void setRequiresSelects(List<? extends Require> requiresSelects) {
        // Replaces the selection with a copy, and rows repaint only once the caller notifies the
        // adapter.
        mRequiresSelects = new HashSet<>(requiresSelects);
    }
}
