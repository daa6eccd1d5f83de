/*
 * Recruiter's "mine" page: a header with avatar, name and position, and nine rows that each open
 * another screen. initData finds the header views and registers the fragment as the click listener
 * of every row. On each onResume, refreshEmployer loads the employer profile on an io thread and
 * binds it to the header on the main thread. onClick maps the tapped row's id to the screen it
 * opens.
 */
package com.fenlero.zdw.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenlero.tc.R;
import com.fenlero.tc.activity.zdw.zdwmine.ZPCommunicatedActivity;
import com.fenlero.tc.activity.zdw.zdwmine.ZPInterestedActivity;
import com.fenlero.tc.activity.zdw.zdwmine.ZPInterviewActivity;
import com.fenlero.tc.base.Content;
import com.fenlero.zdw.model.hr.Employer;
import com.fenlero.zdw.presenter.UserPresenter;
import com.fenlero.zdw.ui.activity.AddCompanyInfoActivity;
import com.fenlero.zdw.ui.activity.AddHRInfoActivity;
import com.fenlero.zdw.ui.activity.EquityActivity;
import com.fenlero.zdw.ui.activity.InfoManagerActivity;
import com.fenlero.zdw.ui.activity.JobManageActivity;
import com.fenlero.zdw.ui.activity.RechargeActivity;
import com.caltavik.basic.base.BaseFragment;
import com.caltavik.basic.persenter.ObserverOnNext;
import com.caltavik.basic.utils.GlideUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 招聘者的“我的”页：头像、名字，以及各功能入口
 */
public class MineFragment extends BaseFragment implements View.OnClickListener {
    /**
     * These three header views are filled only in refreshEmployer's onNext; until then they show
     * whatever the layout gives them.
     */
    private ImageView mIvHead;
    private TextView mTvName;
    private TextView mTvPosition;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initData(View view) {
        mIvHead = view.findViewById(R.id.iv_head);
        mTvName = view.findViewById(R.id.tv_name);
        mTvPosition = view.findViewById(R.id.tv_position);
        // Each id must exist in fragment_mine, or findViewById returns null and setOnClickListener
        // throws. It also needs a case in onClick, or tapping the row does nothing.
        int[] ids = {R.id.tv_hr_info, R.id.tv_company_info, R.id.tv_job_manage, R.id.tv_communicated,
                R.id.tv_interested, R.id.tv_interview, R.id.tv_recharge, R.id.tv_equity,
                R.id.tv_info_manager};
        for (int id : ids) {
            view.findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 每次回到本页都重新获取，编辑个人信息后能看到新的头像和名字
        refreshEmployer();
    }

    /**
     * A new UserPresenter is made on each call. A null employer emits nothing and only completes,
     * so the header keeps its earlier content.
     */
    private void refreshEmployer() {
        Observable.create(new ObservableOnSubscribe<Employer>() {
            @Override
            public void subscribe(ObservableEmitter<Employer> emitter) throws Exception {
                Employer employer = new UserPresenter().requestEmployerMe();
                if (employer != null) {
                    emitter.onNext(employer);
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverOnNext<Employer>() {
                    @Override
                    public void onNext(Employer employer) {
                        // The answer can arrive after the fragment's view is gone, for example
                        // after the user leaves the page. getView() is null then, and the method
                        // returns before touching the views or starting a Glide load.
                        if (getView() == null) {
                            return;
                        }
                        mTvName.setText(employer.getZpname());
                        mTvPosition.setText(employer.getWorkname());
                        // The server gives a relative path, so the base URL is put in front of it.
                        // For example, "a/b.jpg" becomes Content.BASEIMGURL + "a/b.jpg". A null
                        // path stays null instead of becoming the base URL followed by the text
                        // "null".
                        String head = employer.getImgurl() == null ? null : Content.BASEIMGURL + employer.getImgurl();
                        // Glide.with(this fragment) ties the image request to the fragment's
                        // lifecycle.
                        Glide.with(MineFragment.this)
                                .load(head)
                                .apply(GlideUtils.placeHolder(GlideUtils.circleCrop(), R.mipmap.head_default))
                                .into(mIvHead);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Six rows open their screen with an intent built here. The communicated, interested and
        // interview rows use the target activity's own start(Context) helper. Ids with no case are
        // ignored.
        switch (v.getId()) {
            case R.id.tv_hr_info:
                startActivity(new Intent(getContext(), AddHRInfoActivity.class));
                break;
            case R.id.tv_company_info:
                startActivity(new Intent(getContext(), AddCompanyInfoActivity.class));
                break;
            case R.id.tv_job_manage:
                startActivity(new Intent(getContext(), JobManageActivity.class));
                break;
            case R.id.tv_communicated:
                ZPCommunicatedActivity.start(getContext());
                break;
            case R.id.tv_interested:
                ZPInterestedActivity.start(getContext());
                break;
            case R.id.tv_interview:
                ZPInterviewActivity.start(getContext());
                break;
            case R.id.tv_recharge:
                startActivity(new Intent(getContext(), RechargeActivity.class));
                break;
            case R.id.tv_equity:
                startActivity(new Intent(getContext(), EquityActivity.class));
                break;
            case R.id.tv_info_manager:
                startActivity(new Intent(getContext(), InfoManagerActivity.class));
                break;
        }
    }
}
