/*
 * Renders MyResumBean.DataBean.UserwantBean entries in adapter_myresum_qzqw rows. The fields are
 * the same as EdAdapter's, except that the city is shown without brackets.
 */
package com.fenlero.tc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenlero.tc.R;
import com.fenlero.tc.bean.MyResumBean;

public class MrQZQWAdapter extends BaseQuickAdapter<MyResumBean.DataBean.UserwantBean,BaseViewHolder> {
    
    public MrQZQWAdapter() {
        super(R.layout.adapter_myresum_qzqw);
    }
    
    @Override
    protected void convert(BaseViewHolder holder, MyResumBean.DataBean.UserwantBean dataBean) {
        holder.setText(R.id.mr_qzyx_city, dataBean.getWorkcicytname());
        holder.setText(R.id.mr_qzyx_jobname,dataBean.getWorktype());
        // Start price 7 and end price 10 display as "7k-10k".
        holder.setText(R.id.mr_qzyx_money,dataBean.getWorkstartprice()+"k-"+dataBean.getWorkendprice()+"k");
        holder.setText(R.id.mr_qzyx_hangey,dataBean.getWorkclass());
    }
}
