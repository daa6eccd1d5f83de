/*
 * Shows salary options as chips with single selection. One field holds the chosen SalaryRequire,
 * convert paints a row as selected when it equals that field, and a click stores the clicked item
 * and repaints every row. Callers read or preset the choice through the getter and setter.
 */
package com.fenlero.zdw.ui.view.recyclerview.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenlero.tc.R;
import com.fenlero.zdw.model.ui.SalaryRequire;

public class EmployeeRequireSalaryAdapter extends BaseQuickAdapter<SalaryRequire, BaseViewHolder> {

    /**
     * Null until a row is clicked or the setter is called, and while it is null every row is drawn
     * unselected.
     */
    private SalaryRequire mSelectSalaryRequire;

    public EmployeeRequireSalaryAdapter() {
        super(R.layout.item_employee_require);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalaryRequire require) {
        helper.setText(R.id.tv, require.getTypename());
        // The rows are compared with equals, so an equal object set from outside still highlights
        // the matching row.
        if (mSelectSalaryRequire != null && mSelectSalaryRequire.equals(require)) {
            select(helper);
        } else {
            unSelect(helper);
        }
        // single choice: the clicked item becomes the selection
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectSalaryRequire = require;
                notifyDataSetChanged();
            }
        });
    }


    private void select(BaseViewHolder helper) {
        helper.setTextColor(R.id.tv, mContext.getResources().getColor(R.color.blue_7088d8));
        helper.setBackgroundRes(R.id.tv, R.drawable.corners6_s1_blue);
    }

    private void unSelect(BaseViewHolder helper) {
        helper.setTextColor(R.id.tv, mContext.getResources().getColor(com.caltavik.basic.R.color.gray_999999));
        helper.setBackgroundRes(R.id.tv, com.caltavik.basic.R.drawable.corners6_s1_gray);
    }

    public SalaryRequire getSelectSalaryRequire() {
        return mSelectSalaryRequire;
    }

    public void setSelectSalaryRequire(SalaryRequire selectSalaryRequire) {
        // Does not repaint, so call notifyDataSetChanged afterwards if rows are already shown.
        mSelectSalaryRequire = selectSalaryRequire;
    }
}
