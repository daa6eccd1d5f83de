/*
 * Binds each skill string of the list given to the constructor to one item_select_skill tag, and
 * gives every tag the same background and text color from the basic library's resources, whatever
 * its position.
 */
package com.fenlero.zdw.ui.view.recyclerview.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenlero.tc.R;

import java.util.List;

/**
 * 应聘者列表中一行的技能标签
 */
public class PersonSkillAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PersonSkillAdapter(List<String> skills) {
        super(R.layout.item_select_skill, skills);
    }

    @Override
    protected void convert(BaseViewHolder helper, String skill) {
        // The style is set again on every bind, so a recycled view never keeps a style from an
        // earlier row.
        helper.setText(R.id.tv, skill);
        helper.setBackgroundRes(R.id.tv, com.caltavik.basic.R.drawable.corners6_s1_gray);
        helper.setTextColor(R.id.tv, mContext.getResources().getColor(com.caltavik.basic.R.color.gray_999999));
    }
}
