/*
 * Collects a job seeker's intention (search status, position, industry, city and salary range) and
 * uploads it, then moves on to the work-experience screen. Status and salary are picked on this
 * screen through a dialog and a two-level picker, which also store numeric values in fields.
 * Industry and city come back through onActivityResult, while the position label is refreshed from
 * the "JobType" preference in onResume. The next button posts only once every label has left its
 * placeholder text, and postIntention combines the labels with the stored numbers into one JSON
 * parameter. onDestroy resets the "JobType" preference so the placeholder shows again on the next
 * visit.
 */
package com.fenlero.tc.activity.login;

import com.fenlero.tc.base.Content;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.fenlero.tc.R;
import com.fenlero.tc.activity.job.CitySelectedActivity;
import com.fenlero.tc.activity.job.JobTypeActivity;
import com.fenlero.tc.activity.mine.AddHangyeActivity;
import com.fenlero.tc.base.BaseActivity;
import com.fenlero.tc.base.net.RequestCallBack;
import com.fenlero.tc.bean.AddIntentionBean;
import com.fenlero.tc.bean.AddWantedBean;
import com.fenlero.tc.utils.JsonUtil;
import com.fenlero.tc.utils.PreferenceUtils;
import com.vondear.rxui.view.dialog.RxDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Description：此类描述的是: 求职意向
 */
public class JobIntentionActivity extends BaseActivity {
    @BindView(R.id.job_intention_back)
    ImageView jobIntentionBack;
    @BindView(R.id.job_intention_zhuangtai)
    TextView jobIntentionZhuangtai;
    @BindView(R.id.job_intention_zhuangtaiclick)
    RelativeLayout jobIntentionZhuangtaiclick;
    @BindView(R.id.job_intention_zhiwei)
    TextView jobIntentionZhiwei;
    @BindView(R.id.job_intention_zhiweiclick)
    RelativeLayout jobIntentionZhiweiclick;
    @BindView(R.id.job_intention_hangye)
    TextView jobIntentionHangye;
    @BindView(R.id.job_intention_hangyeclick)
    RelativeLayout jobIntentionHangyeclick;
    @BindView(R.id.job_intention_city)
    TextView jobIntentionCity;
    @BindView(R.id.job_intention_cityclick)
    RelativeLayout jobIntentionCityclick;
    @BindView(R.id.job_intention_money)
    TextView jobIntentionMoney;
    @BindView(R.id.job_intention_moneyclick)
    RelativeLayout jobIntentionMoneyclick;
    @BindView(R.id.job_intention_next)
    LinearLayout jobIntentionNext;
    /**
     * Status index set by the status dialog: 0 to 3 for its four options, and -1 until one is
     * picked. It is sent to the server as it is.
     */
    private int zhuangtai=-1;
    /**
     * Salary bounds in thousands, parsed from the picker labels. Both stay 0 until a range is
     * picked.
     */
    private int startmoneyparam=0;
    private int endmoneyparame=0;
    private String hangyeTypeparame;
    /**
     * User id read from preferences in createView and sent as the first field of the uploaded
     * intention.
     */
    private String qzuserid;
    @Override
    public int getLayoutId() {
        return R.layout.job_intention_activity;
    }

    @Override
    protected void createView() {

        // Binding must happen before any bound field is used, because the click handler and
        // onResume both read these views.
        ButterKnife.bind(this);
        //读取缓存文件
        qzuserid = PreferenceUtils.getString(this, "qzuserid");
    }

