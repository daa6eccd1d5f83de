/*
 * Shows the salary bands as a single-choice grid. A click makes that band the selection and
 * rebinds every row, so only the band equal to the selection is highlighted. The selection can
 * also be set from outside to restore an earlier choice.
 */
package com.fenlero.tc.activity.shai;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenlero.tc.R;

public class TcEmployeeRequireSalaryAdapter extends BaseQuickAdapter<TcSalaryRequire, BaseViewHolder> {

    /**
     * Stays null until a row is clicked or a choice is restored, and while it is null no row is
     * highlighted.
     */
    private TcSalaryRequire mSelectSalaryRequire;

    public TcEmployeeRequireSalaryAdapter() {
        super(R.layout.item_tc_employee_require);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final TcSalaryRequire require) {
        holder.setText(R.id.tv, require.getTypename());
        // Matches by equals rather than identity, so a restored band can highlight a freshly built
        // row.
        if (mSelectSalaryRequire != null && mSelectSalaryRequire.equals(require)) {
            select(holder);
        } else {
            unSelect(holder);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
             // There is no toggle here: clicking the selected band again keeps it selected. The
             // full rebind clears the highlight on the band chosen before.
             mSelectSalaryRequire = require;
                notifyDataSetChanged();
            }
        });
    }
    private void select(BaseViewHolder holder) {
        holder.setTextColor(R.id.tv, mContext.getResources().getColor(R.color.blue_7088d8));
        holder.setBackgroundRes(R.id.tv, R.drawable.corners6_s1_blue);

    }

    private void unSelect(BaseViewHolder holder) {
        holder.setTextColor(R.id.tv, mContext.getResources().getColor(R.color.gray_999999));
        holder.setBackgroundRes(R.id.tv, R.drawable.corners6_s1_gray);
    }

    public TcSalaryRequire getSelectSalaryRequire() {
        return mSelectSalaryRequire;
    }

    public void setSelectSalaryRequire(TcSalaryRequire salaryRequire) {
        mSelectSalaryRequire = salaryRequire;
    }
}
