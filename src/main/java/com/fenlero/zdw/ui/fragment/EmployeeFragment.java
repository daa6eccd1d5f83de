/*
 * Lists applicants for the jobs returned by JobPresenter, with a horizontal strip of job titles
 * above the list of applicants. Each time the page becomes visible it reloads the jobs, selects
 * the first one and asks EmployeeFilterPresenter for matching applicants. The presenter holds the
 * shared query state (selected job, filter model and order type), and each job click, filter
 * result or order change updates it before calling refreshEmployeeRv. Only the newest applicant
 * request is kept alive.
 */
package com.fenlero.zdw.ui.fragment;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenlero.tc.R;
import com.fenlero.zdw.model.net.response.Employee;
import com.fenlero.zdw.model.net.response.Job;
import com.fenlero.zdw.model.ui.EmployeeRequireModel;
import com.fenlero.zdw.presenter.EmployeeFilterPresenter;
import com.fenlero.zdw.presenter.JobPresenter;
import com.fenlero.zdw.ui.activity.EmployeeRequireActivity;
import com.fenlero.zdw.ui.activity.PersonDetailActivity;
import com.fenlero.zdw.ui.view.PersonTabLayout;
import com.fenlero.zdw.ui.view.recyclerview.adapter.PersonAdapter;
import com.fenlero.zdw.ui.view.recyclerview.adapter.PersonTitleAdapter;
import com.caltavik.basic.base.BaseFragment;
import com.caltavik.basic.fragment.help.ActivityResultFragment;
import com.caltavik.basic.persenter.ObserverOnNext;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class EmployeeFragment extends BaseFragment {
    @BindView(R.id.rv_title)
    RecyclerView mRvTitle;
    @BindView(R.id.rv)
    RecyclerView mRv;

    @BindView(R.id.tab)
    PersonTabLayout mTab;
    private PersonAdapter mPersonAdapter;
    private PersonTitleAdapter mPersonTitleAdapter;
    /**
     * Last filter returned by EmployeeRequireActivity, null until one comes back; it is passed to
     * that screen as the data extra each time it opens.
     */
    private EmployeeRequireModel mEmployeeRequireModel;
    /**
     * Holds the job, filter and order type that requestEmployee uses; callers set these before
     * each refresh.
     */
    EmployeeFilterPresenter mPresenter = new EmployeeFilterPresenter();
    /**
     * Subscription of the latest applicant request, kept so that the next request can dispose it.
     */
    private Disposable mEmployeeRequest;
    Unbinder unbinder;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_employee;
    }

    @Override
    protected void initData(View view) {
        unbinder = ButterKnife.bind(this, view);
        initRvEmployee();
        initRvJob();
        mTab.setListener(new PersonTabLayout.Listener() {
            @Override
            public void selectFilter() {
                Intent intent = new Intent(getContext(), EmployeeRequireActivity.class);
                // Sends the current filter, which may be null; the returned one is stored both
                // here and in the presenter before the list reloads.
                intent.putExtra("data", mEmployeeRequireModel);
                ActivityResultFragment.getInstance(getFragmentManager())
                        .startForResult(intent, 1)
                        .subscribe(new ObserverOnNext<ActivityResultFragment.Model>() {
                                       @Override
                                       public void onNext(ActivityResultFragment.Model model) {
                                           mEmployeeRequireModel = (EmployeeRequireModel) model.getIntent().getSerializableExtra("data");
                                           mPresenter.setEmployeeRequire(mEmployeeRequireModel);
                                           refreshEmployeeRv();
                                       }
                                   }

                        );
            }
        });
        mTab.setOrderTypeListener(new PersonTabLayout.OrderTypeListener() {
            @Override
            public void orderTypeChange(int orderType) {
                mPresenter.setOrderType(orderType);
                refreshEmployeeRv();
            }
        });
    }

    private void initRvEmployee() {
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mPersonAdapter = new PersonAdapter();
        mRv.setAdapter(mPersonAdapter);
        mPersonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen with the applicant's user id plus the id and type of the
                // job attached to that applicant, so getJob must not return null here.
                Employee person = mPersonAdapter.getData().get(position);
                PersonDetailActivity.start(getActivity(), person.getQzuserid(), person.getJob().getId(),person.getJob().getWorktype());

            }
        });
    }

    private void initRvJob() {
        // Horizontal strip of job titles; bindToRecyclerView attaches the adapter, while the
        // applicant list uses setAdapter.
        mRvTitle.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mPersonTitleAdapter = new PersonTitleAdapter();
        mPersonTitleAdapter.bindToRecyclerView(mRvTitle);
        mPersonTitleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the clicked title, makes its job the query job and reloads the applicants.
                mPersonTitleAdapter.select(position);
                mPresenter.setJob(mPersonTitleAdapter.getData().get(position));
                refreshEmployeeRv();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads jobs only on becoming visible, not when the page is hidden.
        if (isVisibleToUser) {
            refreshJobRv();
        }
    }

    /**
     * 刷新招聘工作标题栏
     */
    private void refreshJobRv() {
        new JobPresenter().requestJob(JobPresenter.ALL)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverOnNext<List<Job>>() {
                    @Override
                    public void onNext(final List<Job> beans) {
                        mPersonTitleAdapter.setNewData(beans);
                        // 默认第一项被选中
                        if (beans.size() > 0) {
                            // select(0) is posted to the main looper so it runs after setNewData
                            // has been handled, while the presenter gets beans.get(0) and the
                            // refresh starts right away.
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    mPersonTitleAdapter.select(0);
                                }
                            });
                            mPresenter.setJob(beans.get(0));
                            refreshEmployeeRv();
                        } else {
                            // With an empty job list, nothing is selected and no applicants are shown.
                            mPresenter.setJob(null);
                            mPersonAdapter.setNewData(null);
                        }
                    }
                });
    }

    /**
     * 刷新应聘者列表
     */
    private void refreshEmployeeRv() {
        // Uses the job, filter and order type currently held by mPresenter. A request still
        // pending is dropped, so only the latest choice fills the list.
        mPresenter.requestEmployee()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverOnNext<List<Employee>>() {
                    // Runs when the new request starts, before its first onNext, so the older one
                    // is disposed before it could overwrite the list.
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (mEmployeeRequest != null) {
                            mEmployeeRequest.dispose();
                        }
                        mEmployeeRequest = d;
                    }

                    @Override
                    public void onNext(List<Employee> people) {
                        mPersonAdapter.setNewData(people);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in initData; the view fields are null afterwards.
        unbinder.unbind();
    }
}
