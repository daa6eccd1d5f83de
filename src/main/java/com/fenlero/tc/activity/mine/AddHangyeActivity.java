/*
 * Fetches the industry dictionary entries from the server and shows them as tags in a flow layout.
 * The adapter is attached to the list only after a successful response with return code "00";
 * otherwise a toast shows the server message. Tapping an entry returns its type name under
 * "HangyeType" with result code 22 and closes the screen.
 */
package com.fenlero.tc.activity.mine;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenlero.tc.R;
import com.fenlero.tc.adapter.AddHangyeAdapter;
import com.fenlero.tc.base.BaseActivity;
import com.fenlero.tc.base.Content;
import com.fenlero.tc.base.net.RequestCallBack;
import com.fenlero.tc.bean.HangyeBean;
import com.fenlero.zdw.ui.view.recyclerview.layoutmanager.FlowLayoutManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 选择行业
 */

public class AddHangyeActivity extends BaseActivity {
    @BindView(R.id.addhangye_back)
    ImageView addhangyeBack;
    @BindView(R.id.addhangye_rv)
    RecyclerView addhangyeRv;
    private AddHangyeAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.addhangye_activity;
    }

    @Override
    protected void createView() {
        adapter = new AddHangyeAdapter();
        // The layout manager is set now, but the adapter waits for the response below.
        addhangyeRv.setLayoutManager(new FlowLayoutManager());
        Map<String, String> map = new HashMap<>();
        map.put("dictype", "2");
        postHttpMessage(Content.BASEURL + "flbzpbase/api/dic/getdictype", map, HangyeBean.class, new RequestCallBack<HangyeBean>() {
            @Override
            public void requestSuccess(final HangyeBean bean) {
                if (bean.getReturnCode().equals("00")) {
                    // If the request does not succeed, no adapter is attached, so the list stays
                    // empty.
                    addhangyeRv.setAdapter(adapter);
                    adapter.setNewData(bean.getData());
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent intent = new Intent();
                            // Reads from the response list captured as final. It is the same list
                            // passed to setNewData, so position matches the tapped tag.
                            intent.putExtra("HangyeType", bean.getData().get(position).getTypename());
                            // Result code 22 is the value AddIntentionActivity checks in
                            // onActivityResult to take the chosen industry.
                            setResult(22, intent);
                            finish();
                        }
                    });

                } else {
                    Toast.makeText(mContext, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                }

            }
        });


    }

    @OnClick(R.id.addhangye_back)
    public void onViewClicked() {
        finish();
    }
}
