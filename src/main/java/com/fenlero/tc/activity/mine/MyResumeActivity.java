/*
 * Shows the user's resume, loaded in one POST keyed by the stored qzuserid, and lets the user edit
 * each part by launching a separate screen for each one. initData fills the header views and four
 * RecyclerViews from the response. Each edit goes through startActivityForResult, and the answer
 * comes back in onActivityResult, which branches on the resultCode the child screen sets. Most
 * results simply call initData again. Adding, changing or deleting a userwant entry instead
 * patches listUserwant in place, using the row position saved in pQzqw, and sends a "changeTab"
 * broadcast describing the change.
 */
package com.fenlero.tc.activity.mine;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenlero.tc.R;
import com.fenlero.tc.adapter.MrGZJLAdapter;
import com.fenlero.tc.adapter.MrJYJLAdapter;
import com.fenlero.tc.adapter.MrQZQWAdapter;
import com.fenlero.tc.adapter.MrXMJLAdapter;
import com.fenlero.tc.base.AGWebActivity;
import com.fenlero.tc.base.BaseActivity;
import com.fenlero.tc.base.Content;
import com.fenlero.tc.base.net.RequestCallBack;
import com.fenlero.tc.bean.ChangeWorkStatusBean;
import com.fenlero.tc.bean.EditIntentionBean;
import com.fenlero.tc.bean.MyResumBean;
import com.fenlero.tc.utils.ImageLoader;
import com.fenlero.tc.utils.JsonUtil;
import com.fenlero.tc.utils.PreferenceUtils;
import com.vondear.rxui.view.dialog.RxDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的简历
 */
public class MyResumeActivity extends BaseActivity {

    /**
     * Views injected by ButterKnife from myresume_activity. Several of these ids are also the
     * click targets handled by onViewClicked.
     */
    @BindView(R.id.myr_back)
    ImageView myrBack;
    @BindView(R.id.myr_head_iv)
    CircleImageView myrHeadIv;
    @BindView(R.id.myr_name)
    TextView myrName;
    @BindView(R.id.myr_changenamebt)
    ImageView myrChangenamebt;
    @BindView(R.id.myr_changenamebt_click)
    LinearLayout myrChangenamebtClick;
    @BindView(R.id.myr_age)
    TextView myrAge;
    @BindView(R.id.myr_introduction)
    TextView myrIntroduction;
    @BindView(R.id.myr_yulan)
    TextView myrYulan;
    @BindView(R.id.myr_sjzy_text)
    TextView myrSjzyText;
    @BindView(R.id.myr_sjzy_click)
    RelativeLayout myrSjzyClick;
    /**
     * The four lists, one per resume section. Each gets its LinearLayoutManager in createView, but
     * its adapter is attached only after a successful load in initData.
     */
    @BindView(R.id.myr_qzqw_rv)
    RecyclerView myrQzqwRv;
    @BindView(R.id.myr_add_qzqw)
    TextView myrAddQzqw;
    @BindView(R.id.myr_qzzt)
    TextView myrQzzt;
    @BindView(R.id.myr_gzjl_rv)
    RecyclerView myrGzjlRv;
    @BindView(R.id.myr_add_gzjl)
    TextView myrAddGzjl;
    @BindView(R.id.myr_xmjl_rv)
    RecyclerView myrXmjlRv;
    @BindView(R.id.myr_add_xmjl)
    TextView myrAddXmjl;
    @BindView(R.id.myr_jyjl_rv)
    RecyclerView myrJyjlRv;
    @BindView(R.id.myr_add_jyjl)
    TextView myrAddJyjl;

    /**
     * Read from preferences in createView and sent with every request and the preview URL. The ""
     * + prefix means a null from getString becomes the text "null", not a null reference.
     */
    private String qzuserid;

