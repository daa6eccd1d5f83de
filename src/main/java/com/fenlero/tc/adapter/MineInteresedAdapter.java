/*
 * Binds InterestedBean.DataBean items to adapter_mineinterested rows. It sets the same eight
 * fields in the same order as MineCommunicatedAdapter, but uses its own bean type and view IDs.
 */
package com.fenlero.tc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenlero.tc.R;
import com.fenlero.tc.bean.InterestedBean;

public class MineInteresedAdapter extends BaseQuickAdapter<InterestedBean.DataBean,BaseViewHolder> {
    
    public MineInteresedAdapter() {
        super(R.layout.adapter_mineinterested);
    }
    
    @Override
    protected void convert(BaseViewHolder holder, InterestedBean.DataBean interestedBean) {
        holder.setText(R.id.interested_jobname,interestedBean.getQzworkname());
        holder.setText(R.id.interested_company,interestedBean.getComname());
        holder.setText(R.id.interested_city,interestedBean.getWorkadd());
        holder.setText(R.id.interested_year,interestedBean.getHisworkneed());
        holder.setText(R.id.interested_edu,interestedBean.getEduname());
        // The string is pricemin, "k-", pricemax, "k", so 15 and 25 give "15k-25k".
        holder.setText(R.id.interested_money,interestedBean.getPricemin()+"k-"+interestedBean.getPricemax()+"k");
        holder.setText(R.id.interested_hr,interestedBean.getZpname());
        // updatetime is shown exactly as the bean returns it; no date formatting is applied here.
        holder.setText(R.id.interested_time,interestedBean.getUpdatetime());
    }
}
