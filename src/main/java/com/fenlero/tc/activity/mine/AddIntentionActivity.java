/*
 * Collects a job intention of position, industry, city and salary range, then posts it to the
 * server as one JSON parameter. The position is read from the "JobType" preference on each
 * onResume. Industry and city come back through onActivityResult with result codes 22 and 7, and
 * the salary comes from a two-level picker. Submitting checks that no field still shows its
 * placeholder, then returns the saved values with result code 42 when fromResum is 1, otherwise
 * 91. onDestroy resets the preference so the next visit starts blank.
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
import com.fenlero.tc.bean.AddIntentionCompletebean;
import com.fenlero.tc.bean.ChangeOkBean;
import com.fenlero.tc.utils.JsonUtil;
import com.fenlero.tc.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 添加求职意向
 */

public class AddIntentionActivity extends BaseActivity {
    private int fromResum;                  //判断从哪里跳进来的 1是从简历详情来的
    /**
     * Salary bounds in thousands. They stay 0 until the picker sets them, and submit requires the
     * salary text to have changed from its placeholder first.
     */
    private int startmoneyparam = 0;
    private int endmoneyparame = 0;
    private String hangyeTypeparame;
    private String qzuserid;
    @BindView(R.id.addintent_back)
    ImageView addintentBack;
    @BindView(R.id.addintent_zhiwei)
    TextView addintentZhiwei;
    @BindView(R.id.addintent_zhiweiclick)
    RelativeLayout addintentZhiweiclick;
    @BindView(R.id.addintent_hangye)
    TextView addintentHangye;
    @BindView(R.id.addintent_hangyeclick)
    RelativeLayout addintentHangyeclick;
    @BindView(R.id.addintent_city)
    TextView addintentCity;
    @BindView(R.id.addintent_cityclick)
    RelativeLayout addintentCityclick;
    @BindView(R.id.addintent_money)
    TextView addintentMoney;
    @BindView(R.id.addintent_moneyclick)
    RelativeLayout addintentMoneyclick;
    @BindView(R.id.addintent_ok)
    TextView addintentOk;

    @Override
    public int getLayoutId() {
        return R.layout.addintention_activity;
    }

    @Override
    protected void createView() {
        // Defaults to -1 when the extra is absent, which leads to result code 91 on success.
        fromResum = getIntent().getIntExtra("fromResum", -1);
        qzuserid = PreferenceUtils.getString(AddIntentionActivity.this, "qzuserid");
    }

    @OnClick({R.id.addintent_back, R.id.addintent_zhiweiclick, R.id.addintent_hangyeclick, R.id.addintent_cityclick, R.id.addintent_moneyclick, R.id.addintent_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addintent_back:
                finish();
                break;
            case R.id.addintent_zhiweiclick:
                Intent intent2 = new Intent(this, JobTypeActivity.class);
                startActivity(intent2);
                break;
            case R.id.addintent_hangyeclick:
                Intent intentHangye = new Intent(this, AddHangyeActivity.class);
                // onActivityResult dispatches on the result code, not this request code, so only
                // the 22 set by AddHangyeActivity matters there.
                startActivityForResult(intentHangye, 22);
                break;
            case R.id.addintent_cityclick:
                Intent intent3 = new Intent(this, CitySelectedActivity.class);
                startActivityForResult(intent3, 7);
                break;
            case R.id.addintent_moneyclick:              //薪资范围
                selectedMoney();
                break;
            case R.id.addintent_ok:
                // Validation compares each label with its placeholder text, so these strings must
                // match the layout and onResume exactly. The first unfilled field, in this order,
                // is the one reported.
                if (addintentZhiwei.getText().toString().trim().equals("请选择职位")) {
                    Toast.makeText(mContext, "请选择职位", Toast.LENGTH_SHORT).show();
                } else if (addintentHangye.getText().toString().trim().equals("请选择行业")) {
                    Toast.makeText(mContext, "请选择行业", Toast.LENGTH_SHORT).show();
                } else if (addintentCity.getText().toString().trim().equals("请选择工作城市")) {
                    Toast.makeText(mContext, "请选择工作城市", Toast.LENGTH_SHORT).show();
                } else if (addintentMoney.getText().toString().trim().equals("选择薪资范围")) {
                    Toast.makeText(mContext, "选择薪资范围", Toast.LENGTH_SHORT).show();
                } else {
                    postIntention();
                }
                break;
        }
    }

