/*
 * Shows a fixed list of ten identical sample delivery entries in a vertical RecyclerView. Nothing
 * is loaded from the network, and there is no paging or refresh. createView builds the rows and
 * gives them to a new MineDeliveredAdapter, and the back button closes the screen.
 */
package com.fenlero.tc.activity.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlero.tc.R;
import com.fenlero.tc.adapter.MineDeliveredAdapter;
import com.fenlero.tc.base.BaseActivity;
import com.fenlero.tc.bean.TestMineDeliveredBean;

import java.util.ArrayList;
import java.util.List;

public class MineDeliveredActivity extends BaseActivity {

    @BindView(R.id.mine_delivered_back)
    ImageView mineDeliveredBack;
    @BindView(R.id.mine_delivered_rv)
    RecyclerView mineDeliveredRv;

    @Override
    public int getLayoutId() {
        return R.layout.minedelivered_activity;
    }

    @Override
    protected void createView() {
        // Every row gets the same company, size, place, type and status strings, so all ten rows
        // look alike.
        List<TestMineDeliveredBean> list = new ArrayList<>();
        for (int i = 0; i < 10; i++)
        {
            TestMineDeliveredBean testMineDeliveredBean = new TestMineDeliveredBean();
            testMineDeliveredBean.setCompany("示例商贸有限公司");
            testMineDeliveredBean.setNumber("100-500人");
            testMineDeliveredBean.setPlace("菲律宾 马尼拉 市中心");
            testMineDeliveredBean.setType("商贸工资");
            testMineDeliveredBean.setStatus("未认证");
            list.add(testMineDeliveredBean);
        }
        mineDeliveredRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter lives only in this method, and no field keeps it.
        MineDeliveredAdapter mineDeliveredAdapter = new MineDeliveredAdapter();
        mineDeliveredAdapter.setNewData(list);
        mineDeliveredRv.setAdapter(mineDeliveredAdapter);
    }


    @OnClick(R.id.mine_delivered_back)
    public void onViewClicked() {
        // The back tap arrives through the view binding and closes the screen.
        finish();
    }
}
