/*
 * Lists the employer's posted jobs, filtered by a state chosen in a dialog. The title bar's
 * listener either goes back or opens that dialog, and choosing a state sets the title text and
 * reloads the list for that state. Tapping a job opens JobDetailActivity with its id, and the add
 * button opens PublishJobActivity. Each load goes through requestJobAndRefreshRv, which replaces
 * the adapter's whole list on the main thread.
 */
package com.fenlero.zdw.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenlero.tc.R;
import com.fenlero.zdw.model.net.response.Job;
import com.fenlero.zdw.presenter.JobPresenter;
import com.fenlero.zdw.ui.dialog.JobStateSelectDialog;
import com.fenlero.zdw.ui.view.JobManagerTitle;
import com.fenlero.zdw.ui.view.recyclerview.adapter.JobAdapter;
import com.caltavik.basic.base.BaseActivity;
import com.caltavik.basic.persenter.ObserverOnNext;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class JobManageActivity extends BaseActivity {

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(com.caltavik.basic.R.id.title)
    JobManagerTitle mTitle;
    /**
     * A single presenter, created with the activity, serves every load.
     */
    private JobPresenter mPresenter = new JobPresenter();
    private JobAdapter mAdapter;
    /**
     * Created in initData and read in onResume for the current filter, so initData must have run
     * before onResume.
     */
    private JobStateSelectDialog mDialog;

    @Override
    public int setLayoutId() {
        return R.layout.activity_job_mananger;
    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
        mDialog = new JobStateSelectDialog();
        mDialog.setListener(new JobStateSelectDialog.Listener() {
            @Override
            public void sateSelect(String title, int state) {
                mTitle.setTitle(title);
                requestJobAndRefreshRv(state);
            }
        });
        initRv();
        mTitle.setListener(new JobManagerTitle.Listener() {
            @Override
            public void back() {
                JobManageActivity.this.finish();
            }

            @Override
            public void showDialog() {
                mDialog.show(getSupportFragmentManager(), null);
            }
        });

        // Initial load with all states.
        requestJobAndRefreshRv(JobPresenter.ALL);
    }

    private void initRv() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new JobAdapter();
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view,
                                    int position) {
                // The tapped position indexes the adapter's current data, which is the list from
                // the last load.
                Job job = mAdapter.getData().get(position);
                JobDetailActivity.start(JobManageActivity.this, job.getId());
            }
        });
    }

    private void requestJobAndRefreshRv(int state) {
        mPresenter.requestJob(state)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverOnNext<List<Job>>() {
                    @Override
                    public void onNext(List<Job> jobs) {
                        // setNewData swaps in the whole list, so loading one state drops the jobs
                        // shown for the previous state.
                        mAdapter.setNewData(jobs);
                    }
                });
    }

    @OnClick(R.id.btn_add)
    public void onViewClicked() {
        startActivity(new Intent(this, PublishJobActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads with the dialog's current state, so jobs published or changed elsewhere show on
        // return while the chosen filter is kept.
        requestJobAndRefreshRv(mDialog.getState());
    }
}