    /**
     * 添加求职意向接口调用
     */
    private void postIntention() {
        // Built from the trimmed label texts rather than stored fields, so what is posted is what
        // the screen shows.
        AddIntentionCompletebean addIntentionBean =
        new AddIntentionCompletebean(qzuserid, addintentZhiwei.getText().toString().trim(), addintentHangye.getText().toString().trim(),
                addintentCity.getText().toString().trim(), startmoneyparam, endmoneyparame);
        String param = JsonUtil.objectToJson(addIntentionBean);
        Map<String, String> map = new HashMap<>();
        // The whole bean travels as a single JSON string under "params".
        map.put("params", param);
        postHttpMessage(Content.BASEURL + "flbzpbase/api/qzuserinfo/addorupdateqzUserwant", map, ChangeOkBean.class, new RequestCallBack<ChangeOkBean>() {
            @Override
            public void requestSuccess(ChangeOkBean json) {
                if (json.getReturnCode().equals("00")) {
                    Toast.makeText(mContext, "上传成功", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    intent.putExtra("addOKjob", "" + addintentZhiwei.getText().toString().trim());
                    intent.putExtra("addOKhangye", "" + addintentHangye.getText().toString().trim());
                    intent.putExtra("addOKcity", "" + addintentCity.getText().toString().trim());
                    intent.putExtra("addOKstartmoneyparam", startmoneyparam);
                    intent.putExtra("addOKendmoneyparam", endmoneyparame);
                    // Besides the entered values, the caller gets the id the server returned for
                    // the saved intention.
                    intent.putExtra("addid", json.getData().getId());
                    // The result code tells the caller which flow started this screen: 42 for a
                    // start from the resume detail (fromResum 1), 91 otherwise.
                    if (fromResum == 1) {
                        setResult(42, intent);
                    } else {
                        setResult(91, intent);
                    }
                    finish();
                } else {
                    Toast.makeText(mContext, json.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    /**
     * 薪资范围选择
     */
    private void selectedMoney() {
        ArrayList<String> liststart = new ArrayList<>();
        ArrayList<ArrayList<String>> listend = new ArrayList<>();
        // Start options run from 1k to 30k. For start i, the end options run from i+1 to i+10, so
        // start 5k offers 6k to 15k, and the largest end is 40k.
        for (int i = 1; i < 31; i++) {
            liststart.add("" + i + "k");
            ArrayList<String> listendInside = new ArrayList<>();
            for (int j = 1; j < 11; j++) {
                listendInside.add((i + j) + "k");
            }
            listend.add(listendInside);
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String startmoney = "" + liststart.get(options1);
                String endmoney = "" + listend.get(options1).get(option2);
                addintentMoney.setText(startmoney + "-" + endmoney);
                // Numbers are parsed by dropping the trailing "k" based on string length. For
                // example, "8k" has length 2 and gives 8, and "12k" has length 3 and gives 12. A
                // start of 10k or more always has an end of 11k or more, so the three-character
                // branch takes two digits from both. All values fit in two digits, so every pair
                // is covered.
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
        })
                .build();
        pvOptions.setPicker(liststart, listend);//二级选择器
        pvOptions.setTitleText("薪资要求");
        pvOptions.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Falls back to the placeholder when the preference is unset, so onResume shows either the
        // saved position or the placeholder.
        String Zhiwei = PreferenceUtils.getString(AddIntentionActivity.this, "JobType", "请选择职位");
        if (Zhiwei == null) {
            addintentZhiwei.setText("请选择职位");
        } else {
            addintentZhiwei.setText(Zhiwei);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 7 carries the city under "cityResume". A null intent leaves the label
        // unchanged.
        if (resultCode == 7) {
            if (data != null) {
                addintentCity.setText("" + data.getStringExtra("cityResume"));
            }
        } else if (resultCode == 22) {
            if (data != null) {
                // Prefixing "" makes a missing extra show as the text "null" instead of failing.
                hangyeTypeparame = "" + data.getStringExtra("HangyeType");
                addintentHangye.setText("" + data.getStringExtra("HangyeType"));
            }

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Writing the placeholder back clears the chosen position, so the next time this screen
        // opens it asks for a position again.
        PreferenceUtils.setString(AddIntentionActivity.this, "JobType", "请选择职位");
    }
}
