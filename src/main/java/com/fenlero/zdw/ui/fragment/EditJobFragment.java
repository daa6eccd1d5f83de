/*
 * Runs a job-posting form: free-text name and description fields plus pickers for job type, city,
 * skills, education, experience and salary, each opened by a click and written back into its
 * TextView. Job type and city come back through ActivityResultFragment results. Skills are first
 * fetched by JobRequirePresenter for the chosen type and then picked in SelectSkillActivity.
 * Education, experience and salary use dialogs backed by PublishJobPresenter, which also keeps the
 * salary bounds, with -1 for an open side. setModel fills the form, and getModel or getParams read
 * it back after checking the name and skills; all three need initData to have bound the views and
 * created the presenter.
 */
package com.fenlero.zdw.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenlero.tc.R;
import com.fenlero.tc.activity.job.CitySelectedActivity;
import com.fenlero.tc.activity.job.JobTypeActivity;
import com.fenlero.tc.utils.PreferenceUtils;
import com.fenlero.zdw.presenter.JobPresenter;
import com.fenlero.zdw.presenter.JobRequirePresenter;
import com.fenlero.zdw.presenter.PublishJobPresenter;
import com.fenlero.zdw.ui.activity.SelectSkillActivity;
import com.fenlero.zdw.ui.dialog.BaseSelectDialog;
import com.fenlero.zdw.ui.dialog.EducationSelectDialog;
import com.fenlero.zdw.ui.dialog.ExperienceSelectDialog;
import com.fenlero.zdw.ui.dialog.salary_select.SalarySelectDialog;
import com.caltavik.basic.base.BaseFragment;
import com.caltavik.basic.fragment.help.ActivityResultFragment;
import com.caltavik.basic.persenter.ObserverOnNext;
import com.caltavik.basic.utils.common.MyToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.Serializable;
import java.util.List;

public class EditJobFragment extends BaseFragment {

