/*
 * Collects one past job (company, job type, job title, start and end month) and submits it for the
 * job-seeker id kept in preferences. Clicks arrive in onViewClicked, which opens a month picker,
 * opens JobTypeActivity, or validates the form and calls postAddWork. The picker callbacks fill
 * both the visible date labels and the startyear/startmonth/finishyear/finishmonth fields, which
 * validation and the request then read. The job-type label is restored from the JobTypeWE
 * preference in onResume, and that preference is reset to its placeholder in onDestroy.
 */
package com.fenlero.tc.activity.login;

import com.fenlero.tc.base.Content;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.fenlero.tc.R;
import com.fenlero.tc.activity.MainActivity;
import com.fenlero.tc.activity.job.JobTypeActivity;
import com.fenlero.tc.base.BaseActivity;
import com.fenlero.tc.base.net.RequestCallBack;
import com.fenlero.tc.bean.AddWorkEXRebackBean;
import com.fenlero.tc.bean.AddWorkExperienceBean;
import com.fenlero.tc.utils.JsonUtil;
import com.fenlero.tc.utils.PreferenceUtils;
import com.fenlero.tc.utils.PublicStatics;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class AddWorkExperienceActivity extends BaseActivity {
    @BindView(R.id.ex_back)
    ImageView exBack;
    @BindView(R.id.ex_companyname_et)
    EditText exCompanynameEt;
    @BindView(R.id.ex_starttime)
    TextView exStarttime;
    @BindView(R.id.ex_finishtime)
    TextView exFinishtime;
    @BindView(R.id.ex_jobtype_text)
    TextView exJobtypeText;
    @BindView(R.id.ex_jobtype)
    RelativeLayout exJobtype;
    @BindView(R.id.ex_next)
    LinearLayout exNext;
    @BindView(R.id.ex_jobname)
    EditText exjobname;
    /**
     * Year and month picked in the two pickers. They stay 0 until a pick is made, which is why the
     * next button first checks that both date labels no longer show the placeholder.
     */
    private int startyear;
    private int startmonth;
    private int finishyear;
    private int finishmonth;
    private int apptype = -1;
    /**
     * Job-seeker id read from preferences in createView and sent as the first field of the
     * submitted bean.
     */
    private String qzuserid;

    @Override
    public int getLayoutId() {
        return R.layout.addwork_experience_activity;
    }


    @Override
    protected void createView() {
        ButterKnife.bind(this);
        // Both values are read once, when the view is created, so later preference changes are not
        // seen by this screen.
        apptype = PreferenceUtils.getInt(this, "apptype");
        qzuserid = PreferenceUtils.getString(this,"qzuserid");

    }

    @OnClick({R.id.ex_back, R.id.ex_starttime, R.id.ex_finishtime, R.id.ex_jobtype, R.id.ex_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ex_back:
                finish();
                break;
            case R.id.ex_starttime:
                starttime();
                break;
            case R.id.ex_finishtime:
                finishtime();
                break;
            case R.id.ex_jobtype:
                jobtype();
                break;
            case R.id.ex_next:
                // Checks run in this order and stop at the first failure, showing one toast:
                // company, job type still on its placeholder, job title, start date, end date, and
                // finally the order of the two dates.
                if(exCompanynameEt.getText().toString().trim().equals("")){
                    Toast.makeText(this, "请填写公司名称", Toast.LENGTH_SHORT).show();
                }else if(exJobtypeText.getText().toString().trim().equals("请选择职位类型")){
                    Toast.makeText(this, "请选择职位类型", Toast.LENGTH_SHORT).show();
                }else if(exjobname.getText().toString().trim().equals("")){
                    Toast.makeText(this, "请填写职位名称", Toast.LENGTH_SHORT).show();
                }else if(exStarttime.getText().toString().trim().equals("请选择")){
                    Toast.makeText(this, "请选择起始日期", Toast.LENGTH_SHORT).show();
                }else if(exFinishtime.getText().toString().trim().equals("请选择")){
                    Toast.makeText(this, "请选择结束日期", Toast.LENGTH_SHORT).show();
                }else if(startyear>finishyear){
                    Toast.makeText(this, "结束时间不可小于开始时间", Toast.LENGTH_SHORT).show();
                }else if(startyear==finishyear){
                    if(startmonth>finishmonth){
                        Toast.makeText(this, "结束时间不可小于开始时间", Toast.LENGTH_SHORT).show();
                    }else{
                        postAddWork();
                    }
                }else{
                    postAddWork();
                }
                break;
            default:
        }
    }

    private void postAddWork() {
        // Each field is trimmed, and the ""+ prefix turns it into a String. The job-type label
        // text is sent as it is, so it must already hold a real choice, which the placeholder
        // check above ensures.
        AddWorkExperienceBean bean = new AddWorkExperienceBean(
                qzuserid,
                ""+exCompanynameEt.getText().toString().trim(),
                startyear,
                startmonth,
                finishyear,
                finishmonth,
                ""+exJobtypeText.getText().toString().trim(),
                ""+exjobname.getText().toString().trim());
        String objectToJson = JsonUtil.objectToJson(bean);
        // The whole bean travels as one JSON string under the single form key "params".
        Map<String, String> params = new HashMap<>();
        params.put("params", objectToJson);
        postHttpMessage(Content.BASEURL + "flbzpbase/api/qzuserinfo/addorupdateqzUserhiswork",
                params,
                AddWorkEXRebackBean.class,
                new RequestCallBack<AddWorkEXRebackBean>() {
                    @Override
                    public void requestSuccess(AddWorkEXRebackBean json) {
                        // "00" is the success code. Any other code shows the server message and
                        // keeps the user on this screen.
                        if(json.getReturnCode().equals("00")){
                            // Marks Isqzall as 1 in preferences. ChangeAppActivity stores the same
                            // key from the server and chooses the next screen by it.
                            PreferenceUtils.setInt(mContext, "Isqzall", 1);
                            Toast.makeText(mContext, "上传成功", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(AddWorkExperienceActivity.this, MainActivity.class);
                            // NEW_TASK together with CLEAR_TASK removes every existing activity in
                            // the task, so pressing back from MainActivity does not return to this
                            // form.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        }else{
                            Toast.makeText(mContext, json.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void jobtype() {
        Intent intent = new Intent(AddWorkExperienceActivity.this, JobTypeActivity.class);
        // The FromWhere extra carries this screen's name to JobTypeActivity.
        intent.putExtra("FromWhere","AddWorkExperienceActivity");
        startActivity(intent);
    }

    private void starttime() {
        // The picker shows only year and month columns, opens on the current moment, and allows
        // choices from January 1970 up to the current moment.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1970, 0, 1);
        endDate.set(2020, 11, 31);
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The label drops the last three characters of PublicStatics.getTime(date). The
                // parsing below relies on that text holding the four-digit year at positions 0-3
                // and the month's two digits at positions 5 and 6.
                exStarttime.setText(PublicStatics.getTime(date).substring(0, PublicStatics.getTime(date).length() - 3));
                // The month is rebuilt from its two digits. A tens digit of '0' with units '7'
                // gives 7; otherwise "1" is put before the units digit, so units '2' gives 12.
                if((""+(""+PublicStatics.getTime(date)).substring(5, 6)).equals("0")){
                    startmonth = Integer.valueOf("" +(""+PublicStatics.getTime(date)).substring(6, 7));
                }else{
                    startmonth = Integer.valueOf("1" +(""+PublicStatics.getTime(date)).substring(6, 7));
                }
                startyear = Integer.valueOf("" +PublicStatics.getTime(date).substring(0, 4));
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .setType(new boolean[]{true, true, false, false, false, false})
                .build();
        pvTime.show();
    }

    private void finishtime() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1970, 0, 1);
        endDate.set(2020, 11, 31);
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Same parsing as starttime(), but writing the finish fields. The picker range
                // again ends at the current moment, so a finish month in the future cannot be
                // chosen.
                exFinishtime.setText(PublicStatics.getTime(date).substring(0, PublicStatics.getTime(date).length() - 3));
                if((""+(""+PublicStatics.getTime(date)).substring(5, 6)).equals("0")){
                    finishmonth = Integer.valueOf("" +(""+PublicStatics.getTime(date)).substring(6, 7));
                }else{
                    finishmonth = Integer.valueOf("1" +(""+PublicStatics.getTime(date)).substring(6, 7));
                }
                finishyear = Integer.valueOf("" +PublicStatics.getTime(date).substring(0, 4));
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .setType(new boolean[]{true, true, false, false, false, false})
                .build();
        pvTime.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is re-read on every resume, so returning from JobTypeActivity shows whatever is
        // stored under JobTypeWE. The placeholder is the default when nothing is stored, and a
        // null result also falls back to it.
        String zhiwei = PreferenceUtils.getString(this, "JobTypeWE","请选择职位类型");
        if(zhiwei==null){
            exJobtypeText.setText("请选择职位类型");
        }else{
            exJobtypeText.setText(zhiwei);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resetting to the placeholder means the next time this form opens, the job type reads as
        // unchosen, and the next button's check blocks submission until a new pick is made.
        PreferenceUtils.setString(this, "JobTypeWE","请选择职位类型");
    }
}
