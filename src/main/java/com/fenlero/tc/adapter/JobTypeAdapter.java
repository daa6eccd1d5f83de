/*
 * Top level of the JobTypeBean hierarchy: each DataBean becomes one adapter_jobtype row showing
 * only its name. The nested ChildrenBeanX and ChildrenBean levels are drawn by
 * JobTypeSecondAdapter and JobTypeThirdAdapter.
 */
package com.fenlero.tc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenlero.tc.R;
import com.fenlero.tc.bean.JobTypeBean;

public class JobTypeAdapter extends BaseQuickAdapter<JobTypeBean.DataBean,BaseViewHolder> {
    
    public JobTypeAdapter() {
        super(R.layout.adapter_jobtype);
    }
    
    @Override
    protected void convert(BaseViewHolder holder, JobTypeBean.DataBean jobTypeBean) {
        holder.setText(R.id.jobtype_adapter_name,jobTypeBean.getName());
    }
}