    /**
     * Set in initData and released in onDestroyView; the bound view fields are only usable between
     * those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.et_job_describe)
    EditText mEtJobDescribe;
    @BindView(R.id.et_job_name)
    TextView mEtJobName;
    @BindView(R.id.tv_job_type)
    TextView mTvJobType;
    @BindView(R.id.tv_job_address)
    TextView mTvAddress;
    @BindView(R.id.tv_skill_require)
    TextView mTvSkillRequire;
    @BindView(R.id.tv_education_require)
    TextView mTvEducationRequire;
    @BindView(R.id.tv_experience_require)
    TextView mTvExperienceRequire;
    @BindView(R.id.tv_salary_require)
    TextView mTvSalaryRequire;
    /**
     * Created in initData; supplies the education and experience option lists and keeps the chosen
     * min and max salary, which getModel and getParams read instead of parsing the salary label.
     */
    private PublishJobPresenter mPresenter;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_edit_job;
    }

    @Override
    protected void initData(View view) {
        // Views must be bound before anything touches them, and initJobRequire runs before any
        // dialog asks the presenter for its option lists.
        unbinder = ButterKnife.bind(this, view);
        mPresenter = new PublishJobPresenter();
        mPresenter.initJobRequire();
    }

    @OnClick({2131296556, 2131296557, 2131296564, 2131296551, 2131296549, 2131296562, 2131297798})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; each branch opens one picker whose result lands in
        // the matching TextView.
        switch (view.getId()) {

            case R.id.cl_education_require:
                selectEducationRequire();
                break;
            case R.id.cl_experience_require:
                selectExperienceRequire();
                break;
            case R.id.cl_job_type:
                Intent intent = new Intent(getContext(), JobTypeActivity.class);
                // The returned intent is not read: the chosen name is taken from the JobType
                // preference, with the default job-type string passed as the fallback value.
                ActivityResultFragment.getInstance(getFragmentManager()).startForResult(intent, 2).subscribe(new Consumer<ActivityResultFragment.Model>() {
                    @Override
                    public void accept(ActivityResultFragment.Model model) throws Exception {
                        String jobName = PreferenceUtils.getString(getContext(),"JobType",getResources().getString(R.string.publish_default_job_type));
                        mTvJobType.setText(jobName);
                    }
                });
                break;
            case R.id.cl_salary_require:
                selectSalaryRequire();
                break;
            case R.id.cl_skill_require:
                // Skills depend on the job type, so while the label still shows the default
                // job-type text a toast asks for a type first and no request is made.
                String jobType = mTvJobType.getText().toString();
                if(getResources().getString(R.string.publish_default_job_type).equals(jobType)) {
                    // 提示用户先选择职位类型
                    MyToast.show("请先选择职位类型");
                    return;
                }
                selectSkills(jobType);
                break;
            case R.id.tv_job_address:
                // The chosen city arrives as the cityResume extra of the result intent and
                // replaces the address label.
                ActivityResultFragment.getInstance(getFragmentManager())
                        .startForResult(new Intent(getContext(), CitySelectedActivity.class), 1)
                        .subscribe(new ObserverOnNext<ActivityResultFragment.Model>() {
                            @Override
                            public void onNext(ActivityResultFragment.Model model) {
                                // 设置城市
                                String city = model.getIntent().getStringExtra("cityResume");
                                mTvAddress.setText(city);
                            }
                        });
                break;
        }
    }

    /**
     * 选择技能要求
     */
    private void selectSkills(String jobType) {
        // Fetches the skill names for jobType, moves to the main thread, then opens
        // SelectSkillActivity with that list; flatMap chains the two, so the subscriber below only
        // sees the picker's result.
        new JobRequirePresenter().requestSkillRequire(jobType)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<List<String>, io.reactivex.ObservableSource<ActivityResultFragment.Model>>() {
                    @Override
                    public io.reactivex.ObservableSource<ActivityResultFragment.Model> apply(List<String> skills) throws Exception {
                        Intent intent = SelectSkillActivity.generateIntent(getContext(), skills);
                        return ActivityResultFragment.getInstance(getFragmentManager())
                                .startForResult(intent, 1);
                    }
                })
                .subscribe(new ObserverOnNext<ActivityResultFragment.Model>() {
                    @Override
                    public void onNext(ActivityResultFragment.Model model) {
                        // The picked names arrive as the selectSkills string array; when that
                        // extra is absent the label keeps its old text.
                        String[] skills = model.getIntent().getStringArrayExtra("selectSkills");
                        if (skills != null) {
                            // Joins the names with commas and no spaces, e.g. {"Java", "SQL"}
                            // gives "Java,SQL"; an empty array gives an empty label.
                            StringBuilder stringBuilder = new StringBuilder();
                            for (int i = 0; i < skills.length; i++) {
                                if(i > 0){
                                    stringBuilder.append(',' );
                                    stringBuilder.append(skills[i]);
                                }else {
                                    stringBuilder.append(skills[i]);
                                }
                            }
                            mTvSkillRequire.setText(stringBuilder.toString());
                        }
                    }
                });
    }


    /**
     * 选择薪资要求
     */
    private void selectSalaryRequire() {
        // The listener is attached after show; select hands over max first, then min, with -1
        // marking an open side.
        SalarySelectDialog dialog = new SalarySelectDialog();
        dialog.show(getChildFragmentManager(), null);
        dialog.setListener(new SalarySelectDialog.Listener() {
            @Override
            public void select(int max, int min) {
                // The presenter keeps the raw values, -1 included, so getParams can leave out an
                // open bound.
                mPresenter.setMaxSalary(max);
                mPresenter.setMinSalary(min);
                // Both -1 gives the no-limit text; only max -1 gives a minimum label, e.g. min 5
                // shows 最低5k; only min -1 gives a maximum label; two real bounds go to
                // setSalaryRequireText.
                if (max == -1 && min == -1) {
                    mTvSalaryRequire.setText("不限");
                } else if (max == -1) {
                    mTvSalaryRequire.setText(String.format("最低%sk", min + ""));
                } else if (min == -1) {
                    mTvSalaryRequire.setText(String.format("最高%sk", max + ""));
                } else {
                    setSalaryRequireText(min, max);
                }
            }
        });
    }

    /**
     * Shows a range in thousands, e.g. min 5 and max 10 give 5k到10k; if either side is 0 or -1 the
     * negotiable text is shown instead. setModel calls this directly, so a loaded model with just
     * one bound also shows the negotiable text.
     */
    private void setSalaryRequireText(int min, int max) {
        if (max == 0 || max == -1 || min == 0 || min == -1) {
            mTvSalaryRequire.setText("面议");
        } else {
            mTvSalaryRequire.setText(String.format("%sk到%sk", min + "", max + ""));
        }
    }

    /**
     * 选择工作经验要求
     */
    private void selectExperienceRequire() {
        // The picked string is written only into the label, so getModel and getParams later read
        // the experience choice back from this TextView.
        ExperienceSelectDialog dialog = new ExperienceSelectDialog();
        dialog.setExperiences(mPresenter.getExperienceRequires());
        dialog.setListener(new BaseSelectDialog.Listener() {
            @Override
            public void select(String content) {
                mTvExperienceRequire.setText(content);
            }
        });
        dialog.show(getChildFragmentManager(), null);
    }

    private void selectEducationRequire() {
        // Same flow as the experience picker, using the presenter's education options.
        EducationSelectDialog dialog = new EducationSelectDialog();
        dialog.setEducations(mPresenter.getEducationRequires());
        dialog.setListener(new BaseSelectDialog.Listener() {
            @Override
            public void select(String content) {
                mTvEducationRequire.setText(content);
            }
        });
        dialog.show(getChildFragmentManager(), null);
    }


    /**
     * Fills every view from the model and copies its salary bounds into the presenter as well as
     * the label, so a following getModel or getParams returns the same bounds.
     */
    public void setModel(EditJobFragment.Model model) {
        mEtJobName.setText(model.getJobName());
        mTvJobType.setText(model.getJobType());
        mTvSkillRequire.setText(model.getSkillRequires());
        mTvExperienceRequire.setText(model.getExperienceRequire());
        mTvEducationRequire.setText(model.getEducationRequire());
        mEtJobDescribe.setText(model.getJobDescribe());
        mTvAddress.setText(model.getJobAddress());

        mPresenter.setMaxSalary(model.getMaxSalary());
        mPresenter.setMinSalary(model.getMinSalary());
        setSalaryRequireText(model.getMinSalary(), model.getMaxSalary());
    }


    /**
     * Reads each field back from the views; shows a toast and returns null when the name is empty
     * or the skills label still holds the default skill text. Salaries come from the presenter,
     * not from the label.
     */
    public EditJobFragment.Model getModel() {
        String jobName = mEtJobName.getText().toString();
        String jobType = mTvJobType.getText().toString();
        String skillRequire = mTvSkillRequire.getText().toString();
        String experienceRequire = mTvExperienceRequire.getText().toString();
        String educationRequire = mTvEducationRequire.getText().toString();
        String jobDescribe = mEtJobDescribe.getText().toString();
        String jobAddress = mTvAddress.getText().toString();
        if (TextUtils.isEmpty(jobName)) {
            MyToast.show("请输入职位名称");
        } else if (getResources().getString(R.string.publish_default_skill).equals(skillRequire)) {
            MyToast.show("请选择技能要求");
        } else {
            Model model = new Model();
            model.setJobName(jobName);
            model.setJobType(jobType);
            model.setSkillRequires(skillRequire);
            model.setExperienceRequire(experienceRequire);
            model.setEducationRequire(educationRequire);
            model.setJobDescribe(jobDescribe);
            model.setJobAddress(jobAddress);
            model.setMinSalary(mPresenter.getMinSalary());
            model.setMaxSalary(mPresenter.getMaxSalary());
            return model;
        }
        return null;
    }

    /**
     * Applies the same two checks as getModel and returns null after a toast when one fails.
     * Address is set only when the label differs from the default city text, and minprice or
     * maxprice only when that bound is not -1; otherwise those fields keep whatever a new
     * SubmitParams holds.
     */
    public PublishJobPresenter.SubmitParams getParams() {
        String jobName = mEtJobName.getText().toString();
        String jobType = mTvJobType.getText().toString();
        String skillRequire = mTvSkillRequire.getText().toString();
        String experienceRequire = mTvExperienceRequire.getText().toString();
        String educationRequire = mTvEducationRequire.getText().toString();
        String jobDescribe = mEtJobDescribe.getText().toString();
        String jobAddress = mTvAddress.getText().toString();
        if (TextUtils.isEmpty(jobName)) {
            MyToast.show("请输入职位名称");
        } else if (getResources().getString(R.string.publish_default_skill).equals(skillRequire)) {
            MyToast.show("请选择技能要求");
        } else {
            PublishJobPresenter.SubmitParams model = new PublishJobPresenter.SubmitParams();
            model.setWorktypename(jobName);
            model.setWorktype(jobType);
            //判断地址是否修改了
            if (!getResources().getString(R.string.publish_default_city).equals(jobAddress)) {
                model.setAddress(jobAddress);
            }
            model.setSkilltitle(skillRequire);
            model.setHisworkneed(experienceRequire);
            model.setEduname(educationRequire);
            if (mPresenter.getMinSalary() != -1) {
                model.setMinprice(mPresenter.getMinSalary());
            }
            if (mPresenter.getMaxSalary() != -1) {
                model.setMaxprice(mPresenter.getMaxSalary());
            }
            model.setTypedemo(jobDescribe);
            return model;
        }
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the bind in initData; after this the view fields are null until the view is
        // created again.
        unbinder.unbind();
    }

    /**
     * Serializable snapshot of the form, able to travel in an Intent or Bundle. Both salaries
     * start at -1, the same open-bound value the salary dialog reports.
     */
    public static class Model implements Serializable {
        private String jobName;
        private String jobType;
        private String skillRequires;
        private String experienceRequire;
        private String educationRequire;
        private String jobDescribe;
        private String jobAddress;
        private int minSalary = -1;
        private int maxSalary = -1;

        public Model() {

        }

        /**
         * Copies a JobDetail field by field: worktypename to name, worktype to type, skilltitle to
         * skills, hisworkneed to experience, eduname to education, typedemo to description,
         * address to address and minprice/maxprice to salary, the same mapping getParams applies
         * in reverse.
         */
        public Model(JobPresenter.JobDetailResponse.JobDetail jobDetail) {
            jobName = jobDetail.getWorktypename();
            jobType = jobDetail.getWorktype();
            skillRequires = jobDetail.getSkilltitle();
            experienceRequire = jobDetail.getHisworkneed();
            educationRequire = jobDetail.getEduname();
            jobDescribe = jobDetail.getTypedemo();
            jobAddress = jobDetail.getAddress();
            minSalary = jobDetail.getMinprice();
            maxSalary = jobDetail.getMaxprice();
        }

        public String getJobName() {
            return jobName;
        }

        public void setJobName(String jobName) {
            this.jobName = jobName;
        }

        public String getJobType() {
            return jobType;
        }

        public void setJobType(String jobType) {
            this.jobType = jobType;
        }

        public String getSkillRequires() {
            return skillRequires;
        }

        public void setSkillRequires(String skillRequires) {
            this.skillRequires = skillRequires;
        }

        public String getExperienceRequire() {
            return experienceRequire;
        }

        public void setExperienceRequire(String experienceRequire) {
            this.experienceRequire = experienceRequire;
        }

        public String getEducationRequire() {
            return educationRequire;
        }

        public void setEducationRequire(String educationRequire) {
            this.educationRequire = educationRequire;
        }

        public String getJobDescribe() {
            return jobDescribe;
        }

        public void setJobDescribe(String jobDescribe) {
            this.jobDescribe = jobDescribe;
        }

        public String getJobAddress() {
            return jobAddress;
        }

        public void setJobAddress(String jobAddress) {
            this.jobAddress = jobAddress;
        }

        public int getMinSalary() {
            return minSalary;
        }

        public void setMinSalary(int minSalary) {
            this.minSalary = minSalary;
        }

        public int getMaxSalary() {
            return maxSalary;
        }

        public void setMaxSalary(int maxSalary) {
            this.maxSalary = maxSalary;
        }
    }
}
