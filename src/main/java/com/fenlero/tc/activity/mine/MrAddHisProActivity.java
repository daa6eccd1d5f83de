/*
 * Collects one project-experience entry (name, role, start and end month, description,
 * achievement, link) and sends it to the server, either as a new record or as an edit of an
 * existing one. createView reads the user id from preferences and the mode from the intent,
 * prefilling fields when fromResum is 2. The three longer texts are edited on separate screens
 * started for result, and onActivityResult copies what they return into the *parame fields that
 * saving sends. Save runs the same checks in both modes, then calls change() or postAddPro(),
 * which post to the same endpoint; delete() posts only the id. Each request finishes the screen
 * with its own result code (48, 49 or 50) on success.
 */
package com.fenlero.tc.activity.mine;

import com.fenlero.tc.base.Content;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.fenlero.tc.R;
import com.fenlero.tc.base.BaseActivity;
import com.fenlero.tc.base.net.RequestCallBack;
import com.fenlero.tc.bean.AddProHisBean;
import com.fenlero.tc.bean.AddProHisSuccessBean;
import com.fenlero.tc.bean.DeleteBean;
import com.fenlero.tc.utils.JsonUtil;
import com.fenlero.tc.utils.PreferenceUtils;
import com.fenlero.tc.utils.PublicStatics;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * describe：项目经历补充
 **/

public class MrAddHisProActivity extends BaseActivity {
    @BindView(R.id.addhispro_back)
    ImageView addhisproBack;
    @BindView(R.id.addhispro_save)
    TextView addhisproSave;
    @BindView(R.id.addhispro_proname_ed)
    EditText addhisproPronameEd;
    @BindView(R.id.addhispro_juese_click)
    RelativeLayout adduserworkHangyeClick;
    @BindView(R.id.addhispro_juese_ed)
    EditText addhisproJueseEd;
    @BindView(R.id.addhispro_start_click)
    RelativeLayout addhisproStartClick;
    @BindView(R.id.addhispro_start_text)
    TextView addhisproStartText;
    @BindView(R.id.addhispro_end_click)
    RelativeLayout addhisproEndClick;
    @BindView(R.id.addhispro_end_text)
    TextView addhisproEndText;
    @BindView(R.id.addhispro_proinfo_click)
    RelativeLayout addhisproProinfoClick;
    @BindView(R.id.addhispro_proinfo_text)
    TextView addhisproProinfoText;
    @BindView(R.id.addhispro_proyeji_click)
    RelativeLayout addhisproProyejiClick;
    @BindView(R.id.addhispro_proyeji_text)
    TextView addhisproProyejiText;
    @BindView(R.id.addhispro_prolianjie_click)
    RelativeLayout addhisproProlianjieClick;
    @BindView(R.id.addhispro_prolianjie_text)
    TextView addhisproProlianjieText;
    @BindView(R.id.addhispro_delete)
    TextView addhisproDelete;
    /**
     * Each flag here and below goes from 0 to 1 once its text has a real value, from edit mode or
     * from its detail screen; while it is 0, that screen is opened with empty text instead of the
     * label's initial text.
     */
    private int procontenttype = 0;//添加项目内容

    private int proyejitype = 0;//业绩

    private int prolianjietype = 0;//链接

    /**
     * Starting text for each detail screen, rebuilt from the label on every click.
     */
    private String procontenttonext = "";//传递proContent
    private String proyejitext = "";//传递proYeji
    private String prolianjietext = "";//传递proLianjie

    /**
     * Built once in createView and reconfigured each time the back button or back key is pressed.
     */
    private RxDialogSureCancel dialogback;
    private String qzuserid;

    /**
     * Filled by the pickers or, in edit mode, from the intent; until then they stay 0, but save
     * checks the labels, not these values, for "not chosen".
     */
    private int startyear;
    private int startmonth;
    private int finishyear;
    private int finishmonth;

    /**
     * Values actually sent to the server; the description must be non-empty to save, while
     * achievement and link may stay empty.
     */
    private String procontentparame = "";
    private String prolianjieparame = "";
    private String proyejiparame = "";

    /**
     * -1 when the intent has no such extra; only the value 2 changes behaviour.
     */
    private int fromResum;//判断来源，2修改
    /**
     * Set only in edit mode; change() and delete() both send it.
     */
    private String proId;

    @Override
    public int getLayoutId() {
        return R.layout.mr_addhispro_activity;
    }

