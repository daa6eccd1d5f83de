/*
 * Shows a list of strings from the caller, one adapter_search_his row each, with each string
 * placed unchanged into histext.
 */
package com.fenlero.tc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenlero.tc.R;

public class SearchHisAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    
    public SearchHisAdapter() {
        super(R.layout.adapter_search_his);
    }
    
    @Override
    protected void convert(BaseViewHolder holder, String strs) {
        holder.setText(R.id.histext,strs);
    }
}
