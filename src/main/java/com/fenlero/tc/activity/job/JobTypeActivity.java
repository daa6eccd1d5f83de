/*
 * Shows the first level of a three-level work-type picker, loaded from the server, and opens the
 * second level for the tapped entry. createView posts the request. On return code "00" it fills
 * the adapter; otherwise it shows the server's message. A tap passes that entry's children, plus
 * the caller's FromWhere tag, to JobTypeSecendActivity. The instance is published in a static
 * field so JobTypeThirdActivity can finish it after a final choice.
 */
package com.fenlero.tc.activity.job;

import com.fenlero.tc.base.Content;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenlero.tc.R;
import com.fenlero.tc.adapter.JobTypeAdapter;
import com.fenlero.tc.base.BaseActivity;
import com.fenlero.tc.base.net.RequestCallBack;
import com.fenlero.tc.bean.JobTypeBean;

import java.io.Serializable;
import java.util.List;

public class JobTypeActivity extends BaseActivity {

    @BindView(R.id.jobtype_back)
    ImageView jobtypeBack;
    @BindView(R.id.jobtype_rv)
    RecyclerView jobtypeRv;
    private JobTypeAdapter jobTypeAdapter;
    private List<JobTypeBean.DataBean> list;
    /**
     * Live instance, read by JobTypeThirdActivity to close this screen. onDestroy clears it only
     * while it still points here, so an older instance being destroyed cannot unset a newer one.
     */
    public static JobTypeActivity jobTypeActivity;

    @Override
    public int getLayoutId() {
        return R.layout.jobtype_activity;
    }

    @Override
    protected void createView() {
        jobTypeActivity = this;
        jobtypeRv.setLayoutManager(new LinearLayoutManager(JobTypeActivity.this));
        // Concatenating with "" turns a missing extra into the text "null", so the equals checks
        // further down never meet a null.
        final String fromWhere = ""+getIntent().getStringExtra("FromWhere");
        postHttpMessage(Content.BASEURL + "flbzpbase/api/dic/getworktype", JobTypeBean.class, new RequestCallBack<JobTypeBean>() {
            @Override
            public void requestSuccess(JobTypeBean json) {
                // On any code other than "00" no adapter is set, and the list stays empty apart
                // from the toast.
                if (json.getReturnCode().equals("00")){
                    list = json.getData();
                    jobTypeAdapter = new JobTypeAdapter();
                    jobTypeAdapter.setNewData(list);
                    jobtypeRv.setAdapter(jobTypeAdapter);
                    jobTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // position indexes list, which is the same list handed to the adapter,
                            // so the tapped row and its children match.
                            List<JobTypeBean.DataBean.ChildrenBeanX> list2add =list.get(position).getChildren() ;
                            Intent intent = new Intent(JobTypeActivity.this,JobTypeSecendActivity.class);
                            // The cast selects the Serializable overload of putExtra;
                            // JobTypeSecendActivity reads the value back under the same key.
                            intent.putExtra("list2add",(Serializable)list2add);
                            intent.putExtra("FromWhere",fromWhere);
                            startActivity(intent);
                        }
                    });
                }else {
                    Toast.makeText(mContext, ""+json.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @OnClick(R.id.jobtype_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (jobTypeActivity == this) {
            jobTypeActivity = null;
        }
    }
}
