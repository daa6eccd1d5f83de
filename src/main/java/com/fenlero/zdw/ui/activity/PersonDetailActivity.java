/*
 * Shows a job seeker's profile to an employer and lets the employer open a chat with that person.
 * start packs the person id, job id and work type into extras. initData reads them and asks
 * PersonDetailPresenter for the detail, then fills the views on the main thread. The submit button
 * asks ChatPresenter on an io thread whether chatting is allowed, then opens MyChatActivity or
 * shows a toast.
 */
package com.fenlero.zdw.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.fenlero.tc.R;
import com.fenlero.tc.base.Content;
import com.fenlero.zdw.presenter.ChatPresenter;
import com.fenlero.zdw.presenter.PersonDetailPresenter;
import com.fenlero.zdw.ui.view.recyclerview.adapter.WorkHistoryAdapter;
import com.caltavik.basic.base.BaseActivity;
import com.caltavik.basic.persenter.ObserverOnNext;
import com.caltavik.basic.utils.GlideUtils;
import com.caltavik.basic.utils.common.MyToast;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PersonDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_describe)
    TextView mTvDescribe;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_state_work)
    TextView mTvStateWork;
    @BindView(R.id.tv_state_online)
    TextView mTvStateOnline;
    @BindView(R.id.tv_years)
    TextView mTvYears;
    @BindView(R.id.tv_education)
    TextView mTvEducation;
    @BindView(R.id.tv_age)
    TextView mTvAge;
    @BindView(R.id.tv_expect)
    TextView mTvExpect;
    @BindView(R.id.tv_expect_job)
    TextView mTvExpectJob;
    @BindView(R.id.tv_expect_content)
    TextView mTvExpectContent;
    @BindView(R.id.tv_experience)
    TextView mTvExperience;
    @BindView(R.id.tv_person_info)
    TextView mTvPersonInfo;
    @BindView(R.id.tv_salary)
    TextView mTvSalary;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private WorkHistoryAdapter mAdapter;
    private String mPersonId;
    /**
     * Public key, unlike the other two, so other code can refer to it.
     */
    public static final String JOB_ID = "job_id";
    private String mJobId;
    /**
     * Passed to ChatPresenter.startChat alongside the person id when the chat button is pressed.
     */
    private String mWorkType;

    private static final String PERSON_ID = "person";
    private static final String WORK_TYPE = "workType";

    /**
     * All three values are stored as string extras; initData reads them back with the same keys.
     */
    public static void start(Context context,String personId, String jobId,String workType){
        Intent intent = new Intent(context,PersonDetailActivity.class);
        intent.putExtra(PERSON_ID,personId);
        intent.putExtra(JOB_ID, jobId);
        intent.putExtra(WORK_TYPE,workType);
        context.startActivity(intent);
    }





    @Override
    public int setLayoutId() {
        return R.layout.activity_person_detail;
    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
        mPersonId = getIntent().getStringExtra(PERSON_ID);
        mJobId = getIntent().getStringExtra(JOB_ID);
        mWorkType = getIntent().getStringExtra(WORK_TYPE);
        // Work history is shown as a vertical list. The adapter starts empty and is filled when
        // the detail response arrives.
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new WorkHistoryAdapter();
        mRv.setAdapter(mAdapter);
        PersonDetailPresenter presenter = new PersonDetailPresenter();
        presenter.requestPersonDetail(mPersonId, mJobId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverOnNext<PersonDetailPresenter.Response.DataBean>() {
                    @Override
                    public void onNext(PersonDetailPresenter.Response.DataBean dataBean) {
                        // Calls the one-argument overload below, not this lifecycle method.
                        initData(dataBean);
                    }
                });
    }

    /**
     * This overload fills the page from one response. The lifecycle initData() takes no arguments.
     * A work status outside 0–3 leaves the status text as the layout set it. Only the first
     * wanted-job entry is shown; with none, the expectation texts stay as the layout set them.
     * Salary bounds 5 and 10 display as "5K~10K".
     */
    private void initData(PersonDetailPresenter.Response.DataBean dataBean) {
        //名字
        mTvName.setText(dataBean.getUserinfo().getName());
        //头像
        String headUrl = Content.BASEIMGURL+dataBean.getUserinfo().getImgurl();
        // The image path from the response is added to Content.BASEIMGURL. The image is cropped to
        // a circle, and head_default shows while it loads.
        Glide.with(this).load(headUrl).apply(GlideUtils.placeHolder(GlideUtils.circleCrop(), R.mipmap.head_default)).into(mIvHead);
        //年工作经验
        int workynum = dataBean.getUserinfo().getWorkynum();
        // An int is turned into text with a suffix, e.g. 3 becomes "3年".
        mTvYears.setText(workynum+"年");
        //教育程度
        String sclevel = dataBean.getUserinfo().getSclevel();
        // The education text is shown exactly as the server sends it.
        mTvEducation.setText(sclevel);
        //年龄
        int agenum = dataBean.getUserinfo().getAgenum();
        // Same pattern as the years field, e.g. 28 becomes "28岁".
        mTvAge.setText(agenum+"岁");
        //个人描述
        String demo = dataBean.getUserinfo().getDemo();
        // The personal description goes straight into the info text view.
        mTvPersonInfo.setText(demo);
        //工作状态
        switch (dataBean.getUserinfo().getWorkstatus()){
            //0随时找工作 1在职可找工作 2在职考虑跳槽 3在职暂不考虑
            case 0:
                // Each status code maps to a fixed label here.
                mTvStateWork.setText("离职-随时到岗");
                break;
            case 1:
                mTvStateWork.setText("在职-月内到岗");
                break;
            case 2:
                mTvStateWork.setText("在职-考虑机会");
                break;
            case 3:
                mTvStateWork.setText("在职-暂不考虑");
                break;
        }
        //期望
        if (!dataBean.getUserwant().isEmpty()) {
            // The list is checked for emptiness but not for null; a null list would throw at
            // isEmpty.
            PersonDetailPresenter.Response.DataBean.UserwantBean userWant = dataBean.getUserwant().get(0);
            //期望职位
            mTvExpectJob.setText(userWant.getWorktype()+","+userWant.getWorkcicytname());
            //工种
            mTvExpectContent.setText(userWant.getWorkclass());
            //薪水
            mTvSalary.setText(String.format("%sK~%sK","" + userWant.getWorkstartprice(), "" + userWant.getWorkendprice()));
        }
        //工作经历
        List<PersonDetailPresenter.Response.DataBean.UserworkBean> userworks = dataBean.getUserwork();
        // The work-history list replaces whatever the adapter held, so loading the page again does
        // not add duplicate rows.
        mAdapter.setNewData(userworks);
    }


    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        // startChat returns its answer directly and may block, so it runs on an io thread. The
        // result is then moved to the main thread, which both branches below need in order to
        // start an activity or show a toast.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                boolean canChat = new ChatPresenter().startChat(mPersonId,mWorkType);
                emitter.onNext(canChat);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverOnNext<Boolean>() {
                    @Override
                    public void onNext(Boolean canChat) {
                        if (canChat) {
                            // The person id is used as the chat partner id, which MyChatActivity
                            // reads as its "userId" extra.
                            MyChatActivity.start(PersonDetailActivity.this, mPersonId);
                        }else {
                            MyToast.show("余额不足，无法聊天");
                        }
                    }
                });

    }
}
