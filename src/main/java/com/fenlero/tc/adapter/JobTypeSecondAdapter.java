/*
 * Renders the second JobTypeBean level, the DataBean.ChildrenBeanX items, as adapter_jobtype2 rows
 * that show only the name. It keeps no selection or other state of its own.
 */
package com.fenlero.tc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenlero.tc.R;
import com.fenlero.tc.bean.JobTypeBean;

public class JobTypeSecondAdapter extends BaseQuickAdapter<JobTypeBean.DataBean.ChildrenBeanX,BaseViewHolder> {
    
    public JobTypeSecondAdapter() {
        super(R.layout.adapter_jobtype2);
    }
    
    @Override
    protected void convert(BaseViewHolder holder, JobTypeBean.DataBean.ChildrenBeanX jobTypeBean) {
        holder.setText(R.id.jobtype_adapter2_name,jobTypeBean.getName());
    }
}
