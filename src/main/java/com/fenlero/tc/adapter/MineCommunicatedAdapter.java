/*
 * Fills adapter_minecommunicated rows from CommunicatedBean.DataBean, setting eight text views
 * directly from bean getters. Only the salary line is composed. The fields match
 * MineInteresedAdapter's one for one.
 */
package com.fenlero.tc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenlero.tc.R;
import com.fenlero.tc.bean.CommunicatedBean;

public class MineCommunicatedAdapter extends BaseQuickAdapter<CommunicatedBean.DataBean,BaseViewHolder> {
    
    public MineCommunicatedAdapter() {
        super(R.layout.adapter_minecommunicated);
    }
    
    
    @Override
    protected void convert(BaseViewHolder holder, CommunicatedBean.DataBean testCommunicatedBean) {
        holder.setText(R.id.communicated_jobname,testCommunicatedBean.getQzworkname());
        holder.setText(R.id.communicated_company,testCommunicatedBean.getComname());
        holder.setText(R.id.communicated_city,testCommunicatedBean.getWorkadd());
        holder.setText(R.id.communicated_year,testCommunicatedBean.getHisworkneed());
        holder.setText(R.id.communicated_edu,testCommunicatedBean.getEduname());
        // pricemin 6 and pricemax 9 render as "6k-9k".
        holder.setText(R.id.communicated_money,testCommunicatedBean.getPricemin()+"k-"+testCommunicatedBean.getPricemax()+"k");
        // Only zpname is shown here, with no second value appended, unlike the hr line in
        // MainFirstAdapter.
        holder.setText(R.id.communicated_hr,testCommunicatedBean.getZpname());
        holder.setText(R.id.communicated_time,testCommunicatedBean.getUpdatetime());
    }
}
