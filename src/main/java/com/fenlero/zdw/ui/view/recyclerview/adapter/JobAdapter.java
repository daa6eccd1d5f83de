/*
 * Binds each Job to a row showing its type name, a detail line of address, education and required
 * work years separated by wide spaces, and a salary range in thousands.
 */
package com.fenlero.zdw.ui.view.recyclerview.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenlero.tc.R;
import com.fenlero.zdw.model.net.response.Job;

public class JobAdapter extends BaseQuickAdapter<Job, BaseViewHolder> {

    public JobAdapter() {
        super(R.layout.item_job);
    }

    @Override
    protected void convert(BaseViewHolder helper, Job job) {
        helper.setText(R.id.tv_name, job.getWorktypename());
        String company_type_address_experience = String.format("%s     %s     %s年", job.getAddress(), job.getEduname(), job.getHisworkneed());
        helper.setText(R.id.tv_detail, company_type_address_experience);
        // A minimum of 3 and a maximum of 5 produce 3-5k.
        helper.setText(R.id.tv_salary, String.format("%s-%sk", job.getMinprice() + "", job.getMaxprice() + ""));
    }
}
