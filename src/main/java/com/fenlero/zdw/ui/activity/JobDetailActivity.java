/*
 * Shows one posted job, chosen by the id passed to start, along with its company and employer. The
 * job detail is requested in initData and again in every onResume, and each result replaces
 * mJobDetail and refills the job views and skill chips. Company and employer info is fetched once,
 * both together, on the io scheduler. Clicks close the page, delete the job after a confirm
 * dialog, open the edit page once a detail has loaded, or open the web page for placing the job on
 * top.
 */
package com.fenlero.zdw.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenlero.tc.R;
import com.fenlero.tc.base.AGWebActivity;
import com.fenlero.tc.base.Content;
import com.fenlero.zdw.model.hr.Employer;
import com.fenlero.zdw.presenter.CompanyDetailPresenter;
import com.fenlero.zdw.presenter.CompanyDetailPresenter.MyCompanyInfoResponse;
import com.fenlero.zdw.presenter.JobPresenter;
import com.fenlero.zdw.presenter.JobPresenter.JobDetailResponse;
import com.fenlero.zdw.presenter.JobPresenter.JobDetailResponse.JobDetail;
import com.fenlero.zdw.presenter.UserPresenter;
import com.fenlero.zdw.ui.fragment.EditJobFragment;
import com.fenlero.zdw.ui.view.recyclerview.layoutmanager.FlowLayoutManager;
import com.caltavik.basic.base.BaseActivity;
import com.caltavik.basic.dialog.DeleteJobDialog;
import com.caltavik.basic.persenter.ObserverOnNext;
import com.caltavik.basic.utils.GlideUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 在招职位详情页面
 */
public class JobDetailActivity extends BaseActivity {
    /**
     * Intent extra key for the job id; written by start and read in initData.
     */
    private static final String JOB_ID = "jobId";

    @BindView(R.id.tv_conversation_num)
    TextView mTvConversationNum;
    @BindView(R.id.tv_look_num)
    TextView mTvLookNum;
    @BindView(R.id.tv_detail)
    TextView mTvDetail;
    @BindView(R.id.rv_skills)
    RecyclerView mRvSkills;
    @BindView(R.id.tv_education)
    TextView mTvEducation;
    @BindView(R.id.tv_experience)
    TextView mTvExperience;
    @BindView(R.id.tv_job_name)
    TextView mTvJobName;
    @BindView(R.id.tv_salary)
    TextView mTvSalary;
    @BindView(R.id.tv_boss_name)
    TextView mTvBossName;
    @BindView(R.id.tv_boss_position)
    TextView mTvBossPosition;
    @BindView(R.id.iv_boss_head)
    ImageView mIvBossHead;
    @BindView(R.id.tv_company_overview)
    TextView mTvCompanyOverview;
    @BindView(R.id.tv_company_name)
    TextView mTvCompanyName;
    @BindView(R.id.job_address)
    TextView mJobAddress;
    /**
     * Skill tags of the current job, one string per chip.
     */
    private BaseQuickAdapter<String, BaseViewHolder> mAdapter;
    private String mJobId;
    /**
     * Last loaded detail; null until the first refresh delivers, and the edit button does nothing
     * while it is null.
     */
    private JobDetailResponse.JobDetail mJobDetail;

    /**
     * Entry point for callers; the job id is the only value this page reads from its intent.
     */
    public static void start(Context context, String jobId) {
        Intent intent = new Intent(context, JobDetailActivity.class);
        intent.putExtra(JOB_ID, jobId);
        context.startActivity(intent);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_job_detail;
    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
        mJobId = getIntent().getStringExtra(JOB_ID);
        initRv();
        refresh(mJobId);
        // Company and employer info does not depend on the job id, so it is loaded only here and
        // not again on resume.
        initCompanyDetail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the detail each time the page returns to the front, so changes saved on the edit
        // page show up on return.
        refresh(mJobId);
    }

