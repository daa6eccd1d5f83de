/*
 * Shows the second level of the work-type picker. It takes the child list passed by
 * JobTypeActivity under "list2add". On a tap it forwards that entry's children as "list3add", with
 * the unchanged FromWhere tag, to JobTypeThirdActivity. Like the first level, it publishes itself
 * in a static field so the third level can finish it, and onDestroy clears that field.
 */
package com.fenlero.tc.activity.job;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenlero.tc.R;
import com.fenlero.tc.adapter.JobTypeSecondAdapter;
import com.fenlero.tc.base.BaseActivity;
import com.fenlero.tc.bean.JobTypeBean;

import java.io.Serializable;
import java.util.List;

public class JobTypeSecendActivity extends BaseActivity {

    @BindView(R.id.jobtype2_back)
    ImageView jobtype2Back;
    @BindView(R.id.jobtype2_rv)
    RecyclerView jobtype2Rv;
    private JobTypeSecondAdapter jobTypeSecondAdapter;
    /**
     * Read by JobTypeThirdActivity to close this level once a final type is chosen.
     */
    public static JobTypeSecendActivity jobTypeSecendActivity;

    @Override
    public int getLayoutId() {
        return R.layout.jobtype2_activity;
    }

    @Override
    protected void createView() {
        jobTypeSecendActivity = this;
        // Unchecked cast. The extra must hold the list type that JobTypeActivity wrote, and it is
        // null if the extra is missing.
        final List<JobTypeBean.DataBean.ChildrenBeanX> list2add = (List<JobTypeBean.DataBean.ChildrenBeanX>) getIntent().getSerializableExtra("list2add");
        // A missing tag becomes the text "null" and is passed on unchanged.
        final String fromWhere = ""+getIntent().getStringExtra("FromWhere");
        jobtype2Rv.setLayoutManager(new LinearLayoutManager(JobTypeSecendActivity.this));
        jobTypeSecondAdapter = new JobTypeSecondAdapter();
        jobTypeSecondAdapter.setNewData(list2add);
        jobtype2Rv.setAdapter(jobTypeSecondAdapter);
        jobTypeSecondAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes list2add, which is the adapter's data, so the children belong
                // to the tapped row.
                List<JobTypeBean.DataBean.ChildrenBeanX.ChildrenBean> list3add = list2add.get(position).getChildren();
                Intent intent = new Intent(JobTypeSecendActivity.this,JobTypeThirdActivity.class);
                intent.putExtra("list3add",(Serializable) list3add);
                intent.putExtra("FromWhere",fromWhere);
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.jobtype2_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the field only while it still refers to this instance, leaving a newer instance's
        // reference intact.
        if (jobTypeSecendActivity == this) {
            jobTypeSecendActivity = null;
        }
    }
}
