/*
 * Lets the user pick at most three skills from a list of Item objects. Each Item holds its own
 * selection flag, which convert paints, and a shared counter tracks how many are selected. A tap
 * on the text toggles the flag, repaints only that row and adjusts the counter, refusing a fourth
 * pick. getSelectStrings collects the content of every selected item in list order.
 */
package com.fenlero.zdw.ui.view.recyclerview.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenlero.tc.R;

import java.util.ArrayList;
import java.util.List;

public class SelectSkillAdapter extends BaseQuickAdapter<SelectSkillAdapter.Item, BaseViewHolder> {

    public SelectSkillAdapter() {
        super(R.layout.item_select_skill);
    }

    /**
     * Counts only selections made by taps here; items that arrive already selected are not counted
     * toward the limit.
     */
    private int mSelectNum = 0;

    @Override
    protected void convert(BaseViewHolder helper, Item item) {
        helper.setText(R.id.tv, item.getContent());
        normalItem(helper, item);

    }

    private void normalItem(BaseViewHolder helper, final Item item) {
        if (item.isSelect()) {
            select(helper);
        } else {
            unSelect(helper);
        }
        // at most three skills can be selected
        helper.setOnClickListener(R.id.tv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isSelect()) {
                    item.setSelect(false);
                    // Repaints just this holder instead of notifying the adapter, so the other
                    // rows are left untouched.
                    unSelect(helper);
                    mSelectNum--;
                } else {
                    // With three already picked, a tap on an unselected item does nothing and
                    // gives no feedback.
                    if (mSelectNum < 3) {
                        item.setSelect(true);
                        select(helper);
                        mSelectNum++;
                    }
                }
            }
        });
    }

    private void select(BaseViewHolder helper) {
        helper.setBackgroundRes(R.id.tv, R.drawable.corners6_s1_blue);
        helper.setTextColor(R.id.tv, mContext.getResources().getColor(R.color.blue_7088d8));
    }

    private void unSelect(BaseViewHolder helper) {
        helper.setBackgroundRes(R.id.tv, com.caltavik.basic.R.drawable.corners6_s1_gray);
        helper.setTextColor(R.id.tv, mContext.getResources().getColor(com.caltavik.basic.R.color.gray_999999));
    }

    public List<String> getSelectStrings() {
        List<String> ret = new ArrayList<>();
        for (Item item : mData) {
            if (item.isSelect) {
                ret.add(item.getContent());
            }
        }
        return ret;
    }

    /**
     * Holds a skill's text and its selection flag; a new item starts unselected with null content.
     */
    public static class Item {
        private String mContent;
        private boolean isSelect = false;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getContent() {
            return mContent;
        }

        public void setContent(String content) {
            mContent = content;
        }
    }
}
