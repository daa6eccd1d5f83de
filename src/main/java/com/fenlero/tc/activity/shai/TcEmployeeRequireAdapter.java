/*
 * Shows one grid of TcRequire options and tracks which ones are selected. The first row is the ALL
 * item: choosing it clears every other choice, and choosing any other row removes it. Each click
 * rebinds the whole list so every row's highlight matches the set.
 */
package com.fenlero.tc.activity.shai;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenlero.tc.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class TcEmployeeRequireAdapter extends BaseQuickAdapter<TcRequire, BaseViewHolder> {
    public static final String ALL = "全部";
    /**
     * Membership is decided by TcRequire.equals and hashCode. A restored selection therefore
     * matches a row with equal fields even when it is a different instance.
     */
    private HashSet<TcRequire> mRequiresSelects = new HashSet<>();

    public TcEmployeeRequireAdapter() {
        super(R.layout.item_tc_employee_require);
    }

    /**
     * Rows are recycled, so each bind sets both the highlight state and a new click listener bound
     * to the current item.
     */
    @Override
    protected void convert(final BaseViewHolder holder, final TcRequire require) {
        holder.setText(R.id.tv, require.getTypename());
        if (mRequiresSelects.contains(require)) {
            select(holder);
        } else {
            unSelect(holder);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Here the ALL row is recognised by its text. For example, a set {A, B} becomes
                // {ALL} after a click on ALL.
                if (ALL.equals(require.getTypename())) {
                    selectAll();
                } else {
                    // Clicking an unselected row adds it and drops ALL. Clicking a selected row
                    // removes it, which can leave the set empty with nothing highlighted.
                    if (!mRequiresSelects.contains(require)) {
                        mRequiresSelects.add(require);
                        select(holder);
                        checkButtonAll();

                    } else {
                        mRequiresSelects.remove(require);
                        unSelect(holder);
                        checkButtonAll();
                    }
                }
                // The full rebind is needed because the ALL row's highlight can change even though
                // that row was not the one clicked.
                notifyDataSetChanged();
            }
        });
    }
    /**
     * Assumes the ALL item is at index 0, which ShaiActivity ensures when it builds each list.
     */
    private void checkButtonAll() {
        mRequiresSelects.remove(mData.get(0));
    }

    private void selectAll() {
        mRequiresSelects.clear();
        mRequiresSelects.add(mData.get(0));
    }

    private void select(BaseViewHolder holder) {
        holder.setTextColor(R.id.tv, mContext.getResources().getColor(R.color.blue_7088d8));
        holder.setBackgroundRes(R.id.tv, R.drawable.corners6_s1_blue);

    }

    private void unSelect(BaseViewHolder holder) {
        holder.setTextColor(R.id.tv, mContext.getResources().getColor(R.color.gray_999999));
        holder.setBackgroundRes(R.id.tv, R.drawable.corners6_s1_gray);
    }
    /**
     * Returns a new list, so callers can change it without touching the adapter. HashSet gives the
     * list no fixed order.
     */
    public List<TcRequire> getRequiresSelects(){
        return new ArrayList<>(mRequiresSelects);
    }

    /**
     * Replaces the set with a copy of the given list, which also drops any duplicates.
     */
    public void setRequiresSelects(List<? extends TcRequire> requiresSelects) {
        mRequiresSelects = new HashSet<>(requiresSelects);
    }

}