    @OnClick({R.id.tv_close, R.id.iv_edit, R.id.iv_delete, R.id.iv_back, R.id.tv_place_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_delete:
                // On confirm, the job is deleted by mJobId and the page closes only when the
                // result is true; on false it stays open.
                DeleteJobDialog dialog = new DeleteJobDialog();
                dialog.show(getSupportFragmentManager(), null);
                dialog.setListener(new DeleteJobDialog.Listener() {
                    @Override
                    public void submit() {
                        new JobPresenter()
                                .deleteJob(mJobId)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ObserverOnNext<Boolean>() {
                                    @Override
                                    public void onNext(Boolean isSuccess) {
                                        if (isSuccess) {
                                            finish();
                                        }
                                    }
                                });
                    }
                });
                break;
            case R.id.iv_edit:
                // Ignored until the first refresh has filled mJobDetail; the edit page is opened
                // with the loaded detail's id.
                if (mJobDetail != null) {
                    // 将详细信息展示页面的数据封装成 Model
                    EditJobFragment.Model model = new EditJobFragment.Model(mJobDetail);
                    EditJobActivity.start(this, mJobDetail.getId());
                }
                break;
            case R.id.tv_place_top:
                // Without a job id there is nothing to place on top, so the click is ignored.
                if (mJobId == null) return;
                String content = "flbzpbase/app/appPage/top?zpuserid=%s&worktypeid=%s";
                String zpId = UserPresenter.getZpId();
                // The two %s are filled in order, user id first and job id second; BASEURL is then
                // prefixed to form the page address.
                content = String.format(content, zpId, mJobId);
                String url = Content.BASEURL + content;
                AGWebActivity.start(this, url);
                break;
        }
    }

    /**
     * Skills wrap onto new rows through FlowLayoutManager; each chip shows one skill string with a
     * gray background drawable and gray text.
     */
    private void initRv() {
        mRvSkills.setLayoutManager(new FlowLayoutManager());
        mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_select_skill) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv, item);
                helper.setBackgroundRes(R.id.tv, com.caltavik.basic.R.drawable.corners6_s1_gray);
                helper.setTextColor(R.id.tv, mContext.getResources().getColor(com.caltavik.basic.R.color.gray_999999));
            }
        };
        mRvSkills.setAdapter(mAdapter);
    }

    /**
     * Requests the detail for jobId, then on the main thread stores it in mJobDetail and fills
     * every job view.
     */
    private void refresh(String jobId) {
        JobPresenter presenter = new JobPresenter();
        presenter.requestJobDetail(jobId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverOnNext<JobDetail>() {
                    @Override
                    public void onNext(JobDetail jobDetail) {
                        mJobDetail = jobDetail;
                        // The counts are numbers; concatenating with "" turns them into text,
                        // since TextView.setText with an int is read as a resource id.
                        mTvConversationNum.setText("" + jobDetail.getTalknum());
                        mTvLookNum.setText("" + jobDetail.getViewnum());
                        mTvDetail.setText(jobDetail.getTypedemo());
                        mTvEducation.setText(jobDetail.getEduname());
                        mTvExperience.setText(jobDetail.getHisworkneed());
                        mTvJobName.setText(jobDetail.getWorktypename());
                        // With minprice 5 and maxprice 10 this shows "5-10K".
                        mTvSalary.setText(String.format("%d-%dK", jobDetail.getMinprice(), jobDetail.getMaxprice()));
                        String skillTitles = jobDetail.getSkilltitle();
                        // Skills arrive as one comma-joined string: "Java,Kotlin" becomes two
                        // chips.
                        String[] skillTitleArray = skillTitles.split(",");
                        // Copied into an ArrayList so the adapter holds a resizable list, not the
                        // fixed-size view that Arrays.asList returns.
                        mAdapter.setNewData(new ArrayList<String>(Arrays.asList(skillTitleArray)));
                    }
                });
    }

    /**
     * Runs the company request and then the employer request, one after the other on the io
     * scheduler, and passes both results to the main thread in one array.
     */
    private void initCompanyDetail() {
        // 异步获取到企业信息和老板信息
        Observable.create(new ObservableOnSubscribe<Object[]>() {
            @Override
            public void subscribe(ObservableEmitter<Object[]> emitter) throws Exception {
                CompanyDetailPresenter companyDetailPresenter = new CompanyDetailPresenter();
                MyCompanyInfoResponse.Company company = companyDetailPresenter.requestMyCompanyInfo();
                UserPresenter userPresenter = new UserPresenter();
                Employer employer = userPresenter.requestEmployerMe();
                // Index 0 holds the company and index 1 the employer; the casts in onNext depend
                // on this order.
                Object[] objects = {company, employer};
                emitter.onNext(objects);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverOnNext<Object[]>() {
                    @Override
                    public void onNext(Object[] objects) {
                        MyCompanyInfoResponse.Company company = (MyCompanyInfoResponse.Company) objects[0];
                        Employer employer = (Employer) objects[1];
                        initCompanyDetail(company, employer);
                    }
                });
    }

    /**
     * Fills the boss name, position and head image from the employer, and the company name and
     * summary line from the company.
     */
    private void initCompanyDetail(MyCompanyInfoResponse.Company company,
                                   Employer employer) {

        mTvBossName.setText(employer.getZpname());
        mTvBossPosition.setText(employer.getWorkname());
        // The image path is appended to BASEIMGURL and loaded with GlideUtils options built from a
        // circle crop and the default head image.
        Glide.with(this)
                .load(Content.BASEIMGURL + employer.getImgurl())
                .apply(GlideUtils.placeHolder(
                        GlideUtils.circleCrop(),
                        R.mipmap.head_default))
                .into(mIvBossHead);
        mTvCompanyName.setText(company.getComname());
        // Joins three company fields with middle dots, for example "A·B·C".
        String text = String.format("%s·%s·%s",
                company.getRouziname(),
                company.getComsizename(),
                company.getWorkclass());
        mTvCompanyOverview.setText(text);
    }
}
