/*
 * Edits an existing intention record whose id and current values arrive as Intent extras, shows
 * them, and then either deletes the record or posts an update to the server. Each row opens
 * another screen or a salary picker. City and hangye come back through onActivityResult, and the
 * zhiwei choice comes back through the "JobType" preference, which onResume reads and onDestroy
 * resets. The two salary fields start at -1, meaning the picker was not used, and changeComplete
 * then falls back to the values passed in. After a successful request the screen sets a result
 * code chosen by fromResum and finishes.
 */
package com.fenlero.tc.activity.mine;

import com.fenlero.tc.base.Content;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.fenlero.tc.R;
import com.fenlero.tc.activity.job.CitySelectedActivity;
import com.fenlero.tc.activity.job.JobTypeActivity;
import com.fenlero.tc.base.BaseActivity;
import com.fenlero.tc.base.net.RequestCallBack;
import com.fenlero.tc.bean.ChangeIntentionCompletebean;
import com.fenlero.tc.bean.ChangeOkBean;
import com.fenlero.tc.bean.DeleteBean;
import com.fenlero.tc.utils.JsonUtil;
import com.fenlero.tc.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ChangeIntentionActivity extends BaseActivity {

    @BindView(R.id.ac_intent_back)
    ImageView acIntentBack;
    @BindView(R.id.ac_intent_zhiwei)
    TextView acIntentZhiwei;
    @BindView(R.id.ac_intent_zhiweiclick)
    RelativeLayout acIntentZhiweiclick;
    @BindView(R.id.ac_intent_hangye)
    TextView acIntentHangye;
    @BindView(R.id.ac_intent_hangyeclick)
    RelativeLayout acIntentHangyeclick;
    @BindView(R.id.ac_intent_city)
    TextView acIntentCity;
    @BindView(R.id.ac_intent_cityclick)
    RelativeLayout acIntentCityclick;
    @BindView(R.id.ac_intent_money)
    TextView acIntentMoney;
    @BindView(R.id.ac_intent_moneyclick)
    RelativeLayout acIntentMoneyclick;
    @BindView(R.id.ac_intent_delete)
    TextView acIntentDelete;
    @BindView(R.id.ac_intent_ok)
    TextView acIntentOk;
    /**
     * Server id of the record being edited; it is the only field sent by delete and is also passed
     * into the update bean.
     */
    private String id;
    private String jobname;
    private String city;
    private int startmoney;
    private int endMoney;
    private String hangye;
    /**
     * Count of records the caller holds; a value of 1 hides the delete button.
     */
    private int listsize;
    private String qzuserid;
    /**
     * When this is 1 the screen returns 44 (deleted) or 43 (changed); any other value, including
     * the default -1, returns 98 or 99.
     */
    private int fromResum;   //从简历页来的标志
    /**
     * -1 marks "no picker selection yet"; selectedMoney overwrites both fields, and changeComplete
     * replaces a remaining -1 with the original amount.
     */
    private int startmoneyparam=-1;
    private int endmoneyparame=-1;


    @Override
    public int getLayoutId() {
        return R.layout.changeintention_activity;
    }

    @Override
    protected void createView() {
        fromResum = getIntent().getIntExtra("fromResum", -1);
        qzuserid = "" + PreferenceUtils.getString(this, "qzuserid");
        id = getIntent().getStringExtra("intentId");
        jobname = getIntent().getStringExtra("jobName");
        city = getIntent().getStringExtra("city");
        // Missing salary extras default to 0, so the row would read "0k-0k".
        startmoney = getIntent().getIntExtra("startMoney", 0);
        endMoney = getIntent().getIntExtra("endMoney", 0);
        hangye = getIntent().getStringExtra("hangye");
        listsize = getIntent().getIntExtra("listsize", 0);
        // With only one record the delete button is removed from the layout.
        if (listsize==1){
            acIntentDelete.setVisibility(View.GONE);
        }


        acIntentZhiwei.setText(jobname);
        acIntentHangye.setText(hangye);
        acIntentCity.setText(city);
        // Shows the range in the same form the picker writes, e.g. 5 and 8 give "5k-8k".
        acIntentMoney.setText(startmoney + "k" + "-" + endMoney + "k");

    }

    @OnClick({R.id.ac_intent_back, R.id.ac_intent_cityclick, R.id.ac_intent_delete, R.id.ac_intent_hangyeclick, R.id.ac_intent_moneyclick, R.id.ac_intent_ok, R.id.ac_intent_zhiweiclick})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_intent_back:
                finish();
                break;
            case R.id.ac_intent_zhiweiclick:
                // Started without a result. The chosen value is expected in the "JobType"
                // preference, which onResume reads when this screen returns to the front.
                Intent intent = new Intent(this, JobTypeActivity.class);
                startActivity(intent);
                break;
            case R.id.ac_intent_hangyeclick:
                Intent intentHangye = new Intent(this, AddHangyeActivity.class);
                // onActivityResult recognises the returned hangye by result code 22, not by this
                // request code, so the launched screen has to finish with result code 22.
                startActivityForResult(intentHangye, 22);
                break;
            case R.id.ac_intent_cityclick:

                Intent intent3 = new Intent(this, CitySelectedActivity.class);
                // Likewise, the city is picked up only when the launched screen returns result
                // code 7 with a "cityResume" extra.
                startActivityForResult(intent3, 7);
                break;
            case R.id.ac_intent_moneyclick:
                selectedMoney();   //自定义薪资选择框
                break;
                //删除求职意向
            case R.id.ac_intent_delete:
                delete();  //删除意向
                break;
            case R.id.ac_intent_ok:
                changeComplete();  //点击完成的事件（修改接口）
                break;
        }
    }

    //删除意向方法
    private void delete() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // Posts only the record id; a return code of "00" counts as success and any other code
        // shows the server's message.
        postHttpMessage(Content.BASEURL + "flbzpbase/api/qzuserinfo/deletewant", map, DeleteBean.class, new RequestCallBack<DeleteBean>() {
            @Override
            public void requestSuccess(DeleteBean json) {
                if (json.getReturnCode().equals("00")) {
                    Intent intent = new Intent();
                    if (fromResum == 1) {
                        setResult(44, intent);
                    } else {
                        setResult(98, intent);
                    }
                    // The toast uses mContext and is shown after finish() is called, so the
                    // message appears as the screen closes.
                    finish();
                    Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, json.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //完成修改意向，给其传参数
    private void changeComplete() {
        // Keeps the amounts passed in when the picker was never used, so an untouched salary is
        // sent unchanged.
        if (startmoneyparam==-1){
            startmoneyparam=startmoney;   //未修改的默认值
        }
        if (endmoneyparame==-1){
            endmoneyparame=endMoney;   //未修改的默认值
        }
        // Takes zhiwei, hangye and city from the displayed text rather than from the fields.
        // Whatever the pickers or the preference last put on screen is what gets saved.
        ChangeIntentionCompletebean changeIntentionCompletebean = new ChangeIntentionCompletebean(id,
                qzuserid,
                acIntentZhiwei.getText().toString().trim(),
                acIntentHangye.getText().toString().trim(),
                acIntentCity.getText().toString().trim(),
                startmoneyparam,
                endmoneyparame);
                // The whole bean is sent as one JSON string under the single form key "params".
                String param= JsonUtil.objectToJson(changeIntentionCompletebean);
        Map<String, String> map = new HashMap<>();
        map.put("params", param);
        postHttpMessage(Content.BASEURL + "flbzpbase/api/qzuserinfo/addorupdateqzUserwant", map, ChangeOkBean.class, new RequestCallBack<ChangeOkBean>() {
            @Override
            public void requestSuccess(ChangeOkBean json) {
                if (json.getReturnCode().equals("00")) {

                    Intent intent = new Intent();
                    // Hands the saved values back so the caller can update its list without
                    // reloading. The salary extras are the ints sent to the server, not the
                    // displayed text.
                    intent.putExtra("changeOKjob", "" + acIntentZhiwei.getText().toString().trim());
                    intent.putExtra("changeOKhangye", "" + acIntentHangye.getText().toString().trim());
                    intent.putExtra("changeOKcity", "" + acIntentCity.getText().toString().trim());
                    intent.putExtra("changeOKstartMoney", startmoneyparam);
                    intent.putExtra("changeOKendMoney", endmoneyparame);
                    if (fromResum == 1) {
                        setResult(43, intent);
                    } else {
                        setResult(99, intent);
                    }
                    finish();
                    Toast.makeText(mContext, "修改成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, json.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //选择薪资,自定义选择框
    private void selectedMoney() {
        //自定义选择框的数据源
        final ArrayList<String> liststart = new ArrayList<>();  //自定义左侧的数据源
       //自定义选择框的数据源
        final ArrayList<ArrayList<String>> listend = new ArrayList<>();  //自定义右侧的数据源
        // Builds a two-level picker: the left column holds 1k to 30k, and each left entry i gets
        // its own right list i+1 to i+10. For example, 5k pairs with 6k to 15k, so the end is
        // always above the start.
        for (int i = 1; i < 31; i++) {
            liststart.add(i + "k");
            ArrayList<String> listendInside = new ArrayList<>();    //中间量
            for (int j = 1; j < 11; j++) {
                listendInside.add(i + j + "k");
            }
            listend.add(listendInside);
        }

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes the left list and option2 indexes the right list of that same
                // row; the third level is not used.
                String startmoney = "" + liststart.get(options1);
                String endmoney = "" + listend.get(options1).get(option2);
                acIntentMoney.setText(startmoney + "-" + endmoney);

                //为改接口参数赋值
                if (startmoney.length() == 2) {
                    if (endmoney.length() == 2) {
                        startmoneyparam = Integer.valueOf("" + startmoney.substring(0, 1));
                        endmoneyparame = Integer.valueOf("" + endmoney.substring(0, 1));
                    } else {

                        startmoneyparam = Integer.valueOf("" + startmoney.substring(0, 1));
                        endmoneyparame = Integer.valueOf("" + endmoney.substring(0, 2));
                    }
                } else if (startmoney.length() == 3) {

                    startmoneyparam = Integer.valueOf("" + startmoney.substring(0, 2));
                    endmoneyparame = Integer.valueOf("" + endmoney.substring(0, 2));
                }
            }
        }).build();
        pvOptions.setPicker(liststart, listend);
        pvOptions.setTitleText("薪资要求");
        pvOptions.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode, so the launched screen's setResult code decides which field is
        // updated.
        if (resultCode == 7) {
            if (data!=null) {
                acIntentCity.setText("" + data.getStringExtra("cityResume"));
            }
        }
        if (resultCode == 22) {
            if (data!=null) {
                // Keeps the returned text in hangyeTypeparame as well as showing it on screen.
                hangyeTypeparame = "" + data.getStringExtra("HangyeType");
                acIntentHangye.setText("" + data.getStringExtra("HangyeType"));
            }
        }
    }
    //修改求职意向的接口参数
    private String hangyeTypeparame;

    @Override
    protected void onResume() {
        super.onResume();
        // The default is the job name passed in. If the stored value is null or equals the reset
        // text that onDestroy writes, the original job name is shown, so a fresh screen never
        // shows that reset text.
        String zhiwei = PreferenceUtils.getString(this, "JobType", "" + jobname);
        if (zhiwei == null || zhiwei.equals("请选择职位")) {
            acIntentZhiwei.setText(jobname + "");
        } else {
            acIntentZhiwei.setText(zhiwei);
        }

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Writes the reset text back so the next screen that opens does not show this screen's
        // selection.
        PreferenceUtils.setString(this,"JobType","请选择职位");
    }


}
