/*
 * Lets a user add a new work-history entry, or edit or delete an existing one. The entry holds
 * company, industry, job type, title, department, content, achievements, skill tags and a start
 * and end month, and it is posted to the server. Values come from text boxes, from child screens
 * opened for a result, from a broadcast that carries the chosen job type, and from two month
 * pickers. They are held in member fields until save. createView picks the mode once from the
 * "fromResum" extra: 2 means edit, which prefills from extras and fetches the skill set for the
 * job type, and anything else means add. Save checks the fields in a fixed order, then posts
 * either an update that carries workId or a new record, and finishes with result code 46 or 45;
 * delete finishes with 47.
 */
package com.fenlero.tc.activity.mine;

import com.fenlero.tc.base.Content;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import com.fenlero.tc.activity.job.JobTypeActivity;
import com.fenlero.tc.activity.job.JobTypeThirdActivity;
import com.fenlero.tc.base.BaseActivity;
import com.fenlero.tc.base.net.RequestCallBack;
import com.fenlero.tc.bean.AddUserHisWorkSuccessBean;
import com.fenlero.tc.bean.AddUserhisworkBean;
import com.fenlero.tc.bean.DeleteBean;
import com.fenlero.tc.bean.SkillByWorktype;
import com.fenlero.tc.utils.JsonUtil;
import com.fenlero.tc.utils.PreferenceUtils;
import com.fenlero.tc.utils.PublicStatics;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class MrAddUserworkActivity extends BaseActivity {
    @BindView(R.id.adduserwork_back)
    ImageView adduserworkBack;
    @BindView(R.id.adduserwork_save)
    TextView adduserworkSave;
    @BindView(R.id.adduserwork_companyname_ed)
    EditText adduserworkCompanynameEd;
    @BindView(R.id.adduserwork_jobname_ed)
    EditText adduserworkJobnameEd;
    @BindView(R.id.adduserwork_bumen_ed)
    EditText adduserworkBumenEd;
    @BindView(R.id.adduserwork_workcontant_click)
    RelativeLayout adduserworkWorkcontantClick;
    @BindView(R.id.adduserwork_workyeji_click)
    RelativeLayout adduserworkWorkyejiClick;
    @BindView(R.id.adduserwork_jineng_click)
    RelativeLayout adduserworkJinengClick;
    @BindView(R.id.adduserwork_delete)
    TextView adduserworkDelete;
    @BindView(R.id.adduserwork_start_click)
    RelativeLayout adduserworkStartClick;
    @BindView(R.id.adduserwork_end_click)
    RelativeLayout adduserworkEndClick;
    @BindView(R.id.adduserwork_jobtype_click)
    RelativeLayout adduserworkJobtypeClick;
    /**
     * Despite the id, this row opens the industry picker, whose answer comes back under result
     * code 22.
     */
    @BindView(R.id.addhispro_juese_click)
    RelativeLayout adduserworkHangyeClick;
    @BindView(R.id.adduserwork_workcontant_text)
    TextView adduserworkWorkcontantText;
    @BindView(R.id.adduserwork_hangyetext)
    TextView adduserworkHangyetext;
    /**
     * Only shows achievement text returned from the achievement screen, so a TextView is enough
     * here.
     */
    @BindView(R.id.adduserwork_workyeji_ed)
    TextView adduserworkWorkyejiEd;
    @BindView(R.id.adduserwork_jineng_text)
    TextView adduserworkJinengText;
    @BindView(R.id.adduserwork_start_text)
    TextView adduserworkStartText;
    @BindView(R.id.adduserwork_end_text)
    TextView adduserworkEndText;
    @BindView(R.id.adduserwork_jobtype_text)
    TextView adduserworkJobtypeText;
    /**
     * These hold the values actually sent to the server, and the labels only mirror them. An empty
     * string means nothing has been chosen yet, and save validation rejects it.
     */
    private String workcontentparame = "";
    private String workyejiparame = "";
    private String hangyeTypeparame = "";
    private String qzuserid;
    /**
     * Becomes 1 once the content is real text, either prefilled in edit mode or returned from the
     * content screen. While it is 0 the label still shows its placeholder, so the click handler
     * passes an empty string on instead of that placeholder.
     */
    private int workcontenttype = 0;
    private String workcontenttonext;
    private int workyejitype = 0;
    private String workyejitext;
    /**
     * Each is -1 until a month is picked or prefilled. Months are 1-based, as parsed from the
     * picker's date string.
     */
    private int startmonth = -1;
    private int startyear = -1;
    private int finishmonth = -1;
    private int finishyear = -1;
    /**
     * skill holds the JSON list of available tags for the current job type, which the skill screen
     * needs. It stays empty until a job type is known. skilllist holds the tags the user actually
     * chose.
     */
    private String skill = "";
    private String skilllist = "";
    private String zhiwei = "";
    /**
     * 2 selects edit mode. createView replaces this initial 0 with -1 when the extra is absent,
     * which means add mode.
     */
    private int fromResum = 0;
    /**
     * Server id of the entry being edited, sent by both the update and the delete calls.
     */
    private String workId;
    private int alltype;
    /**
     * One dialog serves both the on-screen back button and the hardware back key, and it is set up
     * again on each use.
     */
    private RxDialogSureCancel dialogback;

    @Override
    public int getLayoutId() {
        return R.layout.mr_adduserwork_activity;
    }

    @Override
    protected void createView() {
        dialogback = new RxDialogSureCancel(MrAddUserworkActivity.this);
        // The job seeker id from preferences, sent with both add and update requests.
        qzuserid = PreferenceUtils.getString(this, "qzuserid");
        IntentFilter filter = new IntentFilter(JobTypeThirdActivity.action);
        // Registered here and unregistered in onDestroy. The job-type screen is started without a
        // result, so the chosen type reaches this screen only through this broadcast.
        registerReceiver(broadcastReceiver, filter);
        fromResum = getIntent().getIntExtra("fromResum", -1);
        if (fromResum == 2) {
            // In edit mode the existing content and achievements count as real text, so clicking
            // their rows hands the current text to the editor screens.
            workcontenttype = 1;
            workyejitype = 1;
            int listsize = getIntent().getIntExtra("listsize", 0);
            // Concatenating with "" makes each of these a non-null String. The int extras below
            // default to 0.
            workId = getIntent().getStringExtra("workId") + "";
            hangyeTypeparame = getIntent().getStringExtra("hangye") + "";
            startyear = getIntent().getIntExtra("startYear", 0);
            startmonth = getIntent().getIntExtra("startMonth", 0);
            finishyear = getIntent().getIntExtra("endYear", 0);
            finishmonth = getIntent().getIntExtra("endMonth", 0);
            zhiwei = getIntent().getStringExtra("jobType") + "";
            workcontentparame = getIntent().getStringExtra("workContent") + "";
            workyejiparame = getIntent().getStringExtra("workYeji") + "";
            skilllist = getIntent().getStringExtra("skills") + "";

            adduserworkCompanynameEd.setText(getIntent().getStringExtra("companyName") + "");
            adduserworkHangyetext.setText(hangyeTypeparame);
            // Labels show year and month without zero padding, for example 2018-3.
            adduserworkStartText.setText(startyear + "-" + startmonth);
            adduserworkEndText.setText(finishyear + "-" + finishmonth);
            adduserworkJobtypeText.setText(zhiwei);
            adduserworkJobnameEd.setText(getIntent().getStringExtra("jobName") + "");
            adduserworkBumenEd.setText(getIntent().getStringExtra("bumen") + "");
            adduserworkWorkcontantText.setText(workcontentparame);
            // An empty achievement leaves the label's placeholder in place.
            if (!(workyejiparame.equals(""))) {
                adduserworkWorkyejiEd.setText(workyejiparame);
            }
            adduserworkJinengText.setText(skilllist);
            // Delete is hidden when the caller reports a list of one entry, so the last remaining
            // entry cannot be deleted from this screen.
            if (listsize == 1) {
                adduserworkDelete.setVisibility(View.GONE);
            } else {
                adduserworkDelete.setVisibility(View.VISIBLE);
            }

            //根据工作类型的name 获取 技能标签
            Map<String, String> map = new HashMap<>();
            map.put("name", zhiwei);
            postHttpMessage(Content.BASEURL + "flbzpbase/api/dic/getSkillByWorktype", map, SkillByWorktype.class, new RequestCallBack<SkillByWorktype>() {
                @Override
                public void requestSuccess(SkillByWorktype json) {
                    if (json.getReturnCode().equals("00")) {
                        skill = "" + JsonUtil.objectToJson(json);

                    } else {
                        Toast.makeText(mContext, json.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            });

        }
    }

    //工作内容 和 工作业绩 被编辑了 那他就是已经被编辑点击过 就要填入
    @OnClick({R.id.addhispro_juese_click, R.id.adduserwork_back, R.id.adduserwork_delete, R.id.adduserwork_end_click, R.id.adduserwork_jineng_click, R.id.adduserwork_jobtype_click
            , R.id.adduserwork_save, R.id.adduserwork_start_click, R.id.adduserwork_workcontant_click, R.id.adduserwork_workyeji_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Industry picker; its answer is handled under result code 22 in onActivityResult.
            case R.id.addhispro_juese_click:
                Intent intentHangye = new Intent(MrAddUserworkActivity.this, AddHangyeActivity.class);
                startActivityForResult(intentHangye, 22);
                break;
            case R.id.adduserwork_back:
                // The cancel view carries the confirm label and the highlight colour, and pressing
                // it finishes the screen. The sure view only closes the dialog.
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
            case R.id.adduserwork_delete:
                delete();
                break;
            case R.id.adduserwork_end_click:
                finishtime();
                break;
            case R.id.adduserwork_jineng_click:
                // skill is filled only by the job-type broadcast or by the edit-mode fetch, so
                // skill tags cannot be picked before a job type exists.
                if (skill.equals("")) {
                    Toast.makeText(mContext, "请先选择职位类型", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intentskill = new Intent(MrAddUserworkActivity.this, SkillActivity.class);
                    intentskill.putExtra("skill", skill);
                    startActivityForResult(intentskill, 23);
                }
                break;
            case R.id.adduserwork_jobtype_click:
                // "FromWhere" tells the job-type flow which screen started it. The choice comes
                // back through broadcastReceiver, not through onActivityResult.
                Intent intent1 = new Intent(this, JobTypeActivity.class);
                intent1.putExtra("FromWhere", "MrAddUserworkActivity");
                startActivity(intent1);
                break;
            case R.id.adduserwork_save:
                // Both branches run the same checks in the same order, and the first failure shows
                // a toast and stops. The date checks compare the label text with its placeholder,
                // because a label still showing the placeholder means that month was never set.
                // Only the final request differs: an update in edit mode, a new record otherwise.
                if (fromResum == 2) {
                    if (adduserworkCompanynameEd.getText().toString().trim().equals("")) {
                        Toast.makeText(mContext, "请填写公司名称", Toast.LENGTH_SHORT).show();
                    } else if (hangyeTypeparame.equals("")) {
                        Toast.makeText(mContext, "请选择行业", Toast.LENGTH_SHORT).show();
                    } else if (zhiwei.equals("")) {
                        Toast.makeText(mContext, "请选择职位类型", Toast.LENGTH_SHORT).show();
                    } else if (adduserworkJobnameEd.getText().toString().trim().equals("")) {
                        Toast.makeText(mContext, "请填职位名称", Toast.LENGTH_SHORT).show();
                    } else if (workcontentparame.equals("")) {
                        Toast.makeText(mContext, "请填工作内容", Toast.LENGTH_SHORT).show();
                    } else if (skilllist.equals("")) {
                        Toast.makeText(mContext, "请选择技能标签", Toast.LENGTH_SHORT).show();
                    } else if (adduserworkStartText.getText().toString().trim().equals("请选择")) {
                        Toast.makeText(this, "请选择起始日期", Toast.LENGTH_SHORT).show();
                    } else if (adduserworkEndText.getText().toString().trim().equals("请选择")) {
                        Toast.makeText(this, "请选择结束日期", Toast.LENGTH_SHORT).show();
                    } else {
                        //年限判断
                        if (startyear > finishyear) {
                            Toast.makeText(this, "结束时间不可小于开始时间", Toast.LENGTH_SHORT).show();
                        } else {
                            if (startyear == finishyear) {
                                if (startmonth > finishmonth) {
                                    Toast.makeText(this, "结束时间不可小于开始时间", Toast.LENGTH_SHORT).show();
                                } else {
                                    changed();
                                }
                            } else {
                                changed();
                            }
                        }
                    }
                } else {
                    if (adduserworkCompanynameEd.getText().toString().trim().equals("")) {
                        Toast.makeText(mContext, "请填写公司名称", Toast.LENGTH_SHORT).show();
                    } else if (hangyeTypeparame.equals("")) {
                        Toast.makeText(mContext, "请选择行业", Toast.LENGTH_SHORT).show();
                    } else if (zhiwei.equals("")) {
                        Toast.makeText(mContext, "请选择职位类型", Toast.LENGTH_SHORT).show();
                    } else if (adduserworkJobnameEd.getText().toString().trim().equals("")) {
                        Toast.makeText(mContext, "请填职位名称", Toast.LENGTH_SHORT).show();
                    } else if (workcontentparame.equals("")) {
                        Toast.makeText(mContext, "请填工作内容", Toast.LENGTH_SHORT).show();
                    } else if (skilllist.equals("")) {
                        Toast.makeText(mContext, "请选择技能标签", Toast.LENGTH_SHORT).show();
                    } else if (adduserworkStartText.getText().toString().trim().equals("请选择")) {
                        Toast.makeText(this, "请选择起始日期", Toast.LENGTH_SHORT).show();
                    } else if (adduserworkEndText.getText().toString().trim().equals("请选择")) {
                        Toast.makeText(this, "请选择结束日期", Toast.LENGTH_SHORT).show();
                    } else {
                        //年限判断
                        if (startyear > finishyear) {
                            Toast.makeText(this, "结束时间不可小于开始时间", Toast.LENGTH_SHORT).show();
                        } else {
                            if (startyear == finishyear) {
                                if (startmonth > finishmonth) {
                                    Toast.makeText(this, "结束时间不可小于开始时间", Toast.LENGTH_SHORT).show();
                                } else {
                                    postAddWork();
                                }
                            } else {
                                postAddWork();
                            }
                        }
                    }
                }

                break;
            case R.id.adduserwork_start_click:
                startTime();
                break;
            case R.id.adduserwork_workcontant_click:
                // The content screen gets the current text only once real content exists
                // (workcontenttype 1). Otherwise it gets an empty string.
                workcontenttonext = "" + adduserworkWorkcontantText.getText().toString().trim();
                if (workcontenttype == 0) {
                    workcontenttonext = "";
                }
                Intent intentWorkcontant = new Intent(MrAddUserworkActivity.this, WorkContentActivity.class);
                intentWorkcontant.putExtra("workContentFirst", workcontenttonext);
                startActivityForResult(intentWorkcontant, 21);
                break;
            case R.id.adduserwork_workyeji_click:
                // The achievement screen follows the same rule, keyed on workyejitype.
                workyejitext = "" + adduserworkWorkyejiEd.getText().toString().trim();
                if (workyejitype == 0) {
                    workyejitext = "";
                }
                Intent intentYejicontant = new Intent(MrAddUserworkActivity.this, YejiContentActivity.class);
                intentYejicontant.putExtra("workYejiFirst", workyejitext);
                startActivityForResult(intentYejicontant, 24);
                break;
        }
    }

    /**
     * Deletes the entry by workId. On success it returns result code 47 to the caller and
     * finishes; on failure it shows the server message and stays open.
     */
    private void delete() {
        Map<String, String> map = new HashMap<>();
        map.put("id", workId);
        postHttpMessage(Content.BASEURL + "flbzpbase/api/qzuserinfo/deleteworkinfo", map, DeleteBean.class, new RequestCallBack<DeleteBean>() {
            @Override
            public void requestSuccess(DeleteBean json) {
                if (json.getReturnCode().equals("00")) {
                    Intent intent = new Intent();
                    setResult(47, intent);
                    finish();
                    Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, json.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //保存跟工作经历的修改
    private void changed() {

        // The update form of the bean starts with workId, so the server updates that entry. The
        // add form in postAddWork leaves the id out.
        AddUserhisworkBean addUserhisworkBean = new AddUserhisworkBean(workId, qzuserid, "" + adduserworkCompanynameEd.getText().toString().trim(),
                hangyeTypeparame,
                startyear, startmonth,
                finishyear, finishmonth,
                zhiwei,
                adduserworkJobnameEd.getText().toString().trim(),
                "" + adduserworkBumenEd.getText().toString().trim(), workcontentparame, workyejiparame, skilllist);

        String param = JsonUtil.objectToJson(addUserhisworkBean);
        Map<String, String> map = new HashMap<>();
        map.put("params", param);
        postHttpMessage(Content.BASEURL + "flbzpbase/api/qzuserinfo/addorupdateqzUserhiswork", map, AddUserHisWorkSuccessBean.class, new RequestCallBack<AddUserHisWorkSuccessBean>() {
            @Override
            public void requestSuccess(AddUserHisWorkSuccessBean json) {
                if (json.getReturnCode().equals("00")) {
                    Toast.makeText(MrAddUserworkActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    // Result 46 carries no extras.
                    setResult(46, intent);
                    finish();
                } else {
                    Toast.makeText(mContext, json.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void postAddWork() {

        // Builds the bean without an id, so the request creates a new entry.
        AddUserhisworkBean addUserhisworkBean = new AddUserhisworkBean(qzuserid,
                "" + adduserworkCompanynameEd.getText().toString().trim(),
                hangyeTypeparame,
                startyear, startmonth,
                finishyear, finishmonth,
                zhiwei,
                adduserworkJobnameEd.getText().toString().trim(),
                "" + adduserworkBumenEd.getText().toString().trim(),
                workcontentparame, workyejiparame, skilllist);

        String param = JsonUtil.objectToJson(addUserhisworkBean);
        Map<String, String> map = new HashMap<>();
        map.put("params", param);
        postHttpMessage(Content.BASEURL + "flbzpbase/api/qzuserinfo/addorupdateqzUserhiswork", map, AddUserHisWorkSuccessBean.class, new RequestCallBack<AddUserHisWorkSuccessBean>() {
            @Override
            public void requestSuccess(AddUserHisWorkSuccessBean json) {
                if (json.getReturnCode().equals("00")) {
                    Toast.makeText(MrAddUserworkActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    // On success every saved value goes back to the caller under result code 45,
                    // together with the id the server assigned, read from the response as "addid".
                    intent.putExtra("adduserworkCompanyname", "" + adduserworkCompanynameEd.getText().toString().trim());
                    intent.putExtra("addOKhangye", hangyeTypeparame);
                    intent.putExtra("startyear", startyear);
                    intent.putExtra("startmonth", startmonth);
                    intent.putExtra("finishyear", finishyear);
                    intent.putExtra("finishmonth", finishmonth);
                    intent.putExtra("zhiwei", zhiwei);
                    intent.putExtra("adduserworkJobname", "" + adduserworkJobnameEd.getText().toString().trim());
                    intent.putExtra("Bumen", "" + adduserworkBumenEd.getText().toString().trim());
                    intent.putExtra("workcontentparame", workcontentparame);
                    intent.putExtra("workyejiparame", workyejiparame);
                    intent.putExtra("skilllist", skilllist);
                    intent.putExtra("addid", json.getData().getId());
                    setResult(45, intent);
                    finish();
                } else {
                    Toast.makeText(mContext, json.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //这里接收广播
            zhiwei = intent.getStringExtra("JobTypeMR");
            skill = intent.getStringExtra("JobSkill");
            // Tags chosen earlier belonged to the previous job type, so they are cleared. The
            // label goes back to its placeholder, and save then requires tags to be picked again.
            skilllist = "";
            adduserworkJinengText.setText("请选择技能标签");
            adduserworkJobtypeText.setText(zhiwei);
        }
    };

    private void startTime() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The picker allows dates from 1 January 1970 up to the current date, because setRangDate
        // is given selectedDate, which is now, as its upper bound. Only the year and month columns
        // are shown.
        startDate.set(1970, 0, 1);
        endDate.set(2020, 11, 31);

        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The label drops the last three characters of the formatted date, so "2019-07-15"
                // becomes "2019-07".
                adduserworkStartText.setText(PublicStatics.getTime(date).substring(0, PublicStatics.getTime(date).length() - 3));
                // The month comes from characters 5 and 6. If the tens digit is '0', only the
                // units digit is parsed, so "07" gives 7. Otherwise "1" is prefixed to the units
                // digit, so "11" gives 11 and "12" gives 12. The year is parsed from characters 0
                // to 3.
                if ((("" + PublicStatics.getTime(date)).substring(5, 6)).equals("0")) {
                    startmonth = Integer.valueOf("" + (("" + PublicStatics.getTime(date)).substring(6, 7)));
                } else {
                    startmonth = Integer.valueOf("1" + (("" + PublicStatics.getTime(date)).substring(6, 7)));
                }
                startyear = Integer.valueOf("" + (("" + PublicStatics.getTime(date)).substring(0, 4)));
            }
        }).setDate(selectedDate).setRangDate(startDate, selectedDate).setType(new boolean[]{true, true, false, false, false, false}).build();
        pvTime.show();
    }

    /**
     * Same picker and the same string parsing as startTime, but the results go into the end label
     * and the finish fields.
     */
    private void finishtime() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1970, 0, 1);
        endDate.set(2020, 11, 31);
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                adduserworkEndText.setText(PublicStatics.getTime(date).substring(0, PublicStatics.getTime(date).length() - 3));
                if ((("" + PublicStatics.getTime(date)).substring(5, 6)).equals("0")) {
                    finishmonth = Integer.valueOf("" + (("" + PublicStatics.getTime(date)).substring(6, 7)));
                } else {
                    finishmonth = Integer.valueOf("1" + (("" + PublicStatics.getTime(date)).substring(6, 7)));
                }
                finishyear = Integer.valueOf("" + (("" + PublicStatics.getTime(date)).substring(0, 4)));
            }
        }).setDate(selectedDate).setRangDate(startDate, selectedDate).setType(new boolean[]{true, true, false, false, false, false}).build();
        pvTime.show();
    }

    //工作内容添加
    //工作业绩添加
    //技能标签添加
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are dispatched on resultCode, not requestCode, so each child screen must finish
        // with its own code: 21 content, 22 industry, 23 skill tags, 24 achievements. Content and
        // achievement results also set their type flags to 1, so later clicks pass the text back
        // for editing.
        if (resultCode == 21) {
            if (data != null) {//工作内容
                workcontenttype = 1;
                workcontentparame = data.getStringExtra("workContent");
                adduserworkWorkcontantText.setText("" + data.getStringExtra("workContent"));
            }
        }
        if (resultCode == 22) {
            if (data != null) {//行业
                // The "" prefix turns a missing extra into a non-null String before it is stored
                // and shown.
                hangyeTypeparame = "" + data.getStringExtra("HangyeType");
                adduserworkHangyetext.setText("" + data.getStringExtra("HangyeType"));
            }
        }
        if (resultCode == 23) {
            if (data != null) {//技能标签
                skilllist = "" + data.getStringExtra("skills");
                adduserworkJinengText.setText("" + data.getStringExtra("skills"));
            }
        }
        if (resultCode == 24) {
            if (data != null) {//工作业绩
                workyejitype = 1;
                workyejiparame = data.getStringExtra("workYeji");
                adduserworkWorkyejiEd.setText("" + data.getStringExtra("workYeji"));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        PreferenceUtils.getString(this, "JobTypeMR", "");
        PreferenceUtils.getString(this, "JobSkill", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in createView. It also blanks the stored job-type keys, so a
        // later screen does not start from this screen's job type.
        unregisterReceiver(broadcastReceiver);
        PreferenceUtils.setString(this, "JobTypeMR", "");
        PreferenceUtils.setString(this, "JobSkill", "");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key gets the same confirm dialog as the on-screen back button. The
        // method returns false for every key.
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
