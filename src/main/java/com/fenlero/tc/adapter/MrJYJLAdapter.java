/*
 * Renders MyResumBean.DataBean.HiseduBean entries in adapter_myresum_jyjl rows with a school name,
 * a year span and a combined level-and-major line.
 */
package com.fenlero.tc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenlero.tc.R;
import com.fenlero.tc.bean.MyResumBean;

public class MrJYJLAdapter extends BaseQuickAdapter<MyResumBean.DataBean.HiseduBean,BaseViewHolder> {
    
    public MrJYJLAdapter() {
        super(R.layout.adapter_myresum_jyjl);
    }
    
    @Override
    protected void convert(BaseViewHolder holder, MyResumBean.DataBean.HiseduBean dataBean) {
        holder.setText(R.id.mr_jyjl_schoolname,dataBean.getSchoolname());
        // Start 2014 and end 2018 give "2014-2018".
        holder.setText(R.id.mr_jyjl_year,dataBean.getStartyear()+"-"+dataBean.getEndyear());
        // edulevel and mojar share one text view, separated by a single space.
        holder.setText(R.id.mr_jyjl_education,dataBean.getEdulevel()+" "+dataBean.getMojar());
    }
}
