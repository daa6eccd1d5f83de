/*
 * Renders MyResumBean.DataBean.HisproBean entries in adapter_myresum_xmjl rows: project name, a
 * dated period and the prodec text.
 */
package com.fenlero.tc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenlero.tc.R;
import com.fenlero.tc.bean.MyResumBean;

public class MrXMJLAdapter extends BaseQuickAdapter<MyResumBean.DataBean.HisproBean,BaseViewHolder> {
    
    public MrXMJLAdapter() {
        super(R.layout.adapter_myresum_xmjl);
    }
    
    @Override
    protected void convert(BaseViewHolder holder, MyResumBean.DataBean.HisproBean dataBean) {
        holder.setText(R.id.mr_xmjl_proname,dataBean.getProname());
        // The period reads starttyear.startmonth-endyear.endmonth, so 2019, 5, 2019, 12 give
        // "2019.5-2019.12".
        holder.setText(R.id.mr_xmjl_workyear,dataBean.getStarttyear()+"."+dataBean.getStartmonth()+"-"+dataBean.getEndyear()+"."+dataBean.getEndmonth());
        // The prodec value is written into the view whose ID is mr_xmjl_jobname.
        holder.setText(R.id.mr_xmjl_jobname,dataBean.getProdec());
    }
}
