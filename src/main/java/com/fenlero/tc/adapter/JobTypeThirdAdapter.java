/*
 * Renders the innermost JobTypeBean level, ChildrenBeanX.ChildrenBean. Each item's name goes into
 * jobtype_adapter3_name of an adapter_jobtype3 row, and every item the caller supplies is shown
 * unfiltered.
 */
package com.fenlero.tc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenlero.tc.R;
import com.fenlero.tc.bean.JobTypeBean;

public class JobTypeThirdAdapter extends BaseQuickAdapter<JobTypeBean.DataBean.ChildrenBeanX.ChildrenBean,BaseViewHolder> {
    
    public JobTypeThirdAdapter() {
        super(R.layout.adapter_jobtype3);
    }
    
    @Override
    protected void convert(BaseViewHolder holder, JobTypeBean.DataBean.ChildrenBeanX.ChildrenBean jobTypeBean) {
        holder.setText(R.id.jobtype_adapter3_name,jobTypeBean.getName());
    }
}