    /**
     * Created once in createView and kept for the life of the screen. Each reload only hands them
     * new lists through setNewData.
     */
    private MrQZQWAdapter mrQZQWAdapter;
    private MrGZJLAdapter mrGZJLAdapter;
    private MrXMJLAdapter mrXMJLAdapter;
    private MrJYJLAdapter mrJYJLAdapter;

    //记录需要修改的条目position
    private int pQzqw, pGzjl, pXmjl, pJyjl;

    /**
     * Starts as an empty list so the size checks in onViewClicked work before any load. A
     * successful load replaces it with the list from the response, and onActivityResult then adds
     * to or removes from that same list before calling notifyDataSetChanged.
     */
    private List<MyResumBean.DataBean.UserwantBean> listUserwant = new ArrayList<>();
    private List<MyResumBean.DataBean.UserworkBean> listUserworkBean = new ArrayList<>();
    /**
     * Unlike the two lists above, these start as null and are assigned only when initData
     * succeeds.
     */
    private List<MyResumBean.DataBean.HiseduBean> listHiseduBean;
    private List<MyResumBean.DataBean.HisproBean> listHisproBean;

    /**
     * Copies of the header values from the last successful load, forwarded as extras to
     * MyInfoActivity on request code 41.
     */
    private String userHeadiv, userName, userCool;
    /**
     * -1 marks a value that no load has filled yet.
     */
    private int userSex = -1, userStartyear = -1, userStartMonth = -1, userBirthyear = -1, userBirthMonth = -1;

    /**
     * Status code 0 to 3 from the server. The same codes are sent back by editWorkstatus when the
     * user picks a status in the dialog.
     */
    private int workstatus;

    /**
     * Empty until a load or a code 54 result sets it. A null URL from the server is stored as ""
     * so MineUrlActivity never receives null.
     */
    private String mineurl = "";

    @Override
    public int getLayoutId() {
        return R.layout.myresume_activity;
    }

