/*
 * Renders each CompanyBean.DataBean into an adapter_company row. Four text fields are copied from
 * the bean, and a logo is loaded into company_headiv through ImageLoader, using the mContext that
 * BaseQuickAdapter provides.
 */
package com.fenlero.tc.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenlero.tc.R;
import com.fenlero.tc.base.Content;
import com.fenlero.tc.bean.CompanyBean;
import com.fenlero.tc.utils.ImageLoader;

public class CompanyAdapter extends BaseQuickAdapter<CompanyBean.DataBean,BaseViewHolder> {
    
    public CompanyAdapter() {
        super(R.layout.adapter_company);
    }
    
    @Override
    protected void convert(BaseViewHolder holder, CompanyBean.DataBean companybean) {
        holder.setText(R.id.company_companyname,companybean.getComnickname());
        holder.setText(R.id.company_city,companybean.getComcityaddress());
        holder.setText(R.id.company_size,companybean.getComsizename());
        holder.setText(R.id.company_type,companybean.getWorkclass());
        // The bean's logo value is used as a relative path: Content.BASEIMGURL is put in front of
        // it to form the address passed to ImageLoader.
        ImageLoader.loadImage(mContext, (ImageView) holder.getView(R.id.company_headiv),Content.BASEIMGURL+companybean.getLogo());
    }
}
