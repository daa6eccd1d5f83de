/*
 * Binds TestMineDeliveredBean items, a top-level bean rather than a nested DataBean, to
 * adapter_minedelivered rows. Company, number, place, status and type are each copied into their
 * own text view with no formatting.
 */
package com.fenlero.tc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenlero.tc.R;
import com.fenlero.tc.bean.TestMineDeliveredBean;

public class MineDeliveredAdapter extends BaseQuickAdapter<TestMineDeliveredBean,BaseViewHolder> {
    
    public MineDeliveredAdapter() {
        super(R.layout.adapter_minedelivered);
    }
    
    
    @Override
    protected void convert(BaseViewHolder holder, TestMineDeliveredBean testMineMvBean) {
        holder.setText(R.id.mine_delivered_company,testMineMvBean.getCompany());
        holder.setText(R.id.mine_delivered_number,testMineMvBean.getNumber());
        holder.setText(R.id.mine_delivered_place,testMineMvBean.getPlace());
        holder.setText(R.id.mine_delivered_status,testMineMvBean.getStatus());
        holder.setText(R.id.mine_delivered_type,testMineMvBean.getType());
    }
}
