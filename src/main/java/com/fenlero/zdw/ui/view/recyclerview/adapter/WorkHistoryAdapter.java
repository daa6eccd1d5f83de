/*
 * Binds each work-history entry to a row showing the company name, a start-to-end period and a
 * description of the work.
 */
package com.fenlero.zdw.ui.view.recyclerview.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenlero.tc.R;
import com.fenlero.zdw.presenter.PersonDetailPresenter;

public class WorkHistoryAdapter extends BaseQuickAdapter<PersonDetailPresenter.Response.DataBean.UserworkBean, BaseViewHolder> {

    public WorkHistoryAdapter() {
        super(R.layout.item_work_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonDetailPresenter.Response.DataBean.UserworkBean item) {
        helper.setText(R.id.tv_company_name, item.getComname());
        // Each year and month is turned into text before formatting, giving
        // year年month月—year年month月 with an em dash between start and end.
        String time = String.format("%s年%s月—%s年%s月",
                item.getWorkstartyear() + "",
                item.getWorkstartmonth() + "",
                item.getWorkendyear() + "",
                item.getWorkendmonth() + "");
        helper.setText(R.id.tv_time, time);
        helper.setText(R.id.tv_experience_content, item.getWorkcontent());
    }

}