    @Override
    protected void createView() {
        dialogback = new RxDialogSureCancel(this);
        qzuserid = PreferenceUtils.getString(this, "qzuserid");
        fromResum = getIntent().getIntExtra("fromResum", -1);

        // Mode 2 edits an existing record. Setting a flag to 1 makes its detail screen open with
        // the current text instead of empty; achievement and link only when they have a value.
        if (fromResum == 2) {
            procontenttype = 1;
            int listsize = getIntent().getIntExtra("listsize", 0);
            // Appending "" turns a missing string extra into the text "null" rather than null; the
            // same holds for each string extra read below.
            proId = getIntent().getStringExtra("proId") + "";
            startyear = getIntent().getIntExtra("startYear", 0);
            startmonth = getIntent().getIntExtra("startMonth", 0);
            finishyear = getIntent().getIntExtra("endYear", 0);
            finishmonth = getIntent().getIntExtra("endMonth", 0);
            procontentparame = getIntent().getStringExtra("prodec") + "";
            proyejiparame = getIntent().getStringExtra("proach") + "";
            prolianjieparame = getIntent().getStringExtra("proweb") + "";
            addhisproPronameEd.setText(getIntent().getStringExtra("proname") + "");
            addhisproJueseEd.setText(getIntent().getStringExtra("prorole") + "");
            // The labels show year and month without padding, for example 2019-3; replacing the
            // initial label text also lets the save checks pass.
            addhisproStartText.setText(startyear + "-" + startmonth);
            addhisproEndText.setText(finishyear + "-" + finishmonth);
            addhisproProinfoText.setText(procontentparame);
            if (!proyejiparame.equals("")) {
                addhisproProyejiText.setText(proyejiparame);
                proyejitype = 1;
            }
            if (!prolianjieparame.equals("")) {
                addhisproProlianjieText.setText(prolianjieparame);
                prolianjietype = 1;
            }
            // The delete button is hidden when listsize is 1 and shown for any other value.
            if (listsize == 1) {
                addhisproDelete.setVisibility(View.GONE);
            } else {
                addhisproDelete.setVisibility(View.VISIBLE);

            }
        }

    }

