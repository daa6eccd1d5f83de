/*
 * Binds each HangyeBean.DataBean to one adapter_addhangye row, writing only its typename into
 * addhangyetext, so each row shows a single line of text.
 */
package com.fenlero.tc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenlero.tc.R;
import com.fenlero.tc.bean.HangyeBean;

public class AddHangyeAdapter extends BaseQuickAdapter<HangyeBean.DataBean,BaseViewHolder> {
    
    public AddHangyeAdapter() {
        super(R.layout.adapter_addhangye);
    }
    
    @Override
    protected void convert(BaseViewHolder holder, HangyeBean.DataBean bean) {
        holder.setText(R.id.addhangyetext,bean.getTypename());
    }
}
