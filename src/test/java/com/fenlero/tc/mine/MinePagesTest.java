package com.fenlero.tc.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.fenlero.tc.AppRunner;
import com.fenlero.tc.R;
import com.fenlero.tc.activity.LoginActivity;
import com.fenlero.tc.activity.mine.MrAddHisProActivity;
import com.fenlero.tc.activity.job.JobInfoActivity;
import com.fenlero.tc.base.AGWebActivity;
import com.fenlero.tc.utils.PreferenceUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yalantis.ucrop.UCrop;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Scanner;

import backend.BackendServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The job seeker's own pages (issue 6), run from SplashActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MinePagesTest {
    private static int lastTel = 0;
    private String qzuserid;

    // ---- the other sides, through the server's paths as their screens send them ----

    private static JsonObject post(String path, String... fields) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        HttpURLConnection http = (HttpURLConnection) new URL(AppRunner.backend().baseUrl() + "flbzpbase/api/" + path).openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = http.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = http.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            JsonObject answer = new JsonParser().parse(s.next()).getAsJsonObject();
            assertEquals(path + " " + answer, "00", answer.get("returnCode").getAsString());
            return answer;
        }
    }

    private static JsonObject params(String path, String json) throws Exception {
        return post(path, "params", json);
    }

    /** A new account given the side apptype (0 seeker, 1 employer); its qzuserid or zpuserid. */
    private static String account(String apptype) throws Exception {
        String tel = "1396600" + String.format("%04d", ++lastTel);
        post("user/sendCode", "telphone", tel, "type", "0");
        String loginuserId = post("user/initUser", "telphone", tel, "code", AppRunner.backend().lastCode(tel),
                "password", "pw123456", "token", "").getAsJsonObject("data").get("loginuserId").getAsString();
        JsonObject data = post("user/changeAPP", "loginuserId", loginuserId, "apptype", apptype).getAsJsonObject("data");
        return data.get(apptype.equals("0") ? "qzuserid" : "zpuserid").getAsString();
    }

    /** A complete resume (profile, an intention, a work history), as the account screens save it. */
    private String seeker() throws Exception {
        qzuserid = account("0");
        params("qzuserinfo/addqzUserinfo", "{qzuserid:'" + qzuserid + "',name:'李青',demo:'能吃苦',wordstartyear:2015,"
                + "wordstartmonth:3,biryear:1995,birmonth:6,sex:1}");
        addWant("Java", "杭州");
        addWork("星河科技", 2016);
        return qzuserid;
    }

    private void addWant(String job, String city) throws Exception {
        params("qzuserinfo/adduserwantandstatus", "{qzuserid:'" + qzuserid + "',worktype:'" + job
                + "',workclass:'互联网',workcicytname:'" + city + "',workstartprice:8,workendprice:12,workstatus:0}");
    }

    private void addWork(String company, int year) throws Exception {
        params("qzuserinfo/addorupdateqzUserhiswork", "{qzuserid:'" + qzuserid + "',comname:'" + company
                + "',comworkclass:'互联网',worktype:'Java',worktypename:'开发',workdeptname:'研发',workstartyear:" + year
                + ",workstartmonth:1,workendyear:" + (year + 1) + ",workendmonth:2,workcontent:'写代码',workach:'',workskills:'Java'}");
    }

    /** An employer with a company and a published job; the job's id. */
    private static String employerJob(String jobName) throws Exception {
        String zpuserid = account("1");
        params("zpuserinfo/addZpUserInfo", "{zpuserid:'" + zpuserid + "',zpname:'王经理',workname:'HR',sex:0}");
        params("zpuserinfo/addZpUserCom", "{zpuserid:'" + zpuserid + "',comname:'云帆网络',comnickname:'云帆',workclass:'互联网'}");
        return params("zpuserinfo/addzpWorktype", "{zpuserid:'" + zpuserid + "',worktypename:'" + jobName
                + "',worktype:'Android',address:'杭州',hisworkneed:'3-5年',eduname:'本科',minprice:10,maxprice:15}")
                .getAsJsonObject("data").get("id").getAsString();
    }

    // ---- the app ----

    /** The seeker's MainActivity from SplashActivity with the saved login, on the mine tab. */
    private Activity mineTab() {
        PreferenceUtils.setString(RuntimeEnvironment.getApplication(), "qzuserid", qzuserid);
        PreferenceUtils.setString(RuntimeEnvironment.getApplication(), "zpuserid", "");
        PreferenceUtils.setInt(RuntimeEnvironment.getApplication(), "apptype", 0);
        PreferenceUtils.setInt(RuntimeEnvironment.getApplication(), "Isqzall", 1);
        Activity main = AppRunner.launch();
        press(main, R.id.main_tab4);
        AppRunner.idle();
        return main;
    }

    /** Clicks a view and lets the main looper run (ButterKnife takes one click per looper turn). */
    private static void press(Activity a, int id) {
        a.findViewById(id).performClick();
        AppRunner.idle();
    }

    private static Activity open(Activity from, int id) {
        press(from, id);
        return AppRunner.follow(from);
    }

    @After
    public void letClicksBeTakenAgain() {
        AppRunner.idle();
    }

    private static Activity openRow(Activity from, int rv, int row) {
        AppRunner.idle();
        ((RecyclerView) from.findViewById(rv)).getChildAt(row).performClick();
        return AppRunner.follow(from);
    }

    /** Hands the finished child's result back to the screen that started it. */
    private static void back(Activity parent, Activity child) {
        assertTrue(child.isFinishing());
        ShadowActivity shadow = shadowOf(child);
        shadowOf(parent).receiveResult(child.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        AppRunner.idle();
    }

    /** A picker's choice as the picking screen would return it. */
    private static void picked(Activity parent, int row, int resultCode, String key, String value) {
        press(parent, row);
        Intent started = shadowOf(parent).getNextStartedActivity();
        shadowOf(parent).receiveResult(started, resultCode, new Intent().putExtra(key, value));
        AppRunner.idle();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static void click(View root, String text) {
        View view = find(root, text);
        assertNotNull(text, view);
        view.performClick();
        AppRunner.idle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Chooses the rows of the open picker's columns and confirms. */
    private static void pick(int... rows) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        java.util.List<WheelView> wheels = new java.util.ArrayList<>();
        wheels(root, wheels);
        for (int i = 0; i < rows.length; i++) {
            wheels.get(i).performItemClick(null, rows[i], rows[i]);
        }
        click(root, "确定");
    }

    private static void wheels(View view, java.util.List<WheelView> out) {
        if (view instanceof WheelView) {
            out.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private JsonObject resume() {
        return AppRunner.backend().resume(qzuserid);
    }

    // ---- jobs ----

    @Test
    public void mineTabShowsProfileAndCountsAndOpensItsPages() throws Exception {
        seeker();
        String talked = employerJob("安卓开发");
        String kept = employerJob("测试工程师");
        post("qzuserwork/qzusersendmsg", "qzuserid", qzuserid, "zpuserid", "", "worktypeid", talked);
        post("qzuserwork/liveworktypeinfo", "qzuserid", qzuserid, "zpuserid", "", "worktypeid", talked);
        post("qzuserwork/liveworktypeinfo", "qzuserid", qzuserid, "zpuserid", "", "worktypeid", kept);
        Activity main = mineTab();
        assertEquals("李青", text(main, R.id.mine_username));
        assertEquals("1", text(main, R.id.mine_gtg_number));
        assertEquals("0", text(main, R.id.mine_spms_number));
        assertEquals("2", text(main, R.id.mine_gxq_number));

        press(main, R.id.mine_tousu);
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(AGWebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("flbzpbase/system/comOrSug/qzComOrSugList?qzuserid=" + qzuserid));
        press(main, R.id.mine_qzjb);
        assertTrue(shadowOf(main).getNextStartedActivity().getStringExtra("url")
                .endsWith("flbzpbase/app/appPage/qzwalletInfo.html?qzuserid=" + qzuserid));
        assertEquals("SettingActivity", open(main, R.id.mine_iv_setting).getClass().getSimpleName());
    }

    @Test
    public void resumeShowsWhatWasSavedKeepsStatusAndLimits() throws Exception {
        seeker();
        addWant("Python", "苏州");
        addWant("Go", "上海");
        for (int i = 2; i <= 20; i++) {
            addWork("公司" + i, 2000 + i % 10);
        }
        Activity resume = open(mineTab(), R.id.mine_wjl);
        String shown = AppRunner.texts(resume.getWindow().getDecorView());
        assertTrue(shown, shown.contains("李青") && shown.contains("能吃苦") && shown.contains("星河科技")
                && shown.contains("Python"));

        press(resume, R.id.myr_qzzt);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "在职-考虑机会");
        assertEquals(2, resume().getAsJsonObject("userinfo").get("workstatus").getAsInt());
        assertEquals("在职-考虑机会", text(resume, R.id.myr_qzzt));

        press(resume, R.id.myr_add_qzqw);
        assertEquals("最多添加三条求职意向", toast());
        press(resume, R.id.myr_add_gzjl);
        assertEquals("最多添加20条工作经历", toast());
        assertNull(shadowOf(resume).getNextStartedActivity());

        press(resume, R.id.myr_yulan);
        assertTrue(shadowOf(resume).getNextStartedActivity().getStringExtra("url")
                .endsWith("jobbase/app/appPage/preview.html?qzuserid=" + qzuserid));
    }

    @Test
    public void myInfoSavesNameSexMonthsStrengthsAndCroppedAvatar() throws Exception {
        seeker();
        Activity resume = open(mineTab(), R.id.mine_wjl);
        Activity info = open(resume, R.id.myr_changenamebt_click);
        type(info, R.id.myinfo_username_ed, " ");
        press(info, R.id.myinfo_save);
        assertEquals("请填写姓名", toast());
        type(info, R.id.myinfo_username_ed, "李青青");

        press(info, R.id.myinfo_sex_click);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "男");
        press(info, R.id.myinfo_birth_click);
        pick(1990 - 1970, 4);
        press(info, R.id.myinfo_workstarttime_click);
        pick(2012 - 1970, 8);

        Activity cool = open(info, R.id.myinfo_mycool_click);
        type(cool, R.id.mycool_content_ed, "");
        press(cool, R.id.mycool_save);
        assertEquals("尚未填写任何内容", toast());
        type(cool, R.id.mycool_content_ed, "认真负责");
        press(cool, R.id.mycool_save);
        back(info, cool);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        press(info, R.id.myinfo_head_iv);
        AppRunner.idle();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        Intent album = shadowOf(info).getNextStartedActivity();
        File photo = new File(info.getCacheDir(), "album.png");
        byte[] bytes = {1, 2, 3, 4, 5};
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(bytes);
        }
        shadowOf(info).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadowOf(info).getNextStartedActivity();
        assertEquals("com.yalantis.ucrop.UCropActivity", crop.getComponent().getClassName());
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(photo)));
        press(info, R.id.myinfo_save);
        AppRunner.idle();
        assertEquals("上传成功", toast());
        back(resume, info);

        JsonObject userinfo = resume().getAsJsonObject("userinfo");
        assertEquals("李青青", userinfo.get("name").getAsString());
        assertEquals(0, userinfo.get("sex").getAsInt());
        assertEquals(1990, userinfo.get("biryear").getAsInt());
        assertEquals(5, userinfo.get("birmonth").getAsInt());
        assertEquals(2012, userinfo.get("wordstartyear").getAsInt());
        assertEquals(9, userinfo.get("wordstartmonth").getAsInt());
        assertEquals("认真负责", userinfo.get("demo").getAsString());
        assertArrayEquals(bytes, AppRunner.backend().file(userinfo.get("imgurl").getAsString()));
        assertEquals("李青青", text(resume, R.id.myr_name));
    }

    @Test
    public void websiteIsSavedAndShownOnTheResume() throws Exception {
        seeker();
        Activity resume = open(mineTab(), R.id.mine_wjl);
        Activity url = open(resume, R.id.myr_sjzy_click);
        type(url, R.id.mineurl_ed, "");
        press(url, R.id.mineurl_save);
        assertEquals("尚未填写任何内容", toast());
        type(url, R.id.mineurl_ed, "https://liqing.example");
        press(url, R.id.mineurl_save);
        AppRunner.idle();
        assertEquals("保存成功", toast());
        back(resume, url);
        assertEquals("https://liqing.example", resume().getAsJsonObject("userinfo").get("mainweburl").getAsString());
        assertEquals("https://liqing.example", text(resume, R.id.myr_sjzy_text));
    }

    @Test
    public void intentionsAreAddedChangedAndDeletedAndTheJobTabsFollow() throws Exception {
        seeker();
        Activity main = mineTab();
        Activity list = open(main, R.id.mine_qzyx);
        assertEquals("1", text(list, R.id.ed_intention_number));

        PreferenceUtils.setString(list, "JobType", "产品经理"); // as the job type picker keeps it
        Activity add = open(list, R.id.ed_add);
        press(add, R.id.addintent_ok);
        assertEquals("请选择行业", toast());
        Activity hangye = open(add, R.id.addintent_hangyeclick);
        openRow(hangye, R.id.addhangye_rv, 1);
        back(add, hangye);
        picked(add, R.id.addintent_cityclick, 7, "cityResume", "南京");
        press(add, R.id.addintent_moneyclick);
        pick(4, 2);
        assertEquals("5k-8k", text(add, R.id.addintent_money));
        press(add, R.id.addintent_ok);
        AppRunner.idle();
        assertEquals("上传成功", toast());
        back(list, add);
        JsonArray wants = resume().getAsJsonArray("userwant");
        assertEquals(2, wants.size());
        JsonObject added = wants.get(1).getAsJsonObject();
        assertEquals(Arrays.asList("产品经理", "电子商务", "南京", "5", "8"), Arrays.asList(added.get("worktype").getAsString(),
                added.get("workclass").getAsString(), added.get("workcicytname").getAsString(),
                added.get("workstartprice").getAsString(), added.get("workendprice").getAsString()));
        assertEquals("2", text(list, R.id.ed_intention_number));

        Activity change = openRow(list, R.id.ex_rv, 1);
        picked(change, R.id.ac_intent_cityclick, 7, "cityResume", "无锡");
        press(change, R.id.ac_intent_ok);
        AppRunner.idle();
        assertEquals("修改成功", toast());
        back(list, change);
        assertEquals("无锡", resume().getAsJsonArray("userwant").get(1).getAsJsonObject().get("workcicytname").getAsString());

        change = openRow(list, R.id.ex_rv, 1);
        press(change, R.id.ac_intent_delete);
        AppRunner.idle();
        assertEquals("删除成功", toast());
        back(list, change);
        assertEquals(1, resume().getAsJsonArray("userwant").size());
        assertEquals("1", text(list, R.id.ed_intention_number));
    }

    @Test
    public void anIntentionChangedFromTheResumeMovesTheJobTabToItsCity() throws Exception {
        seeker();
        Activity main = mineTab();
        assertEquals("杭州", text(main, R.id.first_city));
        Activity resume = open(main, R.id.mine_wjl);
        PreferenceUtils.setString(resume, "JobType", "产品经理");
        Activity change = openRow(resume, R.id.myr_qzqw_rv, 0);
        picked(change, R.id.ac_intent_cityclick, 7, "cityResume", "成都");
        press(change, R.id.ac_intent_ok);
        AppRunner.idle();
        back(resume, change);
        assertEquals("产品经理", resume().getAsJsonArray("userwant").get(0).getAsJsonObject().get("worktype").getAsString());
        assertEquals("成都", text(main, R.id.first_city));
    }

    @Test
    public void workHistoryIsCheckedAddedEditedAndDeleted() throws Exception {
        seeker();
        Activity resume = open(mineTab(), R.id.mine_wjl);
        Activity work = open(resume, R.id.myr_add_gzjl);
        press(work, R.id.adduserwork_save);
        assertEquals("请填写公司名称", toast());
        type(work, R.id.adduserwork_companyname_ed, "蓝海软件");
        picked(work, R.id.addhispro_juese_click, 22, "HangyeType", "互联网");
        press(work, R.id.adduserwork_save);
        assertEquals("请选择职位类型", toast());
        press(work, R.id.adduserwork_jineng_click);
        assertEquals("请先选择职位类型", toast());
        // the job type picker answers MrAddUserworkActivity with broadcast "123"
        JsonObject skills = post("dic/getSkillByWorktype", "name", "Java");
        work.sendBroadcast(new Intent("123").putExtra("JobTypeMR", "Java").putExtra("JobSkill", skills.toString()));
        AppRunner.idle();
        type(work, R.id.adduserwork_jobname_ed, "后端开发");
        type(work, R.id.adduserwork_bumen_ed, "平台部");
        Activity content = open(work, R.id.adduserwork_workcontant_click);
        type(content, R.id.workcontent_content_ed, "负责接口");
        press(content, R.id.workcontent_save);
        back(work, content);
        Activity skill = open(work, R.id.adduserwork_jineng_click);
        AppRunner.idle();
        ((RecyclerView) skill.findViewById(R.id.skill_rv)).getChildAt(1).findViewById(R.id.skilltext).performClick();
        press(skill, R.id.skill_save);
        back(work, skill);
        assertEquals("MySQL", text(work, R.id.adduserwork_jineng_text));
        press(work, R.id.adduserwork_start_click);
        pick(2019 - 1970, 5);
        press(work, R.id.adduserwork_end_click);
        pick(2018 - 1970, 0);
        press(work, R.id.adduserwork_save);
        assertEquals("结束时间不可小于开始时间", toast());
        press(work, R.id.adduserwork_end_click);
        pick(2020 - 1970, 0);
        press(work, R.id.adduserwork_save);
        AppRunner.idle();
        assertEquals("保存成功", toast());
        back(resume, work);
        JsonArray works = resume().getAsJsonArray("userwork");
        assertEquals(2, works.size());
        JsonObject saved = works.get(1).getAsJsonObject();
        assertEquals("蓝海软件|互联网|Java|后端开发|平台部|负责接口|MySQL|2019|6|2020|1",
                String.join("|", saved.get("comname").getAsString(), saved.get("comworkclass").getAsString(),
                        saved.get("worktype").getAsString(), saved.get("worktypename").getAsString(),
                        saved.get("workdeptname").getAsString(), saved.get("workcontent").getAsString(),
                        saved.get("workskills").getAsString(), saved.get("workstartyear").getAsString(),
                        saved.get("workstartmonth").getAsString(), saved.get("workendyear").getAsString(),
                        saved.get("workendmonth").getAsString()));

        work = openRow(resume, R.id.myr_gzjl_rv, 1);
        type(work, R.id.adduserwork_companyname_ed, "蓝海云");
        press(work, R.id.adduserwork_save);
        AppRunner.idle();
        assertEquals("修改成功", toast());
        back(resume, work);
        assertEquals("蓝海云", resume().getAsJsonArray("userwork").get(1).getAsJsonObject().get("comname").getAsString());

        work = openRow(resume, R.id.myr_gzjl_rv, 1);
        press(work, R.id.adduserwork_delete);
        AppRunner.idle();
        assertEquals("删除成功", toast());
        back(resume, work);
        assertEquals(1, resume().getAsJsonArray("userwork").size());
        assertEquals(1, ((RecyclerView) resume.findViewById(R.id.myr_gzjl_rv)).getAdapter().getItemCount());
    }

    @Test
    public void projectHistoryIsAddedAndOpensWithItsStartForEditing() throws Exception {
        seeker();
        Activity resume = open(mineTab(), R.id.mine_wjl);
        Activity pro = open(resume, R.id.myr_add_xmjl);
        type(pro, R.id.addhispro_proname_ed, "商城改版");
        press(pro, R.id.addhispro_save);
        assertEquals("请填写担任角色", toast());
        type(pro, R.id.addhispro_juese_ed, "组长");
        Activity dec = open(pro, R.id.addhispro_proinfo_click);
        type(dec, R.id.procontent_content_ed, "重写下单流程");
        press(dec, R.id.procontent_save);
        back(pro, dec);
        Activity link = open(pro, R.id.addhispro_prolianjie_click);
        type(link, R.id.prolianjie_content_ed, "https://shop.example");
        press(link, R.id.prolianjie_save);
        back(pro, link);
        press(pro, R.id.addhispro_start_click);
        pick(2017 - 1970, 2);
        press(pro, R.id.addhispro_end_click);
        pick(2018 - 1970, 10);
        press(pro, R.id.addhispro_save);
        AppRunner.idle();
        back(resume, pro);
        JsonObject saved = resume().getAsJsonArray("hispro").get(0).getAsJsonObject();
        assertEquals("商城改版|组长|重写下单流程|https://shop.example|2017|3|2018|11",
                String.join("|", saved.get("proname").getAsString(), saved.get("prorole").getAsString(),
                        saved.get("prodec").getAsString(), saved.get("proweb").getAsString(),
                        saved.get("starttyear").getAsString(), saved.get("startmonth").getAsString(),
                        saved.get("endyear").getAsString(), saved.get("endmonth").getAsString()));

        pro = openRow(resume, R.id.myr_xmjl_rv, 0);
        assertEquals(MrAddHisProActivity.class, pro.getClass());
        assertEquals("2017-3", text(pro, R.id.addhispro_start_text));
        press(pro, R.id.addhispro_save);
        AppRunner.idle();
        back(resume, pro);
        assertEquals(2017, resume().getAsJsonArray("hispro").get(0).getAsJsonObject().get("starttyear").getAsInt());
    }

    @Test
    public void educationIsAddedWithADegreeFromTheListAndDeleted() throws Exception {
        seeker();
        Activity resume = open(mineTab(), R.id.mine_wjl);
        Activity edu = open(resume, R.id.myr_add_jyjl);
        type(edu, R.id.addedu_schoolname_ed, "江南大学");
        press(edu, R.id.addedu_save);
        assertEquals("请选择学历", toast());
        press(edu, R.id.addedu_xueli_click);
        pick(2);
        assertEquals("本科", text(edu, R.id.addedu_xueli_text));
        type(edu, R.id.addedu_zhuanye_ed, "软件工程");
        press(edu, R.id.addedu_start_text);
        pick(2013 - 1970);
        press(edu, R.id.addedu_end_text);
        pick(2017 - 1970);
        Activity school = open(edu, R.id.addedu_jingli_click);
        type(school, R.id.eduinschool_content_ed, "学生会主席");
        press(school, R.id.eduinschool_save);
        back(edu, school);
        press(edu, R.id.addedu_save);
        AppRunner.idle();
        assertEquals("保存成功", toast());
        back(resume, edu);
        JsonObject saved = resume().getAsJsonArray("hisedu").get(0).getAsJsonObject();
        assertEquals("江南大学|本科|软件工程|2013|2017|学生会主席", String.join("|", saved.get("schoolname").getAsString(),
                saved.get("edulevel").getAsString(), saved.get("mojar").getAsString(), saved.get("startyear").getAsString(),
                saved.get("endyear").getAsString(), saved.get("eduhis").getAsString()));
        assertTrue(text(resume, R.id.myr_age).endsWith("本科"));

        Activity second = open(resume, R.id.myr_add_jyjl);
        type(second, R.id.addedu_schoolname_ed, "二中");
        press(second, R.id.addedu_xueli_click);
        pick(0);
        type(second, R.id.addedu_zhuanye_ed, "理科");
        press(second, R.id.addedu_start_text);
        pick(2010 - 1970);
        press(second, R.id.addedu_end_text);
        pick(2013 - 1970);
        press(second, R.id.addedu_save);
        AppRunner.idle();
        back(resume, second);
        edu = openRow(resume, R.id.myr_jyjl_rv, 0);
        press(edu, R.id.addedu_delete);
        AppRunner.idle();
        assertEquals("删除成功", toast());
        back(resume, edu);
        assertEquals("二中", resume().getAsJsonArray("hisedu").get(0).getAsJsonObject().get("schoolname").getAsString());
        assertTrue(text(resume, R.id.myr_age).endsWith("高中"));
    }

    @Test
    public void listsShowTheJobsTalkedAboutAndKeptAndOpenThem() throws Exception {
        seeker();
        String job = employerJob("安卓开发");
        post("qzuserwork/qzusersendmsg", "qzuserid", qzuserid, "zpuserid", "", "worktypeid", job);
        post("qzuserwork/liveworktypeinfo", "qzuserid", qzuserid, "zpuserid", "", "worktypeid", job);
        Activity main = mineTab();

        Activity talked = open(main, R.id.mine_goutongguo);
        AppRunner.idle();
        String row = AppRunner.texts(((RecyclerView) talked.findViewById(R.id.mine_communicated_rv)).getChildAt(0));
        assertTrue(row, row.contains("安卓开发") && row.contains("云帆网络") && row.contains("10k-15k") && row.contains("王经理"));
        Activity jobInfo = openRow(talked, R.id.mine_communicated_rv, 0);
        assertEquals(JobInfoActivity.class, jobInfo.getClass());
        assertEquals(job, jobInfo.getIntent().getStringExtra("jobId"));

        Activity kept = open(main, R.id.mine_ganxingqu);
        AppRunner.idle();
        row = AppRunner.texts(((RecyclerView) kept.findViewById(R.id.mine_interested_rv)).getChildAt(0));
        assertTrue(row, row.contains("安卓开发") && row.contains("杭州"));

        Activity videos = open(main, R.id.mine_shipinmianshi);
        assertEquals(0, ((RecyclerView) videos.findViewById(R.id.mine_mv_rv)).getAdapter().getItemCount());
        Activity delivered = open(main, R.id.mine_yitoudi);
        assertEquals(10, ((RecyclerView) delivered.findViewById(R.id.mine_delivered_rv)).getAdapter().getItemCount());
    }

    @Test
    public void loggingOutClearsTheLoginAndTheNextStartShowsLogin() throws Exception {
        seeker();
        Activity setting = open(mineTab(), R.id.mine_iv_setting);
        press(setting, R.id.setting_unlogin);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals(LoginActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", PreferenceUtils.getString(setting, "qzuserid"));
        assertEquals(LoginActivity.class, AppRunner.launch().getClass());
    }
}