    @OnClick({R.id.addhispro_back, R.id.addhispro_start_click,
            R.id.addhispro_end_click, R.id.addhispro_proinfo_click,
            R.id.addhispro_proyeji_click, R.id.addhispro_prolianjie_click,
            R.id.addhispro_save, R.id.addhispro_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addhispro_back:
                // The labels are swapped: the cancel button reads "确定" and is the one that closes
                // the screen, while the sure button reads "取消" and only dismisses the dialog.
                dialogback.setCancel("确定");
                dialogback.setSure("取消");
                dialogback.getCancelView().setTextColor(getResources().getColor(R.color.tabon));
                dialogback.getTitleView().setVisibility(View.GONE);
                dialogback.setContent("内容未保存，确定退出？");
                dialogback.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogback.dismiss();
                        finish();
                    }
                });
                dialogback.setSureListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogback.dismiss();
                    }
                });
                dialogback.show();
                break;
            case R.id.addhispro_start_click:
                startTime();
                break;
            case R.id.addhispro_end_click:
                finishtime();
                break;
            case R.id.addhispro_proinfo_click:
                procontenttonext = addhisproProinfoText.getText().toString().trim() + "";
                // A flag of 0 means the label still shows its layout text, so the detail screen
                // gets an empty string instead.
                if (procontenttype == 0)
                    procontenttonext = "";

                Intent intentproinfo = new Intent(this, ProContentActivity.class);
                intentproinfo.putExtra("proContentFirst", procontenttonext);

                // Request code 31; onActivityResult keys on the result code instead, taking the
                // text only when it is 31. Achievement (32) and link (33) below work the same way.
                startActivityForResult(intentproinfo, 31);

                break;
            case R.id.addhispro_proyeji_click:
                proyejitext = addhisproProyejiText.getText().toString().trim() + "";
                if (proyejitype == 0)
                    proyejitext = "";

                Intent intentYejicontant = new Intent(this, ProYejiContentActivity.class);
                intentYejicontant.putExtra("proYejiFirst", proyejitext);

                startActivityForResult(intentYejicontant, 32);

                break;
            case R.id.addhispro_prolianjie_click:
                prolianjietext = addhisproProlianjieText.getText().toString().trim() + "";
                if (prolianjietype == 0)
                    prolianjietext = "";

                Intent intentproLianjie = new Intent(this, ProLianjieActivity.class);
                intentproLianjie.putExtra("proLianjieFirst", prolianjietext);

                startActivityForResult(intentproLianjie, 33);

                break;
            case R.id.addhispro_save:
                //保存
                if (fromResum == 2) {
                    if (addhisproPronameEd.getText().toString().trim().equals("")) {
                        Toast.makeText(mContext, "请填写项目名称", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Unlike the name, the role is not trimmed here, so a role of only spaces
                    // passes this check; change() and postAddPro() trim it before sending.
                    if (addhisproJueseEd.getText().toString().equals("")) {
                        Toast.makeText(mContext, "请填写担任角色", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (procontentparame.equals("")) {
                        Toast.makeText(mContext, "请填写项目描述", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // An unchosen date is detected by the label still holding its initial hint
                    // text.
                    if (addhisproStartText.getText().toString().trim().equals("选择开始时间")) {
                        Toast.makeText(mContext, "请选择起始日期", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (addhisproEndText.getText().toString().trim().equals("选择结束时间")) {
                        Toast.makeText(mContext, "请选择结束日期", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Years are compared first and months only when years are equal: 2017-11 to
                    // 2018-2 passes, 2018-5 to 2018-3 is rejected, and equal start and end months
                    // pass.
                    if (startyear > finishyear) {
                        Toast.makeText(mContext, "结束时间不可小于开始时间", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // This last check uses else instead of return, so the request runs only when
                    // every check above has passed.
                    if (startyear == finishyear && startmonth > finishmonth) {
                        Toast.makeText(mContext, "结束时间不可小于开始时间", Toast.LENGTH_SHORT).show();
                    } else {
                        change();

                    }
                } else {
                    if (addhisproPronameEd.getText().toString().trim().equals("")) {
                        Toast.makeText(mContext, "请填写项目名称", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (addhisproJueseEd.getText().toString().equals("")) {
                        Toast.makeText(mContext, "请填写担任角色", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (procontentparame.equals("")) {
                        Toast.makeText(mContext, "请填写项目描述", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (addhisproStartText.getText().toString().trim().equals("选择开始时间")) {
                        Toast.makeText(mContext, "请选择起始日期", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (addhisproEndText.getText().toString().trim().equals("选择结束时间")) {
                        Toast.makeText(mContext, "请选择结束日期", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (startyear > finishyear) {
                        Toast.makeText(mContext, "结束时间不可小于开始时间", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (startyear == finishyear && startmonth > finishmonth) {
                        Toast.makeText(mContext, "结束时间不可小于开始时间", Toast.LENGTH_SHORT).show();
                    } else {
                        postAddPro();

                    }
                }
                break;
            case R.id.addhispro_delete:
                delete();
                break;
        }
    }

    /**
     * Posts only the record id; on return code "00" it sets result 50 and finishes, otherwise it
     * shows the server's message.
     */
    private void delete() {
        Map<String, String> map = new HashMap<>();
        map.put("id", proId);
        postHttpMessage(Content.BASEURL + "flbzpbase/api/qzuserinfo/deletehispro", map, DeleteBean.class, new RequestCallBack<DeleteBean>() {
            @Override
            public void requestSuccess(DeleteBean json) {
                if (json.getReturnCode().equals("00")) {
                    Intent intent = new Intent();
                    setResult(50, intent);
                    finish();
                    // The toast is shown after finish() through mContext, so it appears while the
                    // screen closes.
                    Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(mContext, json.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Builds the record with proId as its first value, so the shared endpoint updates that record;
     * success returns result code 49.
     */
    private void change() {
        AddProHisBean addProHisBean = new AddProHisBean(proId, qzuserid, addhisproPronameEd.getText().toString().trim() + "",
                startyear, startmonth, finishyear, finishmonth, procontentparame, proyejiparame,
                prolianjieparame, addhisproJueseEd.getText().toString().trim() + "");
        // The whole record is serialised to one JSON string and sent as the single form field
        // "params".
        String param = JsonUtil.objectToJson(addProHisBean);

        Map<String, String> map = new HashMap<>();
        map.put("params", param);
        postHttpMessage(Content.BASEURL + "flbzpbase/api/qzuserinfo/addorupdateqzUserhispro", map, AddProHisSuccessBean.class, new RequestCallBack<AddProHisSuccessBean>() {
            @Override
            public void requestSuccess(AddProHisSuccessBean json) {
                if (json.getReturnCode().equals("00")) {
                    Toast.makeText(mContext, "修改成功", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    setResult(49, intent);
                    finish();

                } else {
                    Toast.makeText(mContext, json.getMsg(), Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * Same request as change() but built without an id, so the endpoint adds a new record; success
     * returns result code 48.
     */
    private void postAddPro() {
        AddProHisBean addProHisBean = new AddProHisBean(qzuserid, addhisproPronameEd.getText().toString().trim() + "",
                startyear, startmonth, finishyear, finishmonth, procontentparame, proyejiparame,
                prolianjieparame, addhisproJueseEd.getText().toString().trim() + "");
        String param = JsonUtil.objectToJson(addProHisBean);

        Map<String, String> map = new HashMap<>();
        map.put("params", param);
        postHttpMessage(Content.BASEURL + "flbzpbase/api/qzuserinfo/addorupdateqzUserhispro", map, AddProHisSuccessBean.class, new RequestCallBack<AddProHisSuccessBean>() {
            @Override
            public void requestSuccess(AddProHisSuccessBean json) {
                if (json.getReturnCode().equals("00")) {
                    Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    setResult(48, intent);
                    finish();

                } else {
                    Toast.makeText(mContext, json.getMsg(), Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * Shows a year-and-month picker starting at the current date and limited to the range from 1
     * January 1970 to now; the chosen value fills the start label and the start fields.
     */
    private void startTime() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
//起始时间
        startDate.set(1970, 0, 1);
//结束时间
        endDate.set(2020, 11, 31);

//时间选择器
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // The label shows the formatted time minus its last three characters.
                addhisproStartText.setText(PublicStatics.getTime(date).substring(0, PublicStatics.getTime(date).length() - 3));

                // Character 5 is read as the month's tens digit and character 6 as its units
                // digit; for a string beginning 2019-03 the tens digit is 0, so the month is 3,
                // and for 2019-11 the code joins "1" and "1" into 11.
                if (("" + ("" + PublicStatics.getTime(date)).substring(5, 6)).equals("0")) {

                    startmonth = Integer.valueOf("" + ("" + PublicStatics.getTime(date)).substring(6, 7));

                } else {
                    startmonth = Integer.valueOf("1" + ("" + PublicStatics.getTime(date)).substring(6, 7));

                }

                // The year is the first four characters, so 2019-03 gives 2019.
                startyear = Integer.valueOf("" + PublicStatics.getTime(date).substring(0, 4));
            }
        })
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, selectedDate)//起始终止年月日设定
                .setType(new boolean[]{true, true, false, false, false, false})
                .build();
        pvTime.show();
    }

    /**
     * Same picker and parsing as startTime(), but it fills the end label and the end fields; the
     * order of start and end is only checked at save.
     */
    private void finishtime() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
//起始时间
        startDate.set(1970, 0, 1);
//结束时间
        endDate.set(2020, 11, 31);

//时间选择器
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                addhisproEndText.setText(PublicStatics.getTime(date).substring(0, PublicStatics.getTime(date).length() - 3));

                if (("" + ("" + PublicStatics.getTime(date)).substring(5, 6)).equals("0")) {

                    finishmonth = Integer.valueOf("" + ("" + PublicStatics.getTime(date)).substring(6, 7));

                } else {
                    finishmonth = Integer.valueOf("1" + ("" + PublicStatics.getTime(date)).substring(6, 7));

                }

                finishyear = Integer.valueOf("" + PublicStatics.getTime(date).substring(0, 4));
            }
        })
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, selectedDate)//起始终止年月日设定
                .setType(new boolean[]{true, true, false, false, false, false})
                .build();
        pvTime.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each block sets its flag, so reopening the detail screen shows the returned text, then
        // stores the value to send and shows it in the label.
        if (resultCode == 31 && data != null) {
            procontenttype = 1;
            procontentparame = data.getStringExtra("proContent");
            addhisproProinfoText.setText("" + data.getStringExtra("proContent"));

        }
        if (resultCode == 32 && data != null) {
            proyejitype = 1;
            proyejiparame = data.getStringExtra("proYeji");
            addhisproProyejiText.setText("" + data.getStringExtra("proYeji"));

        }
        if (resultCode == 33 && data != null) {
            prolianjietype = 1;
            prolianjieparame = data.getStringExtra("proLianjie");

            addhisproProlianjieText.setText("" + data.getStringExtra("proLianjie"));

        }
    }

    /**
     * The back key shows the same exit confirmation as the back button.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            dialogback.setCancel("确定");
            dialogback.setSure("取消");
            dialogback.getCancelView().setTextColor(getResources().getColor(R.color.tabon));
            dialogback.getTitleView().setVisibility(View.GONE);

            dialogback.setContent("内容未保存，确定退出？");
            dialogback.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogback.dismiss();
                    finish();
                }
            });
            dialogback.setSureListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogback.dismiss();
                }
            });
            dialogback.show();
        }
        // Returns false for every key, including back, after the dialog has been shown.
        return false;

    }
}
