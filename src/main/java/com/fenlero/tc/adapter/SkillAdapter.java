/*
 * Shows skill titles as toggleable items, with at most three selected. Selection is kept in each
 * bean's select flag: convert reads it to style the row, and the click handler changes it.
 * mSelectNum counts the selections made by clicks, and getSelected collects the chosen titles from
 * the beans.
 */
package com.fenlero.tc.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenlero.tc.R;
import com.fenlero.tc.bean.SkillByWorktype;

import java.util.ArrayList;
import java.util.List;

public class SkillAdapter extends BaseQuickAdapter<SkillByWorktype.DataBean,BaseViewHolder> {
    private int mSelectNum = 0;
    
    public SkillAdapter() {
        super(R.layout.adapter_skill);
    }
    
    @Override
    protected void convert(BaseViewHolder holder, SkillByWorktype.DataBean bean) {
        holder.setText(R.id.skilltext, bean.getSkilltitle());
        normalItem(holder, bean);
        
    }
    
    private void normalItem(BaseViewHolder holder, SkillByWorktype.DataBean item) {
        if (item.isSelect()) {
            select(holder);
        } else {
            unSelect(holder);
        }
        // The listener captures this item and holder, so a tap updates the bean and restyles the
        // row directly without notifying the adapter.
        holder.setOnClickListener(R.id.skilltext, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deselecting always succeeds and lowers the count. Selecting is ignored once the
                // count reaches three; with three chosen, a fourth tap changes nothing until one
                // is cleared.
                if (item.isSelect()) {
                    item.setSelect(false);
                    unSelect(holder);
                    mSelectNum--;
                } else {
                    if (mSelectNum < 3) {
                        item.setSelect(true);
                        select(holder);
                        mSelectNum++;
                    }
                }
            }
        });
        
    }
    
    public List<String> getSelected() {
        List<String> selectStrings = new ArrayList<>();
        // Scans mData in list order, so titles are returned in display order, not tap order; the
        // result is empty when no item is selected.
        for (SkillByWorktype.DataBean item : mData) {
            if (item.isSelect) {
                selectStrings.add(item.getSkilltitle());
            }
        }
        return selectStrings;
    }
    
    private void select(BaseViewHolder holder) {
        holder.setBackgroundRes(R.id.skilltext, R.drawable.corners6_s1_blue);
        holder.setTextColor(R.id.skilltext, mContext.getResources().getColor(R.color.blue_7088d8));
        
    }
    
    private void unSelect(BaseViewHolder holder) {
        holder.setBackgroundRes(R.id.skilltext, R.drawable.corners6_s1_gray);
        holder.setTextColor(R.id.skilltext, mContext.getResources().getColor(R.color.gray_999999));
    }
}
