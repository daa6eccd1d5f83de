/*
 * Binds each bean to one adapter_zpmv row: text for date, name and type, a pay label, a sex icon
 * and a background image that cycles with the row position. These choices are made in convert on
 * every bind, so a recycled row gets its pay label and icon set again rather than keeping those of
 * an earlier bean.
 */
package com.fenlero.tc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenlero.tc.R;
import com.fenlero.tc.bean.ZPMvBean;

public class ZpMvAdapter extends BaseQuickAdapter<ZPMvBean.DataBean, BaseViewHolder> {
    public ZpMvAdapter() {
        super(R.layout.adapter_zpmv);
    }

    @Override
    protected void convert(BaseViewHolder holder, ZPMvBean.DataBean bean) {
        holder.setText(R.id.zp_mv_date, bean.getUpdatetime())
                .setText(R.id.zp_mv_name, bean.getName())
                .setText(R.id.zp_mv_job, bean.getHisworktypename());
        // A start pay of 0 shows the fixed text 面议 instead of a range; otherwise a start of 5 and
        // an end of 10 give 5k~10k.
        if (bean.getWorkstartprice() == 0) {
            holder.setText(R.id.zp_mv_money, "面议");
        } else {
            holder.setText(R.id.zp_mv_money, bean.getWorkstartprice() + "k" + "~" + bean.getWorkendprice() + "k");
        }
        // Sex 0 picks the male icon; every other value picks the female one.
        if (bean.getSex() == 0) {
            holder.getView(R.id.zp_sex).setBackgroundResource(R.mipmap.male);
        } else {
            holder.getView(R.id.zp_sex).setBackgroundResource(R.mipmap.female);
        }

        // Backgrounds rotate through five drawables by position modulo 5, so position 7 gives 2
        // and uses mv3.
        switch (holder.getAdapterPosition() % 5) {
            case 0:
                holder.setBackgroundRes(R.id.zp_mv_background, R.drawable.mv1);
                break;

            case 1:
                holder.setBackgroundRes(R.id.zp_mv_background, R.drawable.mv2);
                break;

            case 2:
                holder.setBackgroundRes(R.id.zp_mv_background, R.drawable.mv3);
                break;

            case 3:
                holder.setBackgroundRes(R.id.zp_mv_background, R.drawable.mv4);
                break;

            case 4:
                holder.setBackgroundRes(R.id.zp_mv_background, R.drawable.mv5);
                break;
        }


    }
}
