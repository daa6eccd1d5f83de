/*
 * Fills one list row per ZPCommunicatedBean.DataBean with the name, an experience line ending in
 * salary text, company and work type, demo text and update time. It also loads the head image from
 * Content.BASEIMGURL joined with the item's image path.
 */
package com.fenlero.tc.activity.zdw.zdwmine.zdwadapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenlero.tc.R;
import com.fenlero.tc.activity.zdw.zdwmine.zdwbean.ZPCommunicatedBean;
import com.fenlero.tc.base.Content;
import com.fenlero.tc.utils.ImageLoader;

public class ZPCommunicatedAdapter extends BaseQuickAdapter<ZPCommunicatedBean.DataBean, BaseViewHolder> {


    public ZPCommunicatedAdapter() {
        super(R.layout.adapter_zpcommunicated);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZPCommunicatedBean.DataBean item) {
        helper.setText(R.id.zp_communi_name,item.getName());
        // Start 8 and end 12 give "8-12k". A start of 0 replaces this with the fixed text below,
        // whatever the end value is.
        String money= item.getWorkstartprice()+"-"+item.getWorkendprice()+"k";
        if(item.getWorkstartprice()==0)
            money="面议";
        // Salary is appended directly after the education text with no separator: 3 years and
        // "8-12k" give "3年·" + edulevel + "8-12k".
        helper.setText(R.id.zp_communi_ex, item.getWorkynum()+"年·"+item.getEdulevel()+money);
        helper.setText(R.id.zp_communi_com, item.getHiscomname()+"·"+item.getHisworktypename());
        helper.setText(R.id.zp_communi_demo,item.getDemo());
        helper.setText(R.id.zp_communi_time,item.getUpdatetime());
        ImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.zp_communi_head), Content.BASEIMGURL+item.getQzimgurl());
    }
}
