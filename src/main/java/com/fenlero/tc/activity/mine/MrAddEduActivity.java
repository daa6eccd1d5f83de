/*
 * Lets the user add a new education entry or edit an existing one, covering school, degree level,
 * major, start and end year, and in-school experience, and sends it to the server. createView
 * loads the degree options from a dictionary request. When launched with fromResum 2, it also
 * fills the form from intent extras. Clicks go through onViewClicked: the pickers set education,
 * startyear and finishyear, and the in-school row opens InSchoolActivity, whose reply
 * onActivityResult stores. Save checks the fields and then calls change (editing, with eduId) or
 * saveEdu (adding), while delete posts eduId. On success these finish with result code 52, 51 or
 * 53 respectively.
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.fenlero.tc.R;
import com.fenlero.tc.base.BaseActivity;
import com.fenlero.tc.base.net.RequestCallBack;
import com.fenlero.tc.bean.AddEduParam;
import com.fenlero.tc.bean.AddEduSuccessBean;
import com.fenlero.tc.bean.DeleteBean;
import com.fenlero.tc.bean.EducationBean;
import com.fenlero.tc.utils.JsonUtil;
import com.fenlero.tc.utils.PreferenceUtils;
import com.fenlero.tc.utils.PublicStatics;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加教育经历
 */
public class MrAddEduActivity extends BaseActivity {
    @BindView(R.id.addedu_back)
    ImageView addeduBack;
    @BindView(R.id.addedu_save)
    TextView addeduSave;
    @BindView(R.id.addedu_delete)
    TextView addeduDelete;
    @BindView(R.id.addedu_schoolname_ed)
    EditText addeduSchoolnameEd;
    @BindView(R.id.addedu_xueli_text)
    TextView addeduXueliText;
    @BindView(R.id.addedu_xueli_click)
    RelativeLayout addeduXueliClick;
    @BindView(R.id.addedu_zhuanye_ed)
    EditText addeduZhuanyeEd;
    @BindView(R.id.addedu_start_text)
    TextView addeduStartText;
    @BindView(R.id.addedu_end_text)
    TextView addeduEndText;
    @BindView(R.id.addedu_jingli_text)
    TextView addeduJingliText;
    @BindView(R.id.addedu_jingli_click)
    RelativeLayout addeduJingliClick;

    /**
     * Read from the launching intent, defaulting to -1; only the value 2 changes behaviour, and
     * any other value is treated as adding a new entry.
     */
    private int fromResum;//2: 编辑已有教育经历

    private String education = "";//学历
    private String eduId;//教育经历Id
    private String qzuserid;//个人Id
    /**
     * Stays 0 until edit mode or a reply from InSchoolActivity sets it to 1; while it is 0, the
     * in-school screen is opened with empty initial text instead of the label's current text.
     */
    private int eduInschooltype = 0;//是否已有在校经历
    /**
     * -1 means no year chosen yet, which the save checks test for; in edit mode the intent extras
     * default to 0 instead, so a missing extra passes those checks.
     */
    private  int startyear = -1;
    private  int finishyear = -1;
    private String eduInschooltext = "";//在校经历显示用
    /**
     * This is the in-school value sent to the server, while eduInschooltext above is only used as
     * the starting text handed to InSchoolActivity.
     */
    private String eduInschoolparame = "";//在校经历传参用
    /**
     * Null until the dictionary request succeeds; selectEducation returns without showing a picker
     * while it is null.
     */
    private List<String> listEducation;
    /**
     * Created once in createView and reused by both the back button and the back key, each of
     * which sets its text and listeners again before showing it.
     */
    private RxDialogSureCancel dialogback;

    @Override
    public int getLayoutId() {
        return R.layout.mr_addedu_activity;
    }

