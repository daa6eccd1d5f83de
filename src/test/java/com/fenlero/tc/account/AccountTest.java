package com.fenlero.tc.account;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenlero.tc.AppRunner;
import com.fenlero.tc.R;
import com.fenlero.tc.activity.LoginActivity;
import com.fenlero.tc.activity.MainActivity;
import com.fenlero.tc.activity.SplashActivity;
import com.fenlero.tc.activity.job.CitySelectedActivity;
import com.fenlero.tc.activity.job.JobTypeActivity;
import com.fenlero.tc.activity.login.AddUserInfoActivity;
import com.fenlero.tc.activity.login.AddWorkExperienceActivity;
import com.fenlero.tc.activity.login.ChangeAppActivity;
import com.fenlero.tc.activity.login.ForgetPasswordActivity;
import com.fenlero.tc.activity.login.GetSmsActivity;
import com.fenlero.tc.activity.login.JobIntentionActivity;
import com.fenlero.tc.activity.login.PhoneLoginActivity;
import com.fenlero.tc.activity.login.RegisterActivity;
import com.fenlero.tc.activity.mine.AddHangyeActivity;
import com.fenlero.tc.base.AGWebActivity;
import com.fenlero.tc.utils.PreferenceUtils;
import com.fenlero.zdw.ui.activity.MainEmployerActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yalantis.ucrop.UCrop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.Scanner;

