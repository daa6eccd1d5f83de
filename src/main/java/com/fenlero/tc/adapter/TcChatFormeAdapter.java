/*
 * Shows one job entry per list row: the base adapter inflates adapter_tcchatforme for each row and
 * calls convert with that row's data bean, which fills eight text views from the bean's getters in
 * one chained call.
 */
package com.fenlero.tc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenlero.tc.R;
import com.fenlero.tc.bean.TcChatFormeBean;

public class TcChatFormeAdapter extends BaseQuickAdapter< TcChatFormeBean.DataBean,BaseViewHolder> {
    /**
     * Passing only the layout id gives every row the same layout, so no view-type logic is needed.
     */
    public TcChatFormeAdapter() {
        super(R.layout.adapter_tcchatforme);
    }

    @Override
    protected void convert(BaseViewHolder holder, TcChatFormeBean.DataBean testtcchatformeBean) {

        // The pay text joins both bounds with a k suffix, so a minimum of 8 and a maximum of 12
        // show as 8k-12k.
        holder.setText(R.id.tcchatforme_jobname,testtcchatformeBean.getQzworkname())
                .setText(R.id.tcchatforme_company,testtcchatformeBean.getComname())
                .setText(R.id.tcchatforme_city,testtcchatformeBean.getWorkadd())
                .setText(R.id.tcchatforme_year,testtcchatformeBean.getHisworkneed())
                .setText(R.id.tcchatforme_edu,testtcchatformeBean.getEduname())
                .setText(R.id.tcchatforme_money,testtcchatformeBean.getPricemin() +
                        "k-" + testtcchatformeBean.getPricemax() + "k")
                .setText(R.id.tcchatforme_hr,testtcchatformeBean.getZpname())
                .setText(R.id.tcchatforme_time,testtcchatformeBean.getUpdatetime());
    }
}
