/*
 * Shows each EditIntentionBean.DataBean as an adapter_ed row with a bracketed city, the work type,
 * a price range and the workclass.
 */
package com.fenlero.tc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenlero.tc.R;
import com.fenlero.tc.bean.EditIntentionBean;

public class EdAdapter extends BaseQuickAdapter<EditIntentionBean.DataBean,BaseViewHolder> {
    
    public EdAdapter() {
        super(R.layout.adapter_ed);
    }
    
    @Override
    protected void convert(BaseViewHolder holder, EditIntentionBean.DataBean dataBean) {
        // The city name is wrapped in square brackets, so a name X appears as "[X]".
        holder.setText(R.id.ed_adapter_city,"["+dataBean.getWorkcicytname()+"]");
        holder.setText(R.id.ed_adapter_jobname,dataBean.getWorktype());
        // Start 5 and end 10 display as "5k-10k".
        holder.setText(R.id.ed_adapter_money,dataBean.getWorkstartprice()+"k-"+dataBean.getWorkendprice()+"k");
        holder.setText(R.id.ed_adapter_hangye,dataBean.getWorkclass());
    }
}
