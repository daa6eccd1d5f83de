/*
 * Renders MyResumBean.DataBean.UserworkBean entries in adapter_myresum_gzjl rows: company name, a
 * start–end period, work type name and work content.
 */
package com.fenlero.tc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenlero.tc.R;
import com.fenlero.tc.bean.MyResumBean;

public class MrGZJLAdapter extends BaseQuickAdapter<MyResumBean.DataBean.UserworkBean,BaseViewHolder> {
    
    public MrGZJLAdapter() {
        super(R.layout.adapter_myresum_gzjl);
    }
    
    @Override
    protected void convert(BaseViewHolder holder, MyResumBean.DataBean.UserworkBean dataBean) {
        holder.setText(R.id.mr_gzjl_companyname,dataBean.getComname());
        // The period is year.month-year.month, so start 2018/3 and end 2020/11 give
        // "2018.3-2020.11"; values are joined as returned, with no padding added.
        holder.setText(R.id.mr_gzjl_workyear,dataBean.getWorkstartyear()+"."+dataBean.getWorkstartmonth()+"-"+dataBean.getWorkendyear()+"."+dataBean.getWorkendmonth());
        holder.setText(R.id.mr_gzjl_jobname,dataBean.getWorktypename());
        holder.setText(R.id.mr_gzjl_workinfo,dataBean.getWorkcontent());
    }
}