    /**
     * One handler serves all seven clickable views and dispatches on the view id.
     */
    @OnClick({R.id.job_intention_back, R.id.job_intention_cityclick, R.id.job_intention_hangyeclick
            , R.id.job_intention_moneyclick,R.id.job_intention_next,R.id.job_intention_zhiweiclick,R.id.job_intention_zhuangtaiclick})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.job_intention_back:
                finish();
                break;
            case R.id.job_intention_cityclick:
                Intent intent=new Intent(JobIntentionActivity.this,
                        CitySelectedActivity.class);
                // The city screen must answer with result code 7, because onActivityResult matches
                // on the result code and not on this request code.
                startActivityForResult(intent,7);
                break;
            case R.id.job_intention_hangyeclick:
                Intent intentHangye=new Intent(JobIntentionActivity.this,
                        AddHangyeActivity.class);
                // Industry follows the same pattern, answered with result code 22.
                startActivityForResult(intentHangye,22);
                break;
            case R.id.job_intention_moneyclick:
                selectedMoney();
                break;
            case R.id.job_intention_next://判断是否全都填写
                // Each label is compared with its placeholder prompt. The first one still
                // unchanged raises a toast naming it and stops the upload. This only works while
                // these strings equal the text the labels start with; otherwise an unfilled field
                // passes the check.
                if (jobIntentionZhuangtai.getText().toString().trim().equals("请选择求职状态")){
                    Toast.makeText(mContext, "请选择求职状态", Toast.LENGTH_SHORT).show();
                }else if (jobIntentionZhiwei.getText().toString().trim().equals("请选择职位")){
                    Toast.makeText(mContext, "请选择职位", Toast.LENGTH_SHORT).show();
                }else if (jobIntentionHangye.getText().toString().trim().equals("请选择行业")){
                    Toast.makeText(mContext, "请选择行业", Toast.LENGTH_SHORT).show();
                }else if (jobIntentionCity.getText().toString().trim().equals("请选择工作城市")){
                    Toast.makeText(mContext, "请选择工作城市", Toast.LENGTH_SHORT).show();
                }else if (jobIntentionMoney.getText().toString().trim().equals("选择薪资范围")){
                    Toast.makeText(mContext, "选择薪资范围", Toast.LENGTH_SHORT).show();
                }else {
                    postIntention();
                }
                break;
            case R.id.job_intention_zhiweiclick:
                Intent intent1=new Intent(JobIntentionActivity.this,
                        JobTypeActivity.class);
                // Started without a result, so the chosen position reaches this screen only
                // through the "JobType" preference that onResume reads.
                startActivity(intent1);
                break;
            case R.id.job_intention_zhuangtaiclick:
                // A new dialog is built on every tap. Each of its four options copies its own
                // label into the status field, records its index (0 to 3) in zhuangtai, and closes
                // the dialog.
                final RxDialog dialog = new RxDialog(this);
                dialog.setContentView(R.layout.dialog_zhuangtai);
                TextView textView1 = (TextView)dialog.findViewById(R.id.dialog_zhuangtai1);
                TextView textView2 = (TextView)dialog.findViewById(R.id.dialog_zhuangtai2);
                TextView textView3 = (TextView)dialog.findViewById(R.id.dialog_zhuangtai3);
                TextView textView4 = (TextView)dialog.findViewById(R.id.dialog_zhuangtai4);
                textView1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jobIntentionZhuangtai.setText(""+textView1.getText().toString());
                        zhuangtai=0;
                        dialog.dismiss();
                    }
                });
                textView2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        jobIntentionZhuangtai.setText(""+textView2.getText().toString());
                        zhuangtai=1;
                        dialog.dismiss();
                    }
                });
                textView3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        jobIntentionZhuangtai.setText(""+textView3.getText().toString());
                        zhuangtai=2;
                        dialog.dismiss();
                    }
                });
                textView4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        jobIntentionZhuangtai.setText(""+textView4.getText().toString());
                        zhuangtai=3;
                        dialog.dismiss();
                    }
                });

                dialog.show();

                break;

        }
    }

    private void postIntention() {
        // Argument order: user id, then the position, industry and city labels, then the start
        // salary, the status index and the end salary. The status label changes only in the dialog
        // handlers, which also set zhuangtai, so once the status check passes the index is 0 to 3.
        AddIntentionBean addIntentionBean=new AddIntentionBean(qzuserid,""+jobIntentionZhiwei.getText().toString().trim(),
        ""+jobIntentionHangye.getText().toString().trim(),""+jobIntentionCity.getText().toString().trim(),
        startmoneyparam,zhuangtai,endmoneyparame);
        // The whole bean travels as JSON in the single form field "params".
        String param = JsonUtil.objectToJson(addIntentionBean);
        Map<String,String> map=new HashMap<>();
        map.put("params",param);

        postHttpMessage(Content.BASEURL + "flbzpbase/api/qzuserinfo/adduserwantandstatus", map, AddWantedBean.class, new RequestCallBack<AddWantedBean>() {
            @Override
            public void requestSuccess(AddWantedBean json) {
                // Return code "00" counts as success and opens the work-experience screen. Any
                // other code shows the server's message and keeps the user here.
                if (json.getReturnCode().equals("00")){
                    Toast.makeText(mContext, "上传成功", Toast.LENGTH_SHORT).show();

                    Intent intent=new Intent(JobIntentionActivity.this,
                            AddWorkExperienceActivity.class); //知道跳转的目标，和我们要启动的 activity 名称
                    startActivity(intent);//跳转并启动一个新的 activity
                }else {
                    Toast.makeText(mContext, json.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

        });

    }


    /**
     * Builds the salary picker. The first column runs from 1k to 30k, and for each start value i
     * the second column offers i+1 to i+10 (in k). For example, a start of 5k offers 6k through
     * 15k.
     */
    private void selectedMoney() {
        ArrayList<String> liststart=new ArrayList<>();
        ArrayList<ArrayList<String>> listend = new ArrayList<>();
        for (int i = 1; i < 31; i++) {
            liststart.add("" + i+"k");
            ArrayList<String> listendInside = new ArrayList<>();
            for (int j = 1; j < 11; j++) {
                // i + j is added as ints before "k" is appended, so i=3 and j=2 give "5k", not
                // "32k".
                listendInside.add(i + j+"k");
            }
            listend.add(listendInside);
        }
        OptionsPickerView pvOptions=new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                //用来接收起始的薪资要求
                String startmoney=""+liststart.get(options1);
                //用来接收末尾的薪资要求
                String endmoney=""+listend.get(options1).get(options2);
                jobIntentionMoney.setText(startmoney+"-"+endmoney);
                // The numbers are recovered by dropping the trailing "k", judged by string length:
                // a 2-character label holds one digit and a 3-character label holds two. For
                // example, "5k"-"12k" gives 5 and 12, and "10k"-"15k" takes the length-3 branch
                // and gives 10 and 15. A start of 10k or more always pairs with an end of at least
                // 11k, so that branch can read two digits from both.
                if (startmoney.length()==2){
                    if (endmoney.length()==2){
                        startmoneyparam=Integer.valueOf(""+startmoney.substring(0, 1));
                        endmoneyparame=Integer.valueOf(""+endmoney.substring(0, 1));
                    }else {
                        startmoneyparam=Integer.valueOf(""+startmoney.substring(0, 1));
                        endmoneyparame=Integer.valueOf(""+endmoney.substring(0, 2));
                    }
                }else if (startmoney.length()==3){
                    startmoneyparam=Integer.valueOf(""+startmoney.substring(0, 2));
                    endmoneyparame=Integer.valueOf(""+endmoney.substring(0, 2));
                }
            }
        }).build();
        pvOptions.setPicker(liststart, listend);
        pvOptions.setTitleText("薪资要求");
        pvOptions.show();
    }


    @Override
    protected void onResume() {
        super.onResume();
        String zhiwei = PreferenceUtils.getString(this, "JobType", "请选择职位");
        // The null branch falls back to the same placeholder that was passed as the default.
        if (zhiwei==null){
            jobIntentionZhiwei.setText("请选择职位");
        }else {
            jobIntentionZhiwei.setText(zhiwei);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 7 && data != null) {
            // The extra is concatenated with "", so a missing extra shows as the text "null"
            // instead of throwing.
            jobIntentionCity.setText(""+data.getStringExtra("cityResume"));
        }

        // The industry text is kept in hangyeTypeparame as well as shown in its label.
        if (resultCode == 22 && data != null) {
            hangyeTypeparame= ""+data.getStringExtra("HangyeType");
            jobIntentionHangye.setText(""+data.getStringExtra("HangyeType"));
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the shared "JobType" preference so the next instance of this screen starts with
        // the position placeholder.
        PreferenceUtils.setString(this, "JobType", "请选择职位");

    }
}