    @Override
    protected void createView() {
        dialogback = new RxDialogSureCancel(this);
        // Sent as the user id in the payloads of both change and saveEdu.
        qzuserid = PreferenceUtils.getString(this, "qzuserid");

        //获取学历
        Map<String, String> map = new HashMap<>();
        // dictype "3" asks the dictionary endpoint for degree levels; on returnCode "00" their
        // typename values are collected in the order the server returns them, otherwise the server
        // message is toasted and listEducation stays null.
        map.put("dictype", "3");
        postHttpMessage(Content.BASEURL + "flbzpbase/api/dic/getdictype", map, EducationBean.class, new RequestCallBack<EducationBean>() {
            @Override
            public void requestSuccess(EducationBean json) {
                if (json.getReturnCode().equals("00")) {
                    List<EducationBean.DataBean> listEdu = json.getData();
                    listEducation = new ArrayList<>();
                    for (EducationBean.DataBean b : listEdu) {
                        listEducation.add(b.getTypename());
                    }
                } else {
                    Toast.makeText(mContext, json.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        fromResum = getIntent().getIntExtra("fromResum", -1);
        if (fromResum == 2) {//编辑已有教育经历
            // Set to 1 so that the existing in-school text shown in the label is forwarded when
            // the user reopens InSchoolActivity.
            eduInschooltype = 1;
            int listsize = getIntent().getIntExtra("listsize", 0);

            // Concatenating with "" turns an absent string extra into the text "null" rather than
            // a null reference; the same applies to every extra read this way below.
            eduId = "" + getIntent().getStringExtra("eduId");//教育经历Id
            startyear = getIntent().getIntExtra("startYear",0);
            finishyear = getIntent().getIntExtra("endYear",0);
            eduId = "" + getIntent().getStringExtra("eduId");
            education = "" + getIntent().getStringExtra("edulevel");
            eduInschoolparame = "" + getIntent().getStringExtra("eduhis");

            addeduSchoolnameEd.setText("" + getIntent().getStringExtra("schoolname"));
            addeduXueliText.setText(education);
            addeduZhuanyeEd.setText("" + getIntent().getStringExtra("mojar"));
            // Years are shown as plain numbers, so a startYear extra of 2015 displays as "2015".
            addeduStartText.setText(startyear + "");
            addeduEndText.setText(finishyear + "");

            // The label is only overwritten when there is in-school text, so an empty value leaves
            // the layout's own text in place.
            if (!eduInschoolparame.equals("")) {
                addeduJingliText.setText(eduInschoolparame);
            }

            // With only one entry in the caller's list the delete button is hidden, so the last
            // entry cannot be removed here; the default of 0 leaves it visible.
            if (listsize == 1) {
                addeduDelete.setVisibility(View.GONE);
            }else {
                addeduDelete.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick({R.id.addedu_back, R.id.addedu_save, R.id.addedu_delete, R.id.addedu_jingli_click, R.id.addedu_xueli_click,
            R.id.addedu_start_text, R.id.addedu_end_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addedu_back:
                // The dialog's cancel button is labelled to confirm and finishes the activity,
                // while its sure button is labelled to cancel and only dismisses the dialog.
                dialogback.setCancel("确定");
                dialogback.setSure("取消");
                dialogback.getCancelView().setTextColor(getResources().getColor(R.color.tabon));
                dialogback.getTitleView().setVisibility(View.GONE);
                dialogback.setContent("内容未保存，确定退出？");
                dialogback.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogback.dismiss();
                        finish();
                    }
                });
                dialogback.setSureListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogback.dismiss();
                    }
                });
                dialogback.show();
                break;
            case R.id.addedu_save://保存
                // In edit mode every branch ends in break, so the add-path checks below run only
                // when fromResum is not 2.
                if (fromResum == 2) {//修改已有教育经历
                    if (addeduSchoolnameEd.getText().toString().trim().equals("")) {
                        Toast.makeText(mContext, "请输入学校名称", Toast.LENGTH_SHORT).show();
                        break;
                    } else if (education.equals("")) {
                        Toast.makeText(mContext, "请选择学历", Toast.LENGTH_SHORT).show();
                        break;
                    } else if (addeduZhuanyeEd.getText().toString().trim().equals("")) {
                        Toast.makeText(mContext, "请输入专业名称", Toast.LENGTH_SHORT).show();
                        break;
                    }else if (startyear == -1){
                        Toast.makeText(mContext, "请选择开始时间", Toast.LENGTH_SHORT).show();
                        break;
                    }else if (finishyear == -1){
                        Toast.makeText(mContext, "请选择结束时间", Toast.LENGTH_SHORT).show();
                        break;
                    }else if (finishyear<startyear) {
                        Toast.makeText(mContext, "结束时间不应大于开始时间", Toast.LENGTH_SHORT).show();
                        break;
                    }else {
                        change();
                        break;
                    }
                }
                // Every branch of this chain also breaks, so control never falls through into the
                // delete case.
                if (addeduSchoolnameEd.getText().toString().trim().equals("")) {
                    Toast.makeText(mContext, "请输入学校名称", Toast.LENGTH_SHORT).show();
                    break;
                } else if (education.equals("")) {
                    Toast.makeText(mContext, "请选择学历", Toast.LENGTH_SHORT).show();
                    break;
                } else if (addeduZhuanyeEd.getText().toString().trim().equals("")) {
                    Toast.makeText(mContext, "请输入专业名称", Toast.LENGTH_SHORT).show();
                    break;
                } else if (startyear==-1){
                    Toast.makeText(mContext, "请选择开始时间", Toast.LENGTH_SHORT).show();
                    break;
                } else if (finishyear==-1){
                    Toast.makeText(mContext, "请选择结束时间", Toast.LENGTH_SHORT).show();
                    break;
                } else if (finishyear<startyear) {
                    Toast.makeText(mContext, "结束时间不应大于开始时间", Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    saveEdu();
                    break;
                }

            case R.id.addedu_delete://删除
                delete();
                break;

            case R.id.addedu_xueli_click://学历
                selectEducation();
                break;

            case R.id.addedu_start_text://开始时间
                startTime();
                break;
            case R.id.addedu_end_text://结束时间
                finishtime();

                break;
            case R.id.addedu_jingli_click://在校经历
                // Reads the label text, but discards it while eduInschooltype is 0, so text the
                // label shows before any experience is set is not passed on.
                eduInschooltext = "" + addeduJingliText.getText().toString().trim();
                if (eduInschooltype == 0) {
                    eduInschooltext = "";
                }
                Intent intent = new Intent(MrAddEduActivity.this, InSchoolActivity.class);
                intent.putExtra("eduInschoolFirst", eduInschooltext);
                // The reply is matched in onActivityResult by result code 39, not by this request
                // code.
                startActivityForResult(intent, 39);
                break;

            default:
                break;
        }
    }

    /**
     * 删除教育经历
     */
    private void delete() {
        Map<String, String> map = new HashMap<>();
        // eduId is only assigned in createView's edit branch.
        map.put("id", eduId);
        postHttpMessage(Content.BASEURL + "flbzpbase/api/qzuserinfo/deletehisedu", map, DeleteBean.class, new RequestCallBack<DeleteBean>() {
            @Override
            public void requestSuccess(DeleteBean json) {
                if (json.getReturnCode().equals("00")) {
                    Intent intent = new Intent();
                    // Result code 53 tells the caller that the entry was removed; the toast is
                    // shown after finish because a toast does not depend on this activity staying
                    // open.
                    setResult(53, intent);
                    finish();
                    Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, json.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 修改教育经历
     */
    private void change() {
        // Unlike saveEdu, this passes eduId as the first constructor argument; both methods post
        // to the same add-or-update endpoint and differ only in this and in the result code (52
        // here, 51 there).
        AddEduParam addEduParam = new AddEduParam(eduId, qzuserid, "" + addeduSchoolnameEd.getText().toString().trim(), education, startyear, finishyear,
                "" + addeduZhuanyeEd.getText().toString().trim(), eduInschoolparame);
        // The whole entry is serialized to JSON and sent as the single form field "params".
        String param = JsonUtil.objectToJson(addEduParam);
        Map<String, String> map = new HashMap<>();
        map.put("params", param);
        postHttpMessage(Content.BASEURL + "flbzpbase/api/qzuserinfo/addorupdateqzUserhisedu", map, AddEduSuccessBean.class, new RequestCallBack<AddEduSuccessBean>() {
            @Override
            public void requestSuccess(AddEduSuccessBean json) {
                if (json.getReturnCode().equals("00")) {
                    Toast.makeText(mContext, "修改成功", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    setResult(52, intent);
                    finish();
                } else {
                    Toast.makeText(mContext, json.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 保存教育经历
     */
    private void saveEdu() {
        AddEduParam addEduParam = new AddEduParam(qzuserid, "" + addeduSchoolnameEd.getText().toString().trim(), education,
                startyear,finishyear, "" + addeduZhuanyeEd.getText().toString().trim(), eduInschoolparame);
        String param = JsonUtil.objectToJson(addEduParam);
        Map<String, String> map = new HashMap<>();
        map.put("params", param);
        postHttpMessage(Content.BASEURL + "flbzpbase/api/qzuserinfo/addorupdateqzUserhisedu", map, AddEduSuccessBean.class, new RequestCallBack<AddEduSuccessBean>() {
            @Override
            public void requestSuccess(AddEduSuccessBean json) {
                if (json.getReturnCode().equals("00")) {
                    Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    setResult(51, intent);
                    finish();
                } else {
                    Toast.makeText(mContext, json.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //选择学历
    private void selectEducation() {
        if (listEducation == null) {
            return;
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override

            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes the same listEducation handed to setPicker below, and only the
                // first column is used.
                education = listEducation.get(options1);
                addeduXueliText.setText(education);
            }
        }).build();
        pvOptions.setPicker(listEducation);
        pvOptions.setTitleText("选择学历");
        pvOptions.show();
    }

    //选择开始时间（只包含年）
    private void startTime() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The picker's range runs from 1 January 1970 up to the current moment (selectedDate), and
        // setType enables only the year column, so a future year cannot be picked.
        startDate.set(1970, 0, 1);
        endDate.set(2020, 11, 31);

        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The year is taken as the first four characters of PublicStatics.getTime's
                // string, for example "2016" becomes startyear 2016.
                addeduStartText.setText(PublicStatics.getTime(date).substring(0, 4));
                startyear = Integer.valueOf("" + PublicStatics.getTime(date).substring(0, 4));
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .setType(new boolean[]{true, false, false, false, false, false})
                .build();
        pvTime.show();
    }

    //选择结束时间
    private void finishtime() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Uses the same bounds as startTime; whether the end year comes after the start year is
        // only checked when saving.
        startDate.set(1970, 0, 1);
        endDate.set(2020, 11, 31);

        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                addeduEndText.setText(PublicStatics.getTime(date).substring(0, 4));
                finishyear = Integer.valueOf("" + PublicStatics.getTime(date).substring(0, 4));
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .setType(new boolean[]{true, false, false, false, false, false})
                .build();
        pvTime.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This branch matches on resultCode 39 for any request code; it sets eduInschooltype to 1
        // so the next launch of InSchoolActivity receives this text back.
        if (resultCode == 39 && data != null) {
            eduInschooltype = 1;
            eduInschoolparame = data.getStringExtra("proLianjie");
            // The stored payload takes the extra as is, while the label prefixes it with "", so a
            // missing extra shows "null" but leaves eduInschoolparame null.
            addeduJingliText.setText("" + data.getStringExtra("proLianjie"));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens the same confirm dialog as the on-screen back button, and leaving
        // depends on the dialog; super.onKeyDown is not called, and false is returned for every
        // key.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            dialogback.setCancel("确定");
            dialogback.setSure("取消");
            dialogback.getCancelView().setTextColor(getResources().getColor(R.color.tabon));
            dialogback.getTitleView().setVisibility(View.GONE);
            dialogback.setContent("内容未保存，确定退出？");
            dialogback.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogback.dismiss();
                    finish();
                }
            });
            dialogback.setSureListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogback.dismiss();
                }
            });
            dialogback.show();
        }
        return false;
    }
}
