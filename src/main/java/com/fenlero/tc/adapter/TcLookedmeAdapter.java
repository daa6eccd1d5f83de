/*
 * Fills one adapter_tclookedme row per data bean: the base adapter inflates the layout given to
 * the constructor and hands each row's holder and bean to convert, which copies eight getter
 * values into eight text views.
 */
package com.fenlero.tc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenlero.tc.R;
import com.fenlero.tc.bean.TcLookedmeBean;

public class TcLookedmeAdapter extends BaseQuickAdapter< TcLookedmeBean.DataBean,BaseViewHolder> {
    public TcLookedmeAdapter() {
        super(R.layout.adapter_tclookedme);
    }

    @Override
    protected void convert(BaseViewHolder holder, TcLookedmeBean.DataBean testtclookedmeBean) {
        // Pay shows both bounds, each with a k suffix, so 10 and 15 become 10k-15k.
        holder.setText(R.id.tclookedme_jobname,testtclookedmeBean.getQzworkname())
                .setText(R.id.tclookedme_company,testtclookedmeBean.getComname())
                .setText(R.id.tclookedme_city,testtclookedmeBean.getWorkadd())
                .setText(R.id.tclookedme_year,testtclookedmeBean.getHisworkneed())
                .setText(R.id.tclookedme_edu,testtclookedmeBean.getEduname())
                .setText(R.id.tclookedme_money,testtclookedmeBean.getPricemin() +
                        "k-" + testtclookedmeBean.getPricemax() + "k")
                .setText(R.id.tclookedme_hr,testtclookedmeBean.getZpname())
                .setText(R.id.tclookedme_time,testtclookedmeBean.getUpdatetime());
    }
}