    /**
     * Runs in this order: read qzuserid, turn off nested scrolling on the four lists so they move
     * with the outer page, give each list a layout manager and build its adapter, start the load,
     * then register the row click listeners.
     */
    @Override
    protected void createView() {

        //用户信息赋值
        qzuserid = "" + PreferenceUtils.getString(MyResumeActivity.this, "qzuserid");

        //嵌套滚动
        myrQzqwRv.setNestedScrollingEnabled(false);
        myrGzjlRv.setNestedScrollingEnabled(false);
        myrXmjlRv.setNestedScrollingEnabled(false);
        myrJyjlRv.setNestedScrollingEnabled(false);


        myrQzqwRv.setLayoutManager(new LinearLayoutManager(this));
        mrQZQWAdapter = new MrQZQWAdapter();

        myrGzjlRv.setLayoutManager(new LinearLayoutManager(this));
        mrGZJLAdapter = new MrGZJLAdapter();

        myrXmjlRv.setLayoutManager(new LinearLayoutManager(this));
        mrXMJLAdapter = new MrXMJLAdapter();

        myrJyjlRv.setLayoutManager(new LinearLayoutManager(this));
        mrJYJLAdapter = new MrJYJLAdapter();

        // Requests the data. The adapters are bound to their RecyclerViews inside the success
        // callback, not here.
        initData();

        // A tap on a userwant row saves its position in pQzqw so that result codes 43 and 44 can
        // find the entry later. It then opens ChangeIntentionActivity under request 43 with the
        // row's fields and the current list size as extras.
        mrQZQWAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Read later by the change and delete branches of onActivityResult. It is never
                // reset, so it keeps the last tapped row's position.
                pQzqw = position;
                Intent intent = new Intent(MyResumeActivity.this, ChangeIntentionActivity.class);
                intent.putExtra("fromResum", 1);
                intent.putExtra("listsize", listUserwant.size());
                intent.putExtra("intentId", listUserwant.get(position).getId());
                intent.putExtra("jobName", listUserwant.get(position).getWorktype());
                intent.putExtra("startMoney", listUserwant.get(position).getWorkstartprice());
                intent.putExtra("endMoney", listUserwant.get(position).getWorkendprice());
                intent.putExtra("hangye", listUserwant.get(position).getWorkclass());
                intent.putExtra("city", listUserwant.get(position).getWorkcicytname());
                startActivityForResult(intent, 43);
            }
        });

        // A tap on a work row opens MrAddUserworkActivity in edit mode (fromResum 2) under request
        // 46, with every field of the tapped entry as extras. Results for this section reload the
        // whole resume.
        mrGZJLAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Saved like pQzqw, but none of the work-result branches read it, because they all
                // reload through initData.
                pGzjl = position;
                Intent intent = new Intent(MyResumeActivity.this, MrAddUserworkActivity.class);
                intent.putExtra("fromResum", 2);
                intent.putExtra("listsize", listUserworkBean.size());
                intent.putExtra("workId", listUserworkBean.get(position).getId());
                intent.putExtra("companyName", listUserworkBean.get(position).getComname());
                intent.putExtra("hangye", listUserworkBean.get(position).getComworkclass());
                intent.putExtra("startYear", listUserworkBean.get(position).getWorkstartyear());
                intent.putExtra("startMonth", listUserworkBean.get(position).getWorkstartmonth());
                intent.putExtra("endYear", listUserworkBean.get(position).getWorkendyear());
                intent.putExtra("endMonth", listUserworkBean.get(position).getWorkendmonth());
                intent.putExtra("jobType", listUserworkBean.get(position).getWorktype());
                intent.putExtra("jobName", listUserworkBean.get(position).getWorktypename());
                intent.putExtra("bumen", listUserworkBean.get(position).getWorkdeptname());
                intent.putExtra("workContent", listUserworkBean.get(position).getWorkcontent());
                intent.putExtra("workYeji", listUserworkBean.get(position).getWorkach());
                intent.putExtra("skills", listUserworkBean.get(position).getWorkskills());
                startActivityForResult(intent, 46);
            }
        });

        // A tap on a project row opens MrAddHisProActivity under request 49 with the entry's id,
        // texts and start and end dates. No position is saved because project results reload
        // everything.
        mrXMJLAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MyResumeActivity.this, MrAddHisProActivity.class);
                intent.putExtra("fromResum", 2);
                intent.putExtra("listsize", listHisproBean.size());
                intent.putExtra("proId", listHisproBean.get(position).getId());
                intent.putExtra("proname", listHisproBean.get(position).getProname());
                intent.putExtra("prorole", listHisproBean.get(position).getProrole());
                intent.putExtra("prodec", listHisproBean.get(position).getProdec());
                intent.putExtra("proach", listHisproBean.get(position).getProach());
                intent.putExtra("proweb", listHisproBean.get(position).getProweb());
                intent.putExtra("startYear", listHisproBean.get(position).getStarttyear());
                intent.putExtra("startMonth", listHisproBean.get(position).getStartmonth());
                intent.putExtra("endYear", listHisproBean.get(position).getEndyear());
                intent.putExtra("endMonth", listHisproBean.get(position).getEndmonth());
                startActivityForResult(intent, 49);
            }
        });

        // A tap on an education row opens MrAddEduActivity under request 52. Only start and end
        // years are passed, with no months.
        mrJYJLAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MyResumeActivity.this, MrAddEduActivity.class);
                intent.putExtra("fromResum", 2);
                intent.putExtra("listsize", listHiseduBean.size());
                intent.putExtra("eduId", listHiseduBean.get(position).getId());
                intent.putExtra("schoolname", listHiseduBean.get(position).getSchoolname());
                intent.putExtra("edulevel", listHiseduBean.get(position).getEdulevel());
                intent.putExtra("mojar", listHiseduBean.get(position).getMojar());
                intent.putExtra("eduhis", listHiseduBean.get(position).getEduhis());
                intent.putExtra("startYear", listHiseduBean.get(position).getStartyear());
                intent.putExtra("endYear", listHiseduBean.get(position).getEndyear());
                startActivityForResult(intent, 52);
            }
        });
    }

    /**
     * POSTs qzuserid to getallInfo and, when returnCode is "00", fills the header, the status
     * label and all four lists. The header line joins workynum, agenum and sclevel: for example, 5
     * and 28 give "5年经验·28岁·" followed by the school level. Each call replaces every list with the
     * server's copy, so any in-place edits are overwritten with server state.
     */
    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("qzuserid", qzuserid);
        // The response body is parsed into MyResumBean before requestSuccess runs.
        postHttpMessage(Content.BASEURL + "jobbase/api/qzuserinfo/getallInfo", map, MyResumBean.class
                , new RequestCallBack<MyResumBean>() {
                    @Override
                    public void requestSuccess(MyResumBean bean) {
                        // "00" marks success. Any other code shows the server's msg in a toast and
                        // leaves all views and lists as they were.
                        if (bean.getReturnCode().equals("00")) {

                            //用户头像，用户名字，用户sex，用户year,用户个人简介
                            userHeadiv = "" + bean.getData().getUserinfo().getImgurl();
                            userName = "" + bean.getData().getUserinfo().getName();
                            userSex = bean.getData().getUserinfo().getSex();
                            userStartyear = bean.getData().getUserinfo().getWordstartyear();
                            userStartMonth = bean.getData().getUserinfo().getWordstartmonth();
                            userBirthyear = bean.getData().getUserinfo().getBiryear();
                            userBirthMonth = bean.getData().getUserinfo().getBirmonth();
                            userCool = "" + bean.getData().getUserinfo().getDemo();

                            //头像加载
                            ImageLoader.loadImage(mContext, myrHeadIv, Content.BASEIMGURL + bean.getData().getUserinfo().getImgurl());
                            //姓名begin
                            myrName.setText(bean.getData().getUserinfo().getName());
                            //10年经验begin
                            myrAge.setText(bean.getData().getUserinfo().getWorkynum() + "年经验·" + bean.getData().getUserinfo().getAgenum() + "岁·" + bean.getData().getUserinfo().getSclevel());
                            //我的个人简介begin
                            myrIntroduction.setText(bean.getData().getUserinfo().getDemo());

                            //个人网址
                            myrSjzyText.setText(bean.getData().getUserinfo().getMainweburl() == null ? "" : bean.getData().getUserinfo().getMainweburl());
                            // The display text and the stored copy use the same null check, so
                            // both end up as "" when the server sends no URL.
                            mineurl = bean.getData().getUserinfo().getMainweburl() == null ? "" : bean.getData().getUserinfo().getMainweburl();

                            //个人状态begin
                            workstatus = bean.getData().getUserinfo().getWorkstatus();
                            // Codes 0 to 3 map to the same four labels the status dialog offers.
                            // Any other value leaves the label's previous text unchanged.
                            switch (workstatus) {
                                case 0:
                                    myrQzzt.setText("离职-随时到岗");
                                    break;
                                case 1:
                                    myrQzzt.setText("在职-月内到岗");
                                    break;
                                case 2:
                                    myrQzzt.setText("在职-考虑机会");
                                    break;
                                case 3:
                                    myrQzzt.setText("在职-暂不考虑");
                                    break;

                            }
                            //求职期望begin
                            listUserwant = bean.getData().getUserwant();

                            //工作经历
                            listUserworkBean = bean.getData().getUserwork();

                            //教育历史
                            listHiseduBean = bean.getData().getHisedu();

                            //项目
                            listHisproBean = bean.getData().getHispro();

                            // The adapter is set again on every reload. That is how the first
                            // successful load attaches it, and later loads re-attach the same
                            // adapter instance.
                            myrQzqwRv.setAdapter(mrQZQWAdapter);
                            mrQZQWAdapter.setNewData(listUserwant);

                            myrGzjlRv.setAdapter(mrGZJLAdapter);
                            mrGZJLAdapter.setNewData(listUserworkBean);

                            myrXmjlRv.setAdapter(mrXMJLAdapter);
                            mrXMJLAdapter.setNewData(listHisproBean);

                            myrJyjlRv.setAdapter(mrJYJLAdapter);
                            mrJYJLAdapter.setNewData(listHiseduBean);
                        } else {
                            Toast.makeText(mContext, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * Each click target launches its screen with its own request code: 54 for the URL, 41 for the
     * profile, 42 for adding a userwant entry, 45 for work, 48 for a project and 51 for education.
     * The preview opens a web page and expects no result.
     */
    @OnClick({R.id.myr_back, R.id.myr_changenamebt_click, R.id.myr_head_iv,
            R.id.myr_add_gzjl, R.id.myr_add_jyjl, R.id.myr_add_qzqw, R.id.myr_add_xmjl,
            R.id.myr_qzzt, R.id.myr_yulan, R.id.myr_sjzy_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.myr_back:
                finish();
                break;
            case R.id.myr_sjzy_click:
                Intent intentaddress = new Intent(MyResumeActivity.this, MineUrlActivity.class);
                intentaddress.putExtra("mineurl", mineurl);
                startActivityForResult(intentaddress, 54);
                break;
            case R.id.myr_changenamebt_click:
                Intent intentchangeuser = new Intent(MyResumeActivity.this, MyInfoActivity.class);
                intentchangeuser.putExtra("userHeadiv", userHeadiv);
                intentchangeuser.putExtra("userName", userName);
                intentchangeuser.putExtra("userSex", userSex);
                intentchangeuser.putExtra("userStartyear", userStartyear);
                intentchangeuser.putExtra("userStartMonth", userStartMonth);
                intentchangeuser.putExtra("userBirthyear", userBirthyear);
                intentchangeuser.putExtra("userBirthMonth", userBirthMonth);
                intentchangeuser.putExtra("userCool", userCool);
                startActivityForResult(intentchangeuser, 41);
                break;
            case R.id.myr_add_qzqw:
                // Once three userwant entries exist, the add screen is not opened and a toast
                // explains the limit instead.
                if (listUserwant.size() == 3) {
                    Toast.makeText(mContext, "最多添加三条求职意向", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intentQzqw = new Intent(MyResumeActivity.this, AddIntentionActivity.class);
                    intentQzqw.putExtra("fromResum", 1);
                    startActivityForResult(intentQzqw, 42);
                }
                break;
            case R.id.myr_add_gzjl:
                // The same rule applies to work entries, with a limit of 20.
                if (listUserworkBean.size() == 20) {
                    Toast.makeText(mContext, "最多添加20条工作经历", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intentGzjl = new Intent(MyResumeActivity.this, MrAddUserworkActivity.class);
                    intentGzjl.putExtra("fromResum", 1);
                    startActivityForResult(intentGzjl, 45);
                }
                break;
            // Adding a project or an education entry has no count check and sends no fromResum
            // extra.
            case R.id.myr_add_xmjl:
                Intent intentXmjl = new Intent(MyResumeActivity.this, MrAddHisProActivity.class);
                startActivityForResult(intentXmjl, 48);
                break;
            case R.id.myr_add_jyjl:
                Intent intentjyjl = new Intent(MyResumeActivity.this, MrAddEduActivity.class);
                startActivityForResult(intentjyjl, 51);
                break;
            case R.id.myr_qzzt:
                showdialog();
                break;
            case R.id.myr_yulan:
                Intent intentWeb = new Intent(new Intent(MyResumeActivity.this, AGWebActivity.class));
                // The preview page is fetched from the server using qzuserid as a query parameter.
                // AGWebActivity receives the full URL in the "url" extra.
                intentWeb.putExtra("url", Content.BASEURL + "jobbase/app/appPage/preview.html?qzuserid=" + qzuserid);
                startActivity(intentWeb);
                break;
        }
    }

    /**
     * Shows a dialog with four options bound to codes 0 to 3 in order. A tap copies that option's
     * text into the status label, sends the code through editWorkstatus, and closes the dialog.
     */
    private void showdialog() {
        RxDialog rxDialog = new RxDialog(MyResumeActivity.this);
        rxDialog.setContentView(R.layout.dialog_zhuangtai);
        TextView textView1 = (TextView) rxDialog.findViewById(R.id.dialog_zhuangtai1);
        TextView textView2 = (TextView) rxDialog.findViewById(R.id.dialog_zhuangtai2);
        TextView textView3 = (TextView) rxDialog.findViewById(R.id.dialog_zhuangtai3);
        TextView textView4 = (TextView) rxDialog.findViewById(R.id.dialog_zhuangtai4);
        // The label is set from the dialog's own text before the request finishes, so the
        // displayed status does not wait for the server's answer.
        textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myrQzzt.setText("" + textView1.getText().toString());
                editWorkstatus(0);
                rxDialog.dismiss();
            }
        });
        textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myrQzzt.setText("" + textView2.getText().toString());
                editWorkstatus(1);
                rxDialog.dismiss();
            }
        });
        textView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myrQzzt.setText("" + textView3.getText().toString());
                editWorkstatus(2);
                rxDialog.dismiss();
            }
        });
        textView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myrQzzt.setText("" + textView4.getText().toString());
                editWorkstatus(3);
                rxDialog.dismiss();
            }
        });
        rxDialog.show();
    }

    /**
     * Saves a new status code for qzuserid. The response is parsed as EditIntentionBean, and only
     * a non-"00" code gives visible feedback, a toast with the server's msg. The workstatus field
     * is not changed here.
     */
    private void editWorkstatus(int workstatu) {
        ChangeWorkStatusBean changeWorkStatusBean = new ChangeWorkStatusBean(qzuserid, workstatu);
        // The bean is sent as a JSON string inside a single "params" form field, unlike initData,
        // which sends qzuserid as a plain field.
        String param = JsonUtil.objectToJson(changeWorkStatusBean);
        Map<String, String> map = new HashMap<>();
        map.put("params", param);
        // Uses addqzUserinfo, with only the id and status code in the bean.
        postHttpMessage(Content.BASEURL + "jobbase/api/qzuserinfo/addqzUserinfo", map, EditIntentionBean.class
                , new RequestCallBack<EditIntentionBean>() {
                    @Override
                    public void requestSuccess(EditIntentionBean bean) {
                        if (!bean.getReturnCode().equals("00")) {
                            Toast.makeText(mContext, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * Branches on the resultCode the child screen sets and ignores requestCode. Every branch also
     * requires data to be non-null. Codes 41 and 45 to 53 reload everything, 42 to 44 patch
     * listUserwant in place, and 54 updates only the URL.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A profile result carries no fields that are read here. The header is refreshed entirely
        // by reloading.
        if (resultCode == 41 && data != null) {
            //个人信息编辑 返回数据
            initData();
        } else if (resultCode == 42 && data != null) {
            //添加求职意向 返回数据
            Intent intent = new Intent("changeTab");
            // In "changeTab" broadcasts, intentionType 2 means added, 0 means changed and 1 means
            // deleted. The add case also carries the job and city names.
            intent.putExtra("intentionType", 2);
            intent.putExtra("addTabName", "" + data.getStringExtra("addOKjob"));
            intent.putExtra("addcity", "" + data.getStringExtra("addOKcity"));
            sendBroadcast(intent);
            // The new entry is built from the returned extras, so it shows up without a reload.
            // Missing salary extras default to 0.
            MyResumBean.DataBean.UserwantBean newData = new MyResumBean.DataBean.UserwantBean();
            newData.setId(data.getStringExtra("addid"));
            newData.setWorktype(data.getStringExtra("addOKjob"));
            newData.setWorkclass(data.getStringExtra("addOKhangye"));
            newData.setWorkcicytname(data.getStringExtra("addOKcity"));
            newData.setWorkstartprice(data.getIntExtra("addOKstartmoneyparam", 0));
            newData.setWorkendprice(data.getIntExtra("addOKendmoneyparam", 0));
            // Appends to the list the adapter was given. notifyDataSetChanged then redraws the
            // rows, with the new entry last.
            listUserwant.add(newData);
            mrQZQWAdapter.notifyDataSetChanged();
        } else if (resultCode == 43 && data != null) {
            //修改求职意向 返回数据
            String changName = data.getStringExtra("changeOKjob");
            // This check compares against the entry before it is overwritten below, so it must run
            // first. For example, job "Java" kept but city changed from "Shanghai" to "Beijing"
            // makes the check true, and a broadcast goes out with changNum = pQzqw. If neither
            // field changed, nothing is broadcast.
            if (!changName.equals(listUserwant.get(pQzqw).getWorktype())
                    || !data.getStringExtra("changeOKcity").equals(listUserwant.get(pQzqw).getWorkcicytname())) {
                Intent intent = new Intent("changeTab");
                intent.putExtra("intentionType", 0);
                intent.putExtra("changTab", changName);
                intent.putExtra("changecity", data.getStringExtra("changeOKcity"));
                intent.putExtra("changNum", pQzqw);
                sendBroadcast(intent);
            }
            // Copies all five returned fields into the entry at pQzqw. Missing salary extras
            // become 0.
            listUserwant.get(pQzqw).setWorktype(data.getStringExtra("changeOKjob"));
            listUserwant.get(pQzqw).setWorkcicytname(data.getStringExtra("changeOKcity"));
            listUserwant.get(pQzqw).setWorkclass(data.getStringExtra("changeOKhangye"));
            listUserwant.get(pQzqw).setWorkstartprice(data.getIntExtra("changeOKstartMoney", 0));
            listUserwant.get(pQzqw).setWorkendprice(data.getIntExtra("changeOKendMoney", 0));

            mrQZQWAdapter.notifyDataSetChanged();
        } else if (resultCode == 44 && data != null) {
            //删除求职意向 返回数据
            listUserwant.remove(pQzqw);
            // Removes the entry at the position saved when its row was tapped, then redraws the
            // list.
            mrQZQWAdapter.notifyDataSetChanged();
            // The broadcast carries the same pQzqw index that was just removed, so receivers drop
            // the tab at that position.
            Intent intent = new Intent("changeTab");
            intent.putExtra("intentionType", 1);
            intent.putExtra("deleteTabPosition", pQzqw);
            sendBroadcast(intent);

        } else if (resultCode == 45 && data != null) {
            //增加工作经历 返回数据
            initData();
        } else if (resultCode == 46 && data != null) {
            //编辑工作 返回数据
            initData();
        } else if (resultCode == 47 && data != null) {
            //删除工作 返回数据
            initData();
        } else if (resultCode == 48 && data != null) {
            //增加项目经验 返回数据
            initData();
        } else if (resultCode == 49 && data != null) {
            //编辑项目经验 返回数据
            initData();
        } else if (resultCode == 50 && data != null) {
            //删除项目经验 返回数据
            initData();
        } else if (resultCode == 51 && data != null) {
            //增加教育经历 返回数据
            initData();
        } else if (resultCode == 52 && data != null) {
            //编辑教育经历 返回数据
            initData();
        } else if (resultCode == 53 && data != null) {
            //删除教育经历 返回数据
            initData();
        } else if (resultCode == 54 && data != null) {
            //个人网址返回
            mineurl = "" + data.getStringExtra("mineurl");
            // Stores and shows the returned URL. The "" + prefix turns a missing extra into the
            // text "null" in both places.
            myrSjzyText.setText("" + data.getStringExtra("mineurl"));
        }
    }

}
