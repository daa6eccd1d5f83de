/*
 * Drives the app's account flows end to end under Robolectric. Each test starts from the splash or
 * login screen, types into fields and clicks, then checks three things: the toast text, the class
 * of the next started activity, and the ids saved under PreferenceUtils keys, which it compares
 * with the records the server object reports. Accounts are created up front with account(), whose
 * third argument picks the side the user belongs to. The private helpers sit on top of the
 * inherited screen helpers: login clears saved preferences and logs in from a fresh launch,
 * routeFromSplash reads where a new SplashActivity sends the user, and pickJobType walks the job
 * picker's levels. Within one test, saved preferences carry over between steps, so their order
 * matters.
 */
package com.fenlero.tc.account;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenlero.tc.R;
import com.fenlero.tc.Screens;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;

import backend.User;

import static com.fenlero.tc.Backend.account;
import static com.fenlero.tc.Backend.params;
import static com.fenlero.tc.Backend.refusing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account jobs (issue 4), run from SplashActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends Screens {
    // ---- the jobs ----

    @Test
    public void splashRoutesBySavedLogin() {
        // Before any ids are saved, a fresh splash sends the user to the login screen.
        assertEquals(LoginActivity.class.getName(), routeFromSplash());
        // save writes only strings, so the int keys apptype and Isqzall go through
        // PreferenceUtils.setInt. With a job seeker id "11", no employer id, apptype 0 and Isqzall
        // 0, the splash opens the first profile screen.
        save("qzuserid", "11", "zpuserid", "", "loginuserId", "10");
        PreferenceUtils.setInt(app, "apptype", 0);
        PreferenceUtils.setInt(app, "Isqzall", 0);
        assertEquals(AddUserInfoActivity.class.getName(), routeFromSplash());
        // Isqzall 1 is the value later tests see after a profile is completed, and it moves the
        // same user to MainActivity.
        PreferenceUtils.setInt(app, "Isqzall", 1);
        assertEquals(MainActivity.class.getName(), routeFromSplash());
        // apptype 2 wins over the saved seeker id and sends the user to the side choice.
        PreferenceUtils.setInt(app, "apptype", 2);
        assertEquals(ChangeAppActivity.class.getName(), routeFromSplash());
        // With only an employer id "12" and apptype 1, the splash opens the employer main screen.
        save("qzuserid", "", "zpuserid", "12");
        PreferenceUtils.setInt(app, "apptype", 1);
        assertEquals(MainEmployerActivity.class.getName(), routeFromSplash());
    }

    @Test
    public void passwordLoginSavesTheIdsAndOpensTheSideScreen() {
        // The id account returns matches the side it is given: a qzuserid for "0", a zpuserid for
        // "1", and the loginuserId when no side is given.
        String qzuserid = account("13900040001", "pw1", "0");
        String zpuserid = account("13900040002", "pw2", "1");
        String loginuserId = account("13900040003", "pw3", null);
        // Each row holds the phone, the password, the expected next screen, and the expected saved
        // qzuserid and zpuserid. An account with no side saves both as empty strings.
        String[][] cases = {{"13900040001", "pw1", AddUserInfoActivity.class.getName(), qzuserid, ""},
                {"13900040002", "pw2", MainEmployerActivity.class.getName(), "", zpuserid},
                {"13900040003", "pw3", ChangeAppActivity.class.getName(), "", ""}};
        for (String[] c : cases) {
            Intent next = login(c[0], c[1]);
            assertEquals("登录成功", toast());
            assertEquals(c[2], next.getComponent().getClassName());
            assertEquals(c[3], PreferenceUtils.getString(app, "qzuserid"));
            assertEquals(c[4], PreferenceUtils.getString(app, "zpuserid"));
            // Every successful login saves the loginuserId the server holds for that phone,
            // whatever the side.
            assertEquals(server.user(c[0]).getLoginuserId(), PreferenceUtils.getString(app, "loginuserId"));
        }
        // The last case, the account with no side, leaves apptype 2, the value that routes the
        // splash to ChangeAppActivity.
        assertEquals(2, PreferenceUtils.getInt(app, "apptype"));
        // For a user with no side, the side-choice intent carries the loginuserId as an extra.
        assertEquals(loginuserId, login("13900040003", "pw3").getStringExtra("loginuserId"));
    }

    @Test
    public void passwordLoginShowsRefusalsAndTheRegionPopup() {
        account("13900040011", "right", "0");
        Activity screen = launch();
        type(screen, R.id.username, "13900040011");
        type(screen, R.id.password, "right");
        // Without the phone-state permission granted, clicking login asks for READ_PHONE_STATE
        // instead of logging in.
        click(screen, R.id.login);
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_PHONE_STATE, asked.requestedPermissions[0]);
        // A denied answer is fed back by hand; the screen responds only with the toast below.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("为了您的账号安全，请同意权限申请", toast());
        // Drops starts recorded so far, so the checks below read only what the later steps start.
        shadowOf(screen).clearNextStartedActivities();

        TextView code = screen.findViewById(R.id.list_add);
        // The region code starts at +86. Clicking row 1 of the popup list switches it to +63.
        assertEquals("+86", code.getText().toString());
        click(screen, R.id.quhao);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        ListView items = find(popup.getContentView(), ListView.class);
        items.performItemClick(null, 1, 1);
        assertEquals("+63", code.getText().toString());

        // A failed login starts no activity, so login returns null. 13900040019 was never created,
        // hence the second refusal.
        assertEquals(null, login("13900040011", "wrong"));
        assertEquals("密码错误", toast());
        assertEquals(null, login("13900040019", "right"));
        assertEquals("用户不存在", toast());
    }

    @Test
    public void registrationChecksTheFormThenOpensTheSideChoice() {
        // This phone already exists so that the second SMS request hits the "already registered"
        // refusal.
        account("13900040021", "pw", null);
        Activity login = launch();
        click(login, R.id.login_res);
        Activity screen = follow(login);
        assertEquals(RegisterActivity.class, screen.getClass());
        // Opening registration shows an agreement dialog, which must be passed through
        // agreement_next before the form can be used.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.agreement_next));

        click(screen, R.id.register_getsms);
        assertEquals("手机号不能为空", toast());
        type(screen, R.id.register_phonenumber, "13900040021");
        click(screen, R.id.register_getsms);
        assertEquals("该手机号已注册", toast());

        String tel = "13900040022";
        type(screen, R.id.register_phonenumber, tel);
        click(screen, R.id.register_getsms);
        assertEquals("发送成功", toast());
        TextView getsms = screen.findViewById(R.id.register_getsms);
        // After a successful send the button stays disabled, and the server has recorded a code
        // for the phone.
        assertFalse(getsms.isEnabled());
        assertNotNull(server.lastCode(tel));

        // Granted before the next click so that the click runs the form checks rather than a
        // permission request.
        grant(Manifest.permission.READ_PHONE_STATE);
        type(screen, R.id.register_password, "secret");
        // The passwords differ only in letter case, and that difference alone is refused.
        type(screen, R.id.register_password_again, "secreT");
        click(screen, R.id.register_next);
        assertEquals("两次密码输入不一致", toast());
        type(screen, R.id.register_password_again, "secret");
        type(screen, R.id.register_smsnumber, wrongCode(tel));
        click(screen, R.id.register_next);
        assertEquals("验证码错误", toast());
        // Neither refusal creates a user on the server.
        assertEquals(null, server.user(tel));

        type(screen, R.id.register_smsnumber, server.lastCode(tel));
        click(screen, R.id.register_next);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChangeAppActivity.class.getName(), next.getComponent().getClassName());
        User user = server.user(tel);
        assertEquals(user.getLoginuserId(), next.getStringExtra("loginuserId"));
        assertTrue(user.passwordMatches("secret"));
        // A freshly registered user has apptype 2, the no-side state, so the app opens
        // ChangeAppActivity next.
        assertEquals(2, user.getApptype());
    }

    @Test
    public void smsLoginSendsAndChecksTheCodeThenRoutes() {
        String tel = "13900040031";
        account(tel, "pw", "0");
        Activity login = launch();
        click(login, R.id.login_smslogin);
        Activity phone = follow(login);
        assertEquals(PhoneLoginActivity.class, phone.getClass());
        click(phone, R.id.phonelogin_res);
        // The register link on the SMS login screen opens RegisterActivity.
        assertEquals(RegisterActivity.class.getName(), started(phone).getComponent().getClassName());
        View next = phone.findViewById(R.id.phonelogin_next);
        // The partial number "1390004" leaves next disabled; the full number enables it.
        type(phone, R.id.phonelogin_phonenumber, "1390004");
        assertFalse(next.isEnabled());
        type(phone, R.id.phonelogin_phonenumber, tel);
        assertTrue(next.isEnabled());
        next.performClick();
        Activity sms = follow(phone);
        assertEquals(GetSmsActivity.class, sms.getClass());
        // Switching back to password login finishes the phone screen while the SMS screen already
        // opened from it.
        click(phone, R.id.phonelogin_numberlogin);
        assertTrue(phone.isFinishing());
        assertEquals("发送成功", toast());
        // The prompt shows only the last four digits of the phone, here "0031".
        assertEquals("已向您的手机0031发送验证码", text(sms, R.id.getsms_phone));
        TextView send = sms.findViewById(R.id.getsms_send);
        assertFalse(send.isEnabled());
        assertTrue(send.getText().toString().startsWith("已发送("));
        // Advancing the main looper by 60 seconds runs the countdown out, so the button returns to
        // its resend text.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新获取验证码", send.getText().toString());
        // The first code is kept before resending so the test can show that an earlier code is no
        // longer accepted.
        String first = server.lastCode(tel);
        click(sms, R.id.getsms_send);
        assertEquals("发送成功", toast());
        assertFalse(send.isEnabled());

        grant(Manifest.permission.READ_PHONE_STATE);
        String code = server.lastCode(tel);
        // If the resend happened to produce the same code, wrongCode supplies a different one;
        // otherwise the stale first code is the wrong input.
        type(sms, R.id.getsms_edit, code.equals(first) ? wrongCode(tel) : first);
        click(sms, R.id.getsms_next);
        assertEquals("验证码错误", toast());
        type(sms, R.id.getsms_edit, code);
        click(sms, R.id.getsms_next);
        assertEquals("登录成功", toast());
        Intent opened = shadowOf(sms).getNextStartedActivity();
        assertEquals(AddUserInfoActivity.class.getName(), opened.getComponent().getClassName());
        // An SMS login of a seeker saves the seeker id and an empty employer id, as the password
        // login does.
        assertEquals(server.user(tel).getQzuserid(), PreferenceUtils.getString(app, "qzuserid"));
        assertEquals("", PreferenceUtils.getString(app, "zpuserid"));
    }

    @Test
    public void passwordResetChangesWhichPasswordLogsIn() {
        String tel = "13900040041";
        // Side "1" makes this an employer account, so the login with the new password opens the
        // employer main screen.
        account(tel, "old", "1");
        Activity login = launch();
        click(login, R.id.login_forgetpassword);
        Activity screen = follow(login);
        assertEquals(ForgetPasswordActivity.class, screen.getClass());
        type(screen, R.id.forget_phonenumber, tel);
        click(screen, R.id.forget_getsms);
        assertEquals("发送成功", toast());
        type(screen, R.id.forget_smsnumber, server.lastCode(tel));
        type(screen, R.id.forget_password, "new1");
        type(screen, R.id.forget_password_again, "new2");
        click(screen, R.id.forget_next);
        assertEquals("两次密码输入不一致", toast());
        type(screen, R.id.forget_password_again, "new1");
        click(screen, R.id.forget_next);
        assertEquals("修改密码成功", toast());
        // A successful reset finishes the form screen.
        assertTrue(screen.isFinishing());

        // Once the password is reset, the old one is refused and only the new one logs in.
        assertEquals(null, login(tel, "old"));
        assertEquals("密码错误", toast());
        assertEquals(MainEmployerActivity.class.getName(), login(tel, "new1").getComponent().getClassName());
    }

    @Test
    public void choosingASideSavesTheIdsItOpensWith() {
        String tel = "13900040051";
        // No side is given, so login lands on the side choice and open turns that intent into the
        // live activity.
        account(tel, "pw", null);
        Activity choose = open(login(tel, "pw"));
        assertEquals(ChangeAppActivity.class, choose.getClass());
        click(choose, R.id.changeapp_findpersonbutton);
        assertEquals(MainEmployerActivity.class.getName(), started(choose).getComponent().getClassName());
        User user = server.user(tel);
        // Choosing the employer side records apptype 1 both on the server and in preferences.
        assertEquals(1, user.getApptype());
        assertEquals(user.getZpuserid(), PreferenceUtils.getString(app, "zpuserid"));
        assertEquals(1, PreferenceUtils.getInt(app, "apptype"));

        // Back on the same screen, the job seeker side: first time, then with a complete profile.
        click(choose, R.id.changeapp_findjobbutton);
        // The first choice of the seeker side has no profile behind it, so it opens the profile
        // screen and creates a qzuserid.
        assertEquals(AddUserInfoActivity.class.getName(), started(choose).getComponent().getClassName());
        // The user is fetched again because the server record changed after the seeker side was
        // chosen.
        user = server.user(tel);
        assertEquals(0, user.getApptype());
        assertEquals(user.getQzuserid(), PreferenceUtils.getString(app, "qzuserid"));
        assertEquals("", PreferenceUtils.getString(app, "zpuserid"));
        // Fills the profile on the server directly, so the same button now leads to MainActivity
        // with Isqzall 1.
        completeResume(user.getQzuserid());
        click(choose, R.id.changeapp_findjobbutton);
        assertEquals(MainActivity.class.getName(), started(choose).getComponent().getClassName());
        assertEquals(1, PreferenceUtils.getInt(app, "Isqzall"));
        assertEquals(user.getQzuserid(), PreferenceUtils.getString(app, "qzuserid"));
        assertEquals("", PreferenceUtils.getString(app, "zpuserid"));

        // Back to 我要招人 with both ids on the server: the next start opens the employer side; then 退出登录.
        click(choose, R.id.changeapp_findpersonbutton);
        assertEquals(MainEmployerActivity.class.getName(), started(choose).getComponent().getClassName());
        // Once both ids exist, the last choice made, employer, decides where the next start goes.
        assertEquals(MainEmployerActivity.class.getName(), routeFromSplash());
        // Logging out sends the user to LoginActivity and leaves nothing that routes the splash
        // past login.
        click(choose, R.id.changeapp_outlogin);
        assertEquals(LoginActivity.class.getName(), started(choose).getComponent().getClassName());
        assertEquals(LoginActivity.class.getName(), routeFromSplash());
    }

    @Test
    public void firstProfileRunsThroughTheThreeScreens() throws IOException {
        String tel = "13900040061";
        account(tel, "pw", "0");
        Activity screen = open(login(tel, "pw"));
        assertEquals(AddUserInfoActivity.class, screen.getClass());
        String qzuserid = server.user(tel).getQzuserid();

        // The form is checked in a fixed order: avatar, name, sex, then the remaining fields, each
        // refused with its own toast.
        click(screen, R.id.adduserinfo_next);
        assertEquals("请上传头像", toast());
        pickAndCrop(screen, R.id.adduserinfo_image, image("picked.png"));

        click(screen, R.id.adduserinfo_next);
        assertEquals("请填写姓名", toast());
        type(screen, R.id.adduserinfo_username, "王小明");
        click(screen, R.id.adduserinfo_next);
        assertEquals("请选择性别", toast());
        click(screen, R.id.adduserinfo_ckfemale);
        click(screen, R.id.adduserinfo_next);
        assertEquals("请将信息填写完整", toast());
        click(screen, R.id.adduserinfo_born);
        // Row 0 of wheel 1 is the month the later check reads: the born text ends in "-01" and
        // birmonth is 1.
        wheel(1).performItemClick(null, 0, 0);
        pick();
        click(screen, R.id.adduserinfo_jobtime);
        pick();
        String born = text(screen, R.id.adduserinfo_borninfo);
        assertTrue(born.endsWith("-01"));
        // A separate local is needed because the lambda can capture only an effectively final
        // variable, and screen is reassigned below.
        Activity profile = screen;
        // While the server refuses dic/updateFile, the refusal text surfaces as the toast. Outside
        // the block the same click succeeds.
        refusing("dic/updateFile", "上传失败", () -> {
            click(profile, R.id.adduserinfo_next);
            assertEquals("上传失败", toast());
        });
        click(screen, R.id.adduserinfo_next);
        assertEquals("上传成功", toast());
        JsonObject userinfo = server.resume(qzuserid).getAsJsonObject("userinfo");
        assertEquals("王小明", userinfo.get("name").getAsString());
        assertEquals(1, userinfo.get("sex").getAsInt());
        // The birth year sent to the server is the first four characters of the shown birth date.
        assertEquals(Integer.parseInt(born.substring(0, 4)), userinfo.get("biryear").getAsInt());
        assertEquals(1, userinfo.get("birmonth").getAsInt());
        // The uploaded avatar's imgurl resolves to a file the server stored.
        assertNotNull(server.file(userinfo.get("imgurl").getAsString()));

        screen = next(screen);
        assertEquals(JobIntentionActivity.class, screen.getClass());
        click(screen, R.id.job_intention_next);
        assertEquals("请选择求职状态", toast());
        click(screen, R.id.job_intention_zhuangtaiclick);
        // The second status option is saved as workstatus 1, as the check at the end of this
        // screen shows.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_zhuangtai2).performClick();
        click(screen, R.id.job_intention_next);
        assertEquals("请选择职位", toast());
        click(screen, R.id.job_intention_zhiweiclick);
        String job = pickJobType(screen);
        pauseAndResume(screen);
        assertEquals(job, text(screen, R.id.job_intention_zhiwei));
        click(screen, R.id.job_intention_next);
        assertEquals("请选择行业", toast());
        click(screen, R.id.job_intention_hangyeclick);
        Activity hangye = next(screen);
        assertEquals(AddHangyeActivity.class, hangye.getClass());
        click(row(find(hangye.getWindow().getDecorView(), RecyclerView.class), 0));
        // The industry screen returns its choice as the HangyeType extra of its result intent.
        String industry = back(screen, hangye).getStringExtra("HangyeType");
        click(screen, R.id.job_intention_cityclick);
        Activity city = next(screen);
        assertEquals(CitySelectedActivity.class, city.getClass());
        ListView cities = city.findViewById(R.id.city_listview_selected);
        // The first city row is built through the adapter and its container clicked, since the
        // list holds no laid-out rows to click.
        cities.getAdapter().getView(0, null, cities).findViewById(R.id.city_carselected_ll).performClick();
        String cityName = back(screen, city).getStringExtra("cityResume");
        click(screen, R.id.job_intention_next);
        assertEquals("选择薪资范围", toast());
        click(screen, R.id.job_intention_moneyclick);
        // Picking positions 2 and 4 gives "3k-8k", stored as workstartprice 3 and workendprice 8.
        pick(2, 4);
        assertEquals("3k-8k", text(screen, R.id.job_intention_money));
        click(screen, R.id.job_intention_next);
        JsonObject want = server.resume(qzuserid).getAsJsonArray("userwant").get(0).getAsJsonObject();
        assertEquals(job, want.get("worktype").getAsString());
        assertEquals(industry, want.get("workclass").getAsString());
        assertEquals(cityName, want.get("workcicytname").getAsString());
        assertEquals(3, want.get("workstartprice").getAsInt());
        assertEquals(8, want.get("workendprice").getAsInt());
        assertEquals(1, server.resume(qzuserid).getAsJsonObject("userinfo").get("workstatus").getAsInt());

        screen = next(screen);
        assertEquals(AddWorkExperienceActivity.class, screen.getClass());
        // The work-history form checks the company name first, then the start date.
        click(screen, R.id.ex_next);
        assertEquals("请填写公司名称", toast());
        type(screen, R.id.ex_companyname_et, "蓝海科技");
        click(screen, R.id.ex_jobtype);
        String jobType = pickJobType(screen);
        pauseAndResume(screen);
        assertEquals(jobType, text(screen, R.id.ex_jobtype_text));
        type(screen, R.id.ex_jobname, "前端工程师");
        click(screen, R.id.ex_next);
        assertEquals("请选择起始日期", toast());
        click(screen, R.id.ex_starttime);
        pick();
        click(screen, R.id.ex_finishtime);
        // Finish position 0 gives an end date before the chosen start, which is refused. The
        // default pick below is accepted.
        pick(0);
        click(screen, R.id.ex_next);
        assertEquals("结束时间不可小于开始时间", toast());
        click(screen, R.id.ex_finishtime);
        pick();
        click(screen, R.id.ex_next);
        Intent main = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(1, PreferenceUtils.getInt(app, "Isqzall"));
        JsonObject work = server.resume(qzuserid).getAsJsonArray("userwork").get(0).getAsJsonObject();
        assertEquals("蓝海科技", work.get("comname").getAsString());
        assertEquals(jobType, work.get("worktype").getAsString());
        assertEquals("前端工程师", work.get("worktypename").getAsString());
        // Finishing the third screen marks the profile complete both locally and on the server.
        assertEquals(1, server.user(tel).getIsqzall());
    }

    @Test
    public void webPageLoadsItsUrl() {
        Activity login = launch();
        // The page address is built on the server's base URL, and the web view must load exactly
        // that string.
        String url = server.baseUrl() + "flbzpbase/app/appPage/walletInfo.html?zpuserid=7";
        AGWebActivity.start(login, url);
        Activity web = follow(login);
        assertEquals(AGWebActivity.class, web.getClass());
        WebView view = find(web.getWindow().getDecorView(), WebView.class);
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
    }

    // ---- helpers ----

    private void completeResume(String qzuserid) {
        // Posts the three profile parts straight to the server: basic info, wanted job, work
        // history.
        params("qzuserinfo/addqzUserinfo", "qzuserid", qzuserid, "name", "张三");
        params("qzuserinfo/adduserwantandstatus", "qzuserid", qzuserid, "worktype", "会计");
        params("qzuserinfo/addorupdateqzUserhiswork", "qzuserid", qzuserid, "comname", "甲公司");
    }

    /** Logs in on LoginActivity (started from Splash) and answers the screen it opened, or null. */
    private Intent login(String tel, String password) {
        // Clearing preferences first keeps ids from an earlier login from changing where the
        // splash and login screen route. commit writes synchronously before the launch reads the
        // file.
        app.getSharedPreferences(PreferenceUtils.FILE_NAME, Context.MODE_PRIVATE).edit().clear().commit();
        Activity screen = launch();
        // Granted before the click so the login goes through instead of stopping at the permission
        // request.
        grant(Manifest.permission.READ_PHONE_STATE);
        type(screen, R.id.username, tel);
        type(screen, R.id.password, password);
        click(screen, R.id.login);
        // Null when the login fails, because no activity is started.
        return shadowOf(screen).getNextStartedActivity();
    }

    private String routeFromSplash() {
        // setup drives the splash through creation and resume; the route is read from the activity
        // it starts.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return started(splash).getComponent().getClassName();
    }

    /** Walks JobTypeActivity's three levels, taking each first row; answers the name picked. */
    private String pickJobType(Activity from) {
        // The first level opens from the caller. Each click on a row opens the next level, and the
        // third click ends the picker.
        Activity level = next(from);
        assertEquals(JobTypeActivity.class, level.getClass());
        String name = null;
        for (int i = 0; i < 3; i++) {
            View first = row(find(level.getWindow().getDecorView(), RecyclerView.class), 0);
            name = find(first, TextView.class).getText().toString();
            click(first);
            // Only the first two clicks open a further level; after the third, the last level must
            // be finishing.
            if (i < 2) {
                level = next(level);
            }
        }
        assertTrue(level.isFinishing());
        // The returned name is the text of the row clicked on the third level.
        return name;
    }

    private void save(String... keysAndValues) {
        SharedPreferences.Editor editor = app.getSharedPreferences(PreferenceUtils.FILE_NAME, Context.MODE_PRIVATE).edit();
        // Arguments are read as key, value pairs; an odd count throws on the missing last value.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            editor.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        editor.commit();
    }

    private static String wrongCode(String tel) {
        // Adds one to the last code modulo a million and pads it to six digits: "004271" gives
        // "004272", and "999999" wraps to "000000". The result never equals the last code. It
        // fails to parse if no code was sent for the phone.
        return String.format("%06d", (Integer.parseInt(backend().lastCode(tel)) + 1) % 1000000);
    }

    /** The first view of the type under root, depth first. */
    private static <T extends View> T find(View root, Class<T> type) {
        // The root itself is tested first, so a root of the wanted type is returned without
        // searching its children.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        // Only view groups are descended into; leaf views end the loop at once.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        // Null when no view of the type exists anywhere under root.
        return null;
    }
}
