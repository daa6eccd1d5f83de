/*
 * Renders each job bean as one adapter_tcnewjob row: the base adapter inflates that layout for
 * every position and calls convert, which copies eight getter values into the row's text views.
 */
package com.fenlero.tc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenlero.tc.R;
import com.fenlero.tc.bean.TcNewJobBean;

public class TcNewJobAdapter extends BaseQuickAdapter< TcNewJobBean.DataBean,BaseViewHolder> {
    public TcNewJobAdapter() {
        super(R.layout.adapter_tcnewjob);
    }

    @Override
    protected void convert(BaseViewHolder holder, TcNewJobBean.DataBean testtcnewjobBean) {
        // Both pay bounds are joined with k suffixes, so 6 and 9 give 6k-9k.
        holder.setText(R.id.tcnewjob_jobname,testtcnewjobBean.getQzworkname())
                .setText(R.id.tcnewjob_company,testtcnewjobBean.getComname())
                .setText(R.id.tcnewjob_city,testtcnewjobBean.getWorkadd())
                .setText(R.id.tcnewjob_year,testtcnewjobBean.getHisworkneed())
                .setText(R.id.tcnewjob_edu,testtcnewjobBean.getEduname())
                .setText(R.id.tcnewjob_money,testtcnewjobBean.getPricemin() +
                        "k-" + testtcnewjobBean.getPricemax() + "k")
                .setText(R.id.tcnewjob_hr,testtcnewjobBean.getZpname())
                .setText(R.id.tcnewjob_time,testtcnewjobBean.getUpdatetime());
    }
}
