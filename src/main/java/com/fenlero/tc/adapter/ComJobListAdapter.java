/*
 * Fills one adapter_comjoblist row per GetzpWorktypebyqzanduserinfo.DataBean. Four text views take
 * worktypename, address, hisworkneed and eduname straight from the bean, and a fifth shows a
 * salary range built from two getters.
 */
package com.fenlero.tc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenlero.tc.R;
import com.fenlero.tc.bean.GetzpWorktypebyqzanduserinfo;

public class ComJobListAdapter extends BaseQuickAdapter<GetzpWorktypebyqzanduserinfo.DataBean,BaseViewHolder> {
    
    public ComJobListAdapter() {
        super(R.layout.adapter_comjoblist);
    }
    
    @Override
    protected void convert(BaseViewHolder holder, GetzpWorktypebyqzanduserinfo.DataBean testmainfirstBean) {
        holder.setText(R.id.comjoblist_jobname,testmainfirstBean.getWorktypename());
        holder.setText(R.id.comjoblist_city,testmainfirstBean.getAddress());
        holder.setText(R.id.comjoblist_year,testmainfirstBean.getHisworkneed());
        holder.setText(R.id.comjoblist_edu,testmainfirstBean.getEduname());
        // Min and max each get a literal "k" suffix and are joined by a hyphen, e.g. 8 and 12
        // display as "8k-12k".
        holder.setText(R.id.comjoblist_money,testmainfirstBean.getMinprice()+"k-"+testmainfirstBean.getMaxprice()+"k");
    }
}
