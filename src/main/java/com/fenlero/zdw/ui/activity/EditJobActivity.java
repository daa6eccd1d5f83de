/*
 * Edits an existing job whose id arrives through start(). initData finds the EditJobFragment
 * declared in the layout, loads the job detail into it, and wires the submit button. On click, the
 * fragment's current model is sent with the same id through PublishJobPresenter, and the activity
 * closes once the save completes.
 */
package com.fenlero.zdw.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fenlero.tc.R;
import com.fenlero.zdw.presenter.JobPresenter;
import com.fenlero.zdw.presenter.PublishJobPresenter;
import com.fenlero.zdw.ui.fragment.EditJobFragment;
import com.caltavik.basic.base.BaseActivity;
import com.caltavik.basic.persenter.ObserverOnComplete;
import com.caltavik.basic.persenter.ObserverOnNext;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class EditJobActivity extends BaseActivity {
    private EditJobFragment mEditJobFragment;
    private String mJobId;
    private static final String JOB_ID = "id";


    /**
     * The id travels in the intent under the JOB_ID key, which initData reads back.
     */
    public static void start(Context context, String id) {
        Intent starter = new Intent(context, EditJobActivity.class);
        starter.putExtra(JOB_ID, id);
        context.startActivity(starter);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_edit_job;
    }

    @Override
    public void initData() {
        // The fragment comes from the layout, so it exists before refresh's callback calls
        // setModel on it.
        mEditJobFragment = (EditJobFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_edit_job);
        mJobId = getIntent().getStringExtra(JOB_ID);
        refresh(mJobId);
        // This only installs the click listener; nothing is sent until the button is pressed.
        submit(mJobId);
    }

    /**
     * 刷新数据
     */
    private void refresh(String jobId) {
        //TODO 用于编辑，详情回显
        new JobPresenter()
                .requestJobDetail(jobId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverOnNext<JobPresenter.JobDetailResponse.JobDetail>() {
                    @Override
                    public void onNext(JobPresenter.JobDetailResponse.JobDetail jobDetail) {
                        mEditJobFragment.setModel(new EditJobFragment.Model(jobDetail));
                    }
                });
    }

    //提交
    private void submit(String jobid) {
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model is read at click time so it includes the user's edits made after the
                // detail loaded.
                EditJobFragment.Model model = mEditJobFragment.getModel();
                PublishJobPresenter.SubmitParams params = new PublishJobPresenter.SubmitParams();
                params.setId(jobid);
                params.setEditJobFragmentModel(model);
                new PublishJobPresenter()
                        .submit(params)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ObserverOnComplete() {
                            @Override
                            public void onComplete() {
                                // The activity just closes on success; no result is passed back to
                                // the caller.
                                finish();
                            }
                        });
            }
        });
    }
}
