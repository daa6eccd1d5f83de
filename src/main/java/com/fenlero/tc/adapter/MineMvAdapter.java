/*
 * Binds MvBean.DataBean items to adapter_minemv cards. Four text fields come from the bean, and a
 * background image is picked from five drawables by the row's position, so backgrounds repeat in a
 * fixed cycle of five down the list.
 */
package com.fenlero.tc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenlero.tc.R;
import com.fenlero.tc.bean.MvBean;

public class MineMvAdapter extends BaseQuickAdapter<MvBean.DataBean, BaseViewHolder> {
    
    public MineMvAdapter() {
        super(R.layout.adapter_minemv);
    }
    
    
    @Override
    protected void convert(BaseViewHolder holder, MvBean.DataBean testMineMvBean) {
        holder.setText(R.id.mine_mv_data,testMineMvBean.getVideotime());
        holder.setText(R.id.mine_mv_city,testMineMvBean.getWorkadd());
        holder.setText(R.id.mine_mv_company,testMineMvBean.getComname());
        // Uses "~" between the bounds and a single trailing "k", so 8 and 12 give "8~12k" instead
        // of the "8k-12k" form used by other adapters.
        holder.setText(R.id.mine_mv_money,testMineMvBean.getPricemin()+"~"+testMineMvBean.getPricemax()+"k");
        // Position mod 5 selects mv1 to mv5, e.g. position 7 gives 2 and so mv3. A value outside 0
        // to 4 matches no case and leaves the view's existing background.
        switch (holder.getAdapterPosition()%5){
            case 0:
                holder.setBackgroundRes(R.id.mine_mv_background,R.drawable.mv1);
                break;
            case 1:
                holder.setBackgroundRes(R.id.mine_mv_background,R.drawable.mv2);
                break;
            case 2:
                holder.setBackgroundRes(R.id.mine_mv_background,R.drawable.mv3);
                break;
            case 3:
                holder.setBackgroundRes(R.id.mine_mv_background,R.drawable.mv4);
                break;
            case 4:
                holder.setBackgroundRes(R.id.mine_mv_background,R.drawable.mv5);
                break;
        }
    }
}
