/*
 * Binds MainJobTypeBean.DataBean items to adapter_mainfirst rows by setting eight text views. Six
 * come straight from single getters; the salary and hr lines are each built from two getters.
 */
package com.fenlero.tc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenlero.tc.R;
import com.fenlero.tc.bean.MainJobTypeBean;

public class MainFirstAdapter extends BaseQuickAdapter<MainJobTypeBean.DataBean,BaseViewHolder> {
    
    public MainFirstAdapter() {
        super(R.layout.adapter_mainfirst);
    }
    
    @Override
    protected void convert(BaseViewHolder holder, MainJobTypeBean.DataBean testmainfirstBean) {
        holder.setText(R.id.mainfirst_jobname,testmainfirstBean.getWorkname());
        holder.setText(R.id.mainfirst_company,testmainfirstBean.getComname());
        holder.setText(R.id.mainfirst_city,testmainfirstBean.getWorkadd());
        holder.setText(R.id.mainfirst_year,testmainfirstBean.getHisworkneed());
        holder.setText(R.id.mainfirst_edu,testmainfirstBean.getEdustr());
        // pricemin and pricemax each get a "k" suffix, so 10 and 20 display as "10k-20k".
        holder.setText(R.id.mainfirst_money,testmainfirstBean.getPricemin()+"k-"+testmainfirstBean.getPricemax()+"k");
        // zpname and zpworkname are joined with a middle dot, so "A" and "B" show as "A·B".
        holder.setText(R.id.mainfirst_hr,testmainfirstBean.getZpname()+"·"+testmainfirstBean.getZpworkname());
        holder.setText(R.id.mainfirst_time,testmainfirstBean.getUpdatetime());
    }
}
