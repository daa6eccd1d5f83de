/*
 * Displays a list of plain strings, one adapter_jobinfoskill row per string, with each string
 * written unchanged into jobinfoskill_text.
 */
package com.fenlero.tc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenlero.tc.R;

public class JobinfoskillAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    
    public JobinfoskillAdapter() {
        super(R.layout.adapter_jobinfoskill);
    }
    
    
    @Override
    protected void convert(BaseViewHolder holder, String strs) {
        holder.setText(R.id.jobinfoskill_text,strs);
    }
}