import backend.BackendServer;
import backend.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account jobs (issue 4), run from SplashActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private BackendServer server;
    private Application app;

    @Before
    public void setUp() {
        server = AppRunner.backend();
        app = RuntimeEnvironment.getApplication();
    }

    // ---- the jobs ----

    @Test
    public void splashRoutesBySavedLogin() {
        assertEquals(LoginActivity.class.getName(), routeFromSplash());
        save("qzuserid", "11", "zpuserid", "", "loginuserId", "10");
        PreferenceUtils.setInt(app, "apptype", 0);
        PreferenceUtils.setInt(app, "Isqzall", 0);
        assertEquals(AddUserInfoActivity.class.getName(), routeFromSplash());
        PreferenceUtils.setInt(app, "Isqzall", 1);
        assertEquals(MainActivity.class.getName(), routeFromSplash());
        PreferenceUtils.setInt(app, "apptype", 2);
        assertEquals(ChangeAppActivity.class.getName(), routeFromSplash());
        save("qzuserid", "", "zpuserid", "12");
        PreferenceUtils.setInt(app, "apptype", 1);
        assertEquals(MainEmployerActivity.class.getName(), routeFromSplash());
    }

    @Test
    public void passwordLoginSavesTheIdsAndOpensTheSideScreen() {
        String qzuserid = account("13900040001", "pw1", "0");
        String zpuserid = account("13900040002", "pw2", "1");
        String loginuserId = account("13900040003", "pw3", null);
        String[][] cases = {{"13900040001", "pw1", AddUserInfoActivity.class.getName(), qzuserid, ""},
                {"13900040002", "pw2", MainEmployerActivity.class.getName(), "", zpuserid},
                {"13900040003", "pw3", ChangeAppActivity.class.getName(), "", ""}};
        for (String[] c : cases) {
            Intent next = login(c[0], c[1]);
            assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
            assertEquals(c[2], next.getComponent().getClassName());
            assertEquals(c[3], PreferenceUtils.getString(app, "qzuserid"));
            assertEquals(c[4], PreferenceUtils.getString(app, "zpuserid"));
            assertEquals(server.user(c[0]).getLoginuserId(), PreferenceUtils.getString(app, "loginuserId"));
        }
        assertEquals(2, PreferenceUtils.getInt(app, "apptype"));
        assertEquals(loginuserId, login("13900040003", "pw3").getStringExtra("loginuserId"));
    }

    @Test
    public void passwordLoginShowsRefusalsAndTheRegionPopup() {
        account("13900040011", "right", "0");
        Activity screen = AppRunner.launch();
        type(screen, R.id.username, "13900040011");
        type(screen, R.id.password, "right");
        click(screen, R.id.login);
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_PHONE_STATE, asked.requestedPermissions[0]);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("为了您的账号安全，请同意权限申请", ShadowToast.getTextOfLatestToast());
        shadowOf(screen).clearNextStartedActivities();

        TextView code = screen.findViewById(R.id.list_add);
        assertEquals("+86", code.getText().toString());
        click(screen, R.id.quhao);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        ListView items = find(popup.getContentView(), ListView.class);
        items.performItemClick(null, 1, 1);
        assertEquals("+63", code.getText().toString());

        assertEquals(null, login("13900040011", "wrong"));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(null, login("13900040019", "right"));
        assertEquals("用户不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void registrationChecksTheFormThenOpensTheSideChoice() {
        account("13900040021", "pw", null);
        Activity login = AppRunner.launch();
        click(login, R.id.login_res);
        Activity screen = AppRunner.follow(login);
        assertEquals(RegisterActivity.class, screen.getClass());
        ShadowDialog.getLatestDialog().findViewById(R.id.agreement_next).performClick();
        AppRunner.idle();

        click(screen, R.id.register_getsms);
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.register_phonenumber, "13900040021");
        click(screen, R.id.register_getsms);
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());

        String tel = "13900040022";
        type(screen, R.id.register_phonenumber, tel);
        click(screen, R.id.register_getsms);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        TextView getsms = screen.findViewById(R.id.register_getsms);
        assertFalse(getsms.isEnabled());
        assertNotNull(server.lastCode(tel));

        grant(Manifest.permission.READ_PHONE_STATE);
        type(screen, R.id.register_password, "secret");
        type(screen, R.id.register_password_again, "secreT");
        click(screen, R.id.register_next);
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.register_password_again, "secret");
        type(screen, R.id.register_smsnumber, wrongCode(tel));
        click(screen, R.id.register_next);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(null, server.user(tel));

        type(screen, R.id.register_smsnumber, server.lastCode(tel));
        click(screen, R.id.register_next);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChangeAppActivity.class.getName(), next.getComponent().getClassName());
        User user = server.user(tel);
        assertEquals(user.getLoginuserId(), next.getStringExtra("loginuserId"));
        assertTrue(user.passwordMatches("secret"));
        assertEquals(2, user.getApptype());
    }

    @Test
    public void smsLoginSendsAndChecksTheCodeThenRoutes() {
        String tel = "13900040031";
        account(tel, "pw", "0");
        Activity login = AppRunner.launch();
        click(login, R.id.login_smslogin);
        Activity phone = AppRunner.follow(login);
        assertEquals(PhoneLoginActivity.class, phone.getClass());
        View next = phone.findViewById(R.id.phonelogin_next);
        type(phone, R.id.phonelogin_phonenumber, "1390004");
        assertFalse(next.isEnabled());
        type(phone, R.id.phonelogin_phonenumber, tel);
        assertTrue(next.isEnabled());
        next.performClick();
        Activity sms = AppRunner.follow(phone);
        assertEquals(GetSmsActivity.class, sms.getClass());
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已向您的手机0031发送验证码", text(sms, R.id.getsms_phone));
        TextView send = sms.findViewById(R.id.getsms_send);
        assertFalse(send.isEnabled());
        assertTrue(send.getText().toString().startsWith("已发送("));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新获取验证码", send.getText().toString());
        String first = server.lastCode(tel);
        click(sms, R.id.getsms_send);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        assertFalse(send.isEnabled());

        grant(Manifest.permission.READ_PHONE_STATE);
        String code = server.lastCode(tel);
        type(sms, R.id.getsms_edit, code.equals(first) ? wrongCode(tel) : first);
        click(sms, R.id.getsms_next);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        type(sms, R.id.getsms_edit, code);
        click(sms, R.id.getsms_next);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        Intent opened = shadowOf(sms).getNextStartedActivity();
        assertEquals(AddUserInfoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(server.user(tel).getQzuserid(), PreferenceUtils.getString(app, "qzuserid"));
        assertEquals("", PreferenceUtils.getString(app, "zpuserid"));
    }

    @Test
    public void passwordResetChangesWhichPasswordLogsIn() {
        String tel = "13900040041";
        account(tel, "old", "1");
        Activity login = AppRunner.launch();
        click(login, R.id.login_forgetpassword);
        Activity screen = AppRunner.follow(login);
        assertEquals(ForgetPasswordActivity.class, screen.getClass());
        type(screen, R.id.forget_phonenumber, tel);
        click(screen, R.id.forget_getsms);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.forget_smsnumber, server.lastCode(tel));
        type(screen, R.id.forget_password, "new1");
        type(screen, R.id.forget_password_again, "new2");
        click(screen, R.id.forget_next);
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.forget_password_again, "new1");
        click(screen, R.id.forget_next);
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());

        assertEquals(null, login(tel, "old"));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(MainEmployerActivity.class.getName(), login(tel, "new1").getComponent().getClassName());
    }

    @Test
    public void choosingASideSavesTheIdsItOpensWith() {
        String tel = "13900040051";
        account(tel, "pw", null);
        Activity choose = open(login(tel, "pw")).get();
        assertEquals(ChangeAppActivity.class, choose.getClass());
        click(choose, R.id.changeapp_findpersonbutton);
        assertEquals(MainEmployerActivity.class.getName(), started(choose));
        User user = server.user(tel);
        assertEquals(1, user.getApptype());
        assertEquals(user.getZpuserid(), PreferenceUtils.getString(app, "zpuserid"));
        assertEquals(1, PreferenceUtils.getInt(app, "apptype"));

        // Back on the same screen, the job seeker side: first time, then with a complete profile.
        click(choose, R.id.changeapp_findjobbutton);
        assertEquals(AddUserInfoActivity.class.getName(), started(choose));
        user = server.user(tel);
        assertEquals(0, user.getApptype());
        assertEquals(user.getQzuserid(), PreferenceUtils.getString(app, "qzuserid"));
        assertEquals("", PreferenceUtils.getString(app, "zpuserid"));
        completeResume(user.getQzuserid());
        click(choose, R.id.changeapp_findjobbutton);
        assertEquals(MainActivity.class.getName(), started(choose));
        assertEquals(1, PreferenceUtils.getInt(app, "Isqzall"));
        assertEquals(user.getQzuserid(), PreferenceUtils.getString(app, "qzuserid"));
        assertEquals("", PreferenceUtils.getString(app, "zpuserid"));
    }

    @Test
    public void firstProfileRunsThroughTheThreeScreens() throws IOException {
        String tel = "13900040061";
        account(tel, "pw", "0");
        Activity screen = open(login(tel, "pw")).get();
        assertEquals(AddUserInfoActivity.class, screen.getClass());
        String qzuserid = server.user(tel).getQzuserid();

        click(screen, R.id.adduserinfo_next);
        assertEquals("请上传头像", ShadowToast.getTextOfLatestToast());
        grant(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(screen, R.id.adduserinfo_image);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picked = image("picked.png");
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = shadowOf(screen).getNextStartedActivity();
        assertEquals(Uri.fromFile(picked), crop.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        Uri cropped = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        copy(picked, new File(cropped.getPath()));
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));

        click(screen, R.id.adduserinfo_next);
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.adduserinfo_username, "王小明");
        click(screen, R.id.adduserinfo_next);
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());
        click(screen, R.id.adduserinfo_ckfemale);
        click(screen, R.id.adduserinfo_next);
        assertEquals("请将信息填写完整", ShadowToast.getTextOfLatestToast());
        click(screen, R.id.adduserinfo_born);
        pickerWheel(1).performItemClick(null, 0, 0);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        click(screen, R.id.adduserinfo_jobtime);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        String born = text(screen, R.id.adduserinfo_borninfo);
        assertTrue(born.endsWith("-01"));
        click(screen, R.id.adduserinfo_next);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        JsonObject userinfo = server.resume(qzuserid).getAsJsonObject("userinfo");
        assertEquals("王小明", userinfo.get("name").getAsString());
        assertEquals(1, userinfo.get("sex").getAsInt());
        assertEquals(Integer.parseInt(born.substring(0, 4)), userinfo.get("biryear").getAsInt());
        assertEquals(1, userinfo.get("birmonth").getAsInt());
        assertNotNull(server.file(userinfo.get("imgurl").getAsString()));

        ActivityController<?> step = open(shadowOf(screen).getNextStartedActivity());
        screen = step.get();
        assertEquals(JobIntentionActivity.class, screen.getClass());
        click(screen, R.id.job_intention_next);
        assertEquals("请选择求职状态", ShadowToast.getTextOfLatestToast());
        click(screen, R.id.job_intention_zhuangtaiclick);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_zhuangtai2).performClick();
        click(screen, R.id.job_intention_next);
        assertEquals("请选择职位", ShadowToast.getTextOfLatestToast());
        click(screen, R.id.job_intention_zhiweiclick);
        String job = pickJobType(screen);
        step.pause().resume();
        assertEquals(job, text(screen, R.id.job_intention_zhiwei));
        click(screen, R.id.job_intention_next);
        assertEquals("请选择行业", ShadowToast.getTextOfLatestToast());
        click(screen, R.id.job_intention_hangyeclick);
        Activity hangye = nextOf(screen);
        assertEquals(AddHangyeActivity.class, hangye.getClass());
        clickRow(find(hangye.getWindow().getDecorView(), RecyclerView.class), 0);
        String industry = answer(screen, hangye, "HangyeType");
        click(screen, R.id.job_intention_cityclick);
        Activity city = nextOf(screen);
        assertEquals(CitySelectedActivity.class, city.getClass());
        ListView cities = city.findViewById(R.id.city_listview_selected);
        cities.getAdapter().getView(0, null, cities).findViewById(R.id.city_carselected_ll).performClick();
        String cityName = answer(screen, city, "cityResume");
        click(screen, R.id.job_intention_next);
        assertEquals("选择薪资范围", ShadowToast.getTextOfLatestToast());
        click(screen, R.id.job_intention_moneyclick);
        pickerWheel(0).performItemClick(null, 2, 2);
        pickerWheel(1).performItemClick(null, 4, 4);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("3k-8k", text(screen, R.id.job_intention_money));
        click(screen, R.id.job_intention_next);
        JsonObject want = server.resume(qzuserid).getAsJsonArray("userwant").get(0).getAsJsonObject();
        assertEquals(job, want.get("worktype").getAsString());
        assertEquals(industry, want.get("workclass").getAsString());
        assertEquals(cityName, want.get("workcicytname").getAsString());
        assertEquals(3, want.get("workstartprice").getAsInt());
        assertEquals(8, want.get("workendprice").getAsInt());
        assertEquals(1, server.resume(qzuserid).getAsJsonObject("userinfo").get("workstatus").getAsInt());

        step = open(shadowOf(screen).getNextStartedActivity());
        screen = step.get();
        assertEquals(AddWorkExperienceActivity.class, screen.getClass());
        click(screen, R.id.ex_next);
        assertEquals("请填写公司名称", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.ex_companyname_et, "蓝海科技");
        click(screen, R.id.ex_jobtype);
        String jobType = pickJobType(screen);
        step.pause().resume();
        assertEquals(jobType, text(screen, R.id.ex_jobtype_text));
        type(screen, R.id.ex_jobname, "前端工程师");
        click(screen, R.id.ex_next);
        assertEquals("请选择起始日期", ShadowToast.getTextOfLatestToast());
        click(screen, R.id.ex_starttime);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        click(screen, R.id.ex_finishtime);
        pickerWheel(0).performItemClick(null, 0, 0);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        click(screen, R.id.ex_next);
        assertEquals("结束时间不可小于开始时间", ShadowToast.getTextOfLatestToast());
        click(screen, R.id.ex_finishtime);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        click(screen, R.id.ex_next);
        Intent main = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(1, PreferenceUtils.getInt(app, "Isqzall"));
        JsonObject work = server.resume(qzuserid).getAsJsonArray("userwork").get(0).getAsJsonObject();
        assertEquals("蓝海科技", work.get("comname").getAsString());
        assertEquals(jobType, work.get("worktype").getAsString());
        assertEquals("前端工程师", work.get("worktypename").getAsString());
        assertEquals(1, server.user(tel).getIsqzall());
    }

    @Test
    public void webPageLoadsItsUrl() {
        Activity login = AppRunner.launch();
        String url = server.baseUrl() + "flbzpbase/app/appPage/walletInfo.html?zpuserid=7";
        AGWebActivity.start(login, url);
        Activity web = AppRunner.follow(login);
        assertEquals(AGWebActivity.class, web.getClass());
        WebView view = find(web.getWindow().getDecorView(), WebView.class);
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
    }

    // ---- helpers ----

    /** Registers a number over the server's HTTP paths; side "0"/"1" is chosen, null leaves it open. */
    private String account(String tel, String password, String side) {
        call("user/sendCode", "telphone", tel);
        JsonObject made = call("user/initUser", "telphone", tel, "code", server.lastCode(tel), "password", password);
        String loginuserId = made.getAsJsonObject("data").get("loginuserId").getAsString();
        if (side == null) {
            return loginuserId;
        }
        JsonObject chosen = call("user/changeAPP", "loginuserId", loginuserId, "apptype", side);
        return chosen.getAsJsonObject("data").get(side.equals("0") ? "qzuserid" : "zpuserid").getAsString();
    }

    private void completeResume(String qzuserid) {
        call("qzuserinfo/addqzUserinfo", "params", "{\"qzuserid\":\"" + qzuserid + "\",\"name\":\"张三\"}");
        call("qzuserinfo/adduserwantandstatus", "params", "{\"qzuserid\":\"" + qzuserid + "\",\"worktype\":\"会计\"}");
        call("qzuserinfo/addorupdateqzUserhiswork", "params", "{\"qzuserid\":\"" + qzuserid + "\",\"comname\":\"甲公司\"}");
    }

    private JsonObject call(String path, String... fields) {
        try {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < fields.length; i += 2) {
                body.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + "flbzpbase/api/" + path).openConnection();
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes("UTF-8"));
            }
            try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A")) {
                JsonObject answer = new JsonParser().parse(in.next()).getAsJsonObject();
                assertEquals(path + ": " + answer, "00", answer.get("returnCode").getAsString());
                return answer;
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logs in on LoginActivity (started from Splash) and answers the screen it opened, or null. */
    private Intent login(String tel, String password) {
        app.getSharedPreferences(PreferenceUtils.FILE_NAME, Context.MODE_PRIVATE).edit().clear().commit();
        Activity screen = AppRunner.launch();
        grant(Manifest.permission.READ_PHONE_STATE);
        type(screen, R.id.username, tel);
        type(screen, R.id.password, password);
        click(screen, R.id.login);
        return shadowOf(screen).getNextStartedActivity();
    }

    private String routeFromSplash() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppRunner.idle();
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    /** Walks JobTypeActivity's three levels, taking each first row; answers the name picked. */
    private String pickJobType(Activity from) {
        Activity level = nextOf(from);
        assertEquals(JobTypeActivity.class, level.getClass());
        String name = null;
        for (int i = 0; i < 3; i++) {
            RecyclerView rows = find(level.getWindow().getDecorView(), RecyclerView.class);
            name = find(rows.findViewHolderForAdapterPosition(0).itemView, TextView.class).getText().toString();
            clickRow(rows, 0);
            if (i < 2) {
                level = nextOf(level);
            }
        }
        assertTrue(level.isFinishing());
        return name;
    }

    /** Hands the result a picker screen set back to the screen that started it; answers the extra. */
    private String answer(Activity screen, Activity picker, String extra) {
        assertTrue(picker.isFinishing());
        Intent result = shadowOf(picker).getResultIntent();
        shadowOf(screen).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), result);
        return result.getStringExtra(extra);
    }

    private static void clickRow(RecyclerView rows, int position) {
        AppRunner.idle();
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppRunner.idle();
    }

    private static ListView pickerWheel(int column) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        return find(root, ListView.class, column);
    }

    private static ActivityController<?> open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<?> controller = Robolectric.buildActivity(type, intent).setup();
            AppRunner.idle();
            return controller;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Activity nextOf(Activity activity) {
        AppRunner.idle();
        return open(shadowOf(activity).getNextStartedActivity()).get();
    }

    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private void grant(String... permissions) {
        shadowOf(app).grantPermissions(permissions);
    }

    private void save(String... keysAndValues) {
        SharedPreferences.Editor editor = app.getSharedPreferences(PreferenceUtils.FILE_NAME, Context.MODE_PRIVATE).edit();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            editor.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        editor.commit();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        AppRunner.idle();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String wrongCode(String tel) {
        return String.format("%06d", (Integer.parseInt(AppRunner.backend().lastCode(tel)) + 1) % 1000000);
    }

    private static void clickText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            root.performClick();
            AppRunner.idle();
            return;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                clickText(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    private static <T extends View> T find(View root, Class<T> type) {
        return find(root, type, 0);
    }

    /** The index-th view of the type under root, depth first. */
    private static <T extends View> T find(View root, Class<T> type, int index) {
        java.util.List<View> found = new java.util.ArrayList<>();
        collect(root, type, found);
        return type.cast(found.get(index));
    }

    private static void collect(View view, Class<?> type, java.util.List<View> found) {
        if (type.isInstance(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    private File image(String name) throws IOException {
        File file = new File(app.getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void copy(File from, File to) throws IOException {
        try (InputStream in = new java.io.FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
    }
}
