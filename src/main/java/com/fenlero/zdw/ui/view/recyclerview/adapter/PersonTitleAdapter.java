/*
 * Shows job type names as titles and highlights one of them on demand. select finds the on-screen
 * holder for a position, resets the previous holder to translucent white at 10sp, and makes the
 * new one white at 14sp, so the highlight lives only on the held view.
 */
package com.fenlero.zdw.ui.view.recyclerview.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenlero.tc.R;
import com.fenlero.zdw.model.net.response.Job;

public class PersonTitleAdapter extends BaseQuickAdapter<Job, BaseViewHolder> {

    public PersonTitleAdapter() {
        super(R.layout.item_person_title);
    }

    private BaseViewHolder mLastSelectHolder;

    @Override
    protected void convert(BaseViewHolder helper, Job bean) {
        helper.setText(R.id.tv, bean.getWorktypename());
    }

    public void select(int position) {
        // Returns null when that position is not laid out; the old highlight is still cleared, but
        // no new highlight is set.
        BaseViewHolder holder = (BaseViewHolder) getRecyclerView().findViewHolderForAdapterPosition(position);
        if (mLastSelectHolder != null) {
            mLastSelectHolder.setTextColor(R.id.tv, 0x77ffffff);
            ((TextView) mLastSelectHolder.getView(R.id.tv)).setTextSize(10);
        }
        mLastSelectHolder = holder;
        if (holder != null) {
            holder.setTextColor(R.id.tv, Color.WHITE);
            ((TextView) holder.getView(R.id.tv)).setTextSize(14);
        }
    }
}
