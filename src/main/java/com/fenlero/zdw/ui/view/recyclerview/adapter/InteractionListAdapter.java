/*
 * Binds each PersonPresenter.Person to a chat-list style row. The row shows the name, a line with
 * graduation years, education and salary range in thousands, a school and major line, and a
 * free-text description. It also shows a circular avatar, which Glide loads from the base image
 * URL plus the person's image path with a default head image as placeholder.
 */
package com.fenlero.zdw.ui.view.recyclerview.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenlero.tc.R;
import com.fenlero.tc.base.Content;
import com.fenlero.zdw.presenter.PersonPresenter;
import com.caltavik.basic.utils.GlideUtils;

public class InteractionListAdapter extends BaseQuickAdapter<PersonPresenter.Person, BaseViewHolder> {

    public InteractionListAdapter() {
        super(R.layout.item_chat_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonPresenter.Person person) {
        helper.setText(R.id.tv_name, person.getName());
        //毕业 3年·本科·3-4k
        helper.setText(R.id.tv_school, String.format("毕业%s年·%s·%s-%sk", person.getWorkynum() + "", person.getEdulevel(), person.getWorkstartprice() + "", person.getWorkendprice() + ""));
        //毕业于 长青藤大·财务专业
        helper.setText(R.id.tv_graduation, String.format("毕业于 %s·%s", person.getSchoolname(), person.getMojar()));
        helper.setText(R.id.tv_detail, person.getDemo());
        Glide.with(mContext).load(Content.BASEIMGURL + person.getQzimgurl()).apply(GlideUtils.placeHolder(GlideUtils.circleCrop(), R.mipmap.head_default)).into(((ImageView) helper.getView(R.id.iv_head)));
    }

}
