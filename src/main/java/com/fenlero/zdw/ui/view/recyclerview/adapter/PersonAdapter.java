/*
 * Binds each Employee to a candidate row showing the name, a years·education·salary line, the
 * first work entry's company, a description, a horizontal nested list of skills and a round
 * avatar. The skills come from one comma-separated string, which is split and handed to a new
 * PersonSkillAdapter on every bind. The avatar URL is the base image URL plus the employee's image
 * path.
 */
package com.fenlero.zdw.ui.view.recyclerview.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenlero.tc.R;
import com.fenlero.tc.base.Content;
import com.fenlero.zdw.model.net.response.Employee;
import com.caltavik.basic.utils.GlideUtils;

import java.util.Arrays;
import java.util.List;

public class PersonAdapter extends BaseQuickAdapter<Employee, BaseViewHolder> {

    public PersonAdapter() {
        super(R.layout.item_person);
    }

    @Override
    protected void convert(BaseViewHolder helper, Employee person) {
        helper.setText(R.id.tv_name, person.getName());
        //3年·本科·3k到5k  学历  可能是null 默认显示未知
        String sclevel = person.getSclevel() == null ? "未知" : person.getSclevel();
        String years_education_salary = String.format("%s年·%s·%s", person.getWorkynum() + "", sclevel, person.getWorkstartprice() + "k" + "到" + person.getWorkendprice() + "k");
        helper.setText(R.id.tv_years_education_salary, years_education_salary);
        // getWorkinfos is expected to return a non-null list, because size() is called on it
        // directly.
        List<Employee.WorkinfosBean> workinfos = person.getWorkinfos();
        // Only the first work entry's company is shown; without one the row shows none.
        if (workinfos.size() > 0) {
            helper.setText(R.id.tv_company, workinfos.get(0).getHiscomname());
        } else {
            helper.setText(R.id.tv_company, "");
        }
        helper.setText(R.id.tv_detail, person.getDemo());

        RecyclerView rvSkill = helper.getView(R.id.rv_skill);
        // A new layout manager and a new skill adapter are set on every bind, since a recycled
        // holder may still show another employee's skills.
        rvSkill.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        String strings = person.getWorkskills();
        // Any exception while building the skill list is printed, and the rest of the row is still
        // bound.
        try {
            // Skills come comma-separated, so "a,b" gives two items. A null string gives none.
            String[] skills = strings == null ? new String[0] : strings.split(",");
            rvSkill.setAdapter(new PersonSkillAdapter(Arrays.asList(skills)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String headUrl = Content.BASEIMGURL + person.getImgurl();
        Glide.with(mContext).load(headUrl)
                .apply(GlideUtils.circleCrop().placeholder(R.mipmap.head_default))
                .into(((ImageView) helper.getView(R.id.iv_head)));
    }
}
