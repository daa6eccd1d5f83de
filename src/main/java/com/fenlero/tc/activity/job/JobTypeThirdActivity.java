/*
 * Shows the last level of the work-type picker and records the name of the tapped entry. Where the
 * name goes depends on the FromWhere tag carried down from the first level. For
 * "MrAddUserworkActivity" it also posts a request for the skills of that type, then broadcasts and
 * stores the result. After any tap it finishes the first two levels, if they are still alive, and
 * then itself.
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
import com.fenlero.tc.adapter.JobTypeThirdAdapter;
import com.fenlero.tc.base.BaseActivity;
import com.fenlero.tc.base.net.RequestCallBack;
import com.fenlero.tc.bean.JobTypeBean;
import com.fenlero.tc.bean.SkillByWorktype;
import com.fenlero.tc.utils.JsonUtil;
import com.fenlero.tc.utils.PreferenceUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JobTypeThirdActivity extends BaseActivity {

    @BindView(R.id.jobtype3_back)
    ImageView jobtype2Back;
    @BindView(R.id.jobtype3_rv)
    RecyclerView jobtype3Rv;
    private JobTypeThirdAdapter jobTypeThirdAdapter;

    /**
     * Broadcast action for the skill result. Receivers must register for this same string to get
     * the name and skill JSON.
     */
    public static final String action = "123";

    @Override
    public int getLayoutId() {
        return R.layout.jobtype3_activity;
    }

    @Override
    protected void createView() {
        // An absent tag becomes "null" and matches neither comparison below, so the name is stored
        // under "JobType".
        final String fromWhere = ""+getIntent().getStringExtra("FromWhere");
        final List<JobTypeBean.DataBean.ChildrenBeanX.ChildrenBean> list3add = (List<JobTypeBean.DataBean.ChildrenBeanX.ChildrenBean>) getIntent().getSerializableExtra("list3add");
        jobtype3Rv.setLayoutManager(new LinearLayoutManager(JobTypeThirdActivity.this));
        jobTypeThirdAdapter = new JobTypeThirdAdapter();
        jobTypeThirdAdapter.setNewData(list3add);
        jobtype3Rv.setAdapter(jobTypeThirdAdapter);
        jobTypeThirdAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // Exact string match against the caller's tag. Each branch writes a different
                // preference key, so each caller reads its own choice.
                if (fromWhere.equals("AddWorkExperienceActivity")){
                    PreferenceUtils.setString(JobTypeThirdActivity.this,"JobTypeWE",""+list3add.get(position).getName());
                }else if (fromWhere.equals("MrAddUserworkActivity")){
                    PreferenceUtils.setString(JobTypeThirdActivity.this,"JobTypeMR",""+list3add.get(position).getName());
                    Map<String, String> map1 = new HashMap<>();
                    map1.put("name",""+list3add.get(position).getName());
                    // The request sends the chosen name under the key "name". The reply holds the
                    // skills for that work type.
                    postHttpMessage(Content.BASEURL + "flbzpbase/api/dic/getSkillByWorktype",map1,SkillByWorktype.class,new RequestCallBack<SkillByWorktype>() {
                        @Override
                        public void requestSuccess(SkillByWorktype json) {
                            if (json.getReturnCode().equals("00")){
                                // The broadcast carries both the name and the whole response as
                                // JSON, so a receiver can update without reading preferences.
                                Intent intent = new Intent(action);
                                intent.putExtra("JobTypeMR",""+list3add.get(position).getName());
                                intent.putExtra("JobSkill",""+ JsonUtil.objectToJson(json));
                                sendBroadcast(intent);

                                // The same JSON is also saved under "JobSkill", where it can be
                                // read after the broadcast has passed.
                                PreferenceUtils.setString(JobTypeThirdActivity.this,"JobSkill",""+ JsonUtil.objectToJson(json));

                            }else {
                                Toast.makeText(mContext, json.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }else {
                    PreferenceUtils.setString(JobTypeThirdActivity.this,"JobType",""+list3add.get(position).getName());
                }
                // The first two levels hold their static fields until they are destroyed.
                if (JobTypeActivity.jobTypeActivity != null) {
                    // Closing the first two levels as well returns the user to the screen that
                    // opened the picker, not to an earlier level.
                    JobTypeActivity.jobTypeActivity.finish();
                }
                if (JobTypeSecendActivity.jobTypeSecendActivity != null) {
                    JobTypeSecendActivity.jobTypeSecendActivity.finish();
                }
                // This level closes last, after the earlier ones have been asked to finish.
                JobTypeThirdActivity.this.finish();
            }
        });
    }

    @OnClick(R.id.jobtype3_back)
    public void onViewClicked() {
        // The back button closes only this level, leaving the second and first levels open.
        finish();
    }
}
