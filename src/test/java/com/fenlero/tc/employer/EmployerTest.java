package com.fenlero.tc.employer;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenlero.tc.AppRunner;
import com.fenlero.tc.R;
import com.fenlero.tc.activity.SplashActivity;
import com.fenlero.tc.activity.zdw.ComQuanchengActivity;
import com.fenlero.tc.activity.zdw.zdwmine.ZPInterestedActivity;
import com.fenlero.tc.base.AGWebActivity;
import com.fenlero.tc.utils.PreferenceUtils;
import com.fenlero.zdw.model.company.Company;
import com.fenlero.zdw.model.hr.HR;
import com.fenlero.zdw.model.net.response.Employee;
import com.fenlero.zdw.model.ui.AlbumItem;
import com.fenlero.zdw.ui.activity.AddCompanyInfoActivity;
import com.fenlero.zdw.ui.activity.AddHRInfoActivity;
import com.fenlero.zdw.ui.activity.EmployeeRequireActivity;
import com.fenlero.zdw.ui.activity.JobDetailActivity;
import com.fenlero.zdw.ui.activity.JobManageActivity;
import com.fenlero.zdw.ui.activity.MyChatActivity;
import com.fenlero.zdw.ui.activity.PayMethodActivity;
import com.fenlero.zdw.ui.activity.PersonDetailActivity;
import com.fenlero.zdw.ui.activity.PublishJobActivity;
import com.fenlero.zdw.ui.activity.RechargePayActivity;
import com.fenlero.zdw.ui.activity.SelectSkillActivity;
import com.google.gson.JsonArray;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The employer side (issue 7), run from SplashActivity with a saved employer login against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EmployerTest {
    private BackendServer server;
    private Application app;
    private final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();

    @Before
    public void setUp() {
        server = AppRunner.backend();
        app = RuntimeEnvironment.getApplication();
        // The app keeps HR and company in statics; a new app run starts without them.
        HR hr = HR.getInstance();
        hr.setId(null);
        hr.setName(null);
        hr.setHead(null);
        hr.setPosition(null);
        hr.setSex(null);
        hr.setBirth(null);
        Company company = Company.getInstance();
        company.setId(null);
        company.setFullName(null);
        company.setShortName(null);
        company.setIndustry(null);
        company.setCity(null);
        company.setLogo(null);
    }

    @Test
    public void hrThenCompanyInfoAreSavedAndShownAgain() throws IOException {
        String zp = employer("13900070001");
        Activity hr = next(openMain());
        assertEquals(AddHRInfoActivity.class, hr.getClass());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        hr.findViewById(R.id.iv_head).performClick();
        pickAndCrop(hr, "head.png");
        click(hr, R.id.btn_submit);
        assertEquals("请输入名字", ShadowToast.getTextOfLatestToast());
        type(hr, R.id.et_name, "李经理");
        click(hr, R.id.btn_submit);
        assertEquals("请输入职位", ShadowToast.getTextOfLatestToast());
        type(hr, R.id.et_position, "招聘主管");
        hr.findViewById(R.id.adduserinfo_ckmale).performClick();
        click(hr, R.id.btn_submit);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        JsonObject saved = call("zpuserinfo/getZpUserInfo", "zpuserid", zp).getAsJsonObject("data");
        assertEquals("李经理", saved.get("zpname").getAsString());
        assertEquals("招聘主管", saved.get("workname").getAsString());
        assertEquals(0, saved.get("sex").getAsInt());
        assertNotNull(server.file(saved.get("imgurl").getAsString()));

        Activity company = next(hr);
        assertEquals(AddCompanyInfoActivity.class, company.getClass());
        click(company, R.id.submit);
        assertEquals("请上传logo", ShadowToast.getTextOfLatestToast());
        company.findViewById(R.id.iv_logo).performClick();
        pickAndCrop(company, "logo.png");
        click(company, R.id.submit);
        assertEquals("请输入全称", ShadowToast.getTextOfLatestToast());
        company.findViewById(R.id.ll_full_name).performClick();
        Activity fullName = next(company);
        type(fullName, R.id.quancheng_ed, "北京甲乙科技有限公司");
        click(fullName, R.id.quancheng_save);
        answer(company, fullName);
        company.findViewById(R.id.ll_full_name).performClick();
        Activity again = next(company);
        assertEquals(ComQuanchengActivity.class, again.getClass());
        assertEquals("北京甲乙科技有限公司", text(again, R.id.quancheng_ed));
        type(company, R.id.et_short_name, "甲乙科技");
        company.findViewById(R.id.ll_industry).performClick();
        reply(company, 22, new Intent().putExtra("HangyeType", "互联网"));
        company.findViewById(R.id.ll_city).performClick();
        reply(company, 7, new Intent().putExtra("cityResume", "北京"));
        click(company, R.id.submit);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        JsonObject stored = call("zpuserinfo/getZpUserCom", "zpuserid", zp).getAsJsonObject("data");
        assertEquals("甲乙科技", stored.get("comnickname").getAsString());
        assertEquals("互联网", stored.get("workclass").getAsString());

        // A new run of the app (nothing kept on the device) shows what the server holds.
        setUp();
        app.getSharedPreferences("fenlero", 0).edit().remove("COM_SP_KEY").commit();
        Activity reopened = mine(openMain(), R.id.tv_company_info);
        assertEquals("北京甲乙科技有限公司", text(reopened, R.id.tv_full_name));
        assertEquals("北京", text(reopened, R.id.tv_city));
    }

    @Test
    public void publishedJobIsListedShownAndDeleted() {
        employer("13900070011");
        Activity manage = mine(openMain(), R.id.tv_job_manage);
        assertEquals(JobManageActivity.class, manage.getClass());
        manage.findViewById(R.id.btn_add).performClick();
        Activity publish = next(manage);
        assertEquals(PublishJobActivity.class, publish.getClass());
        click(publish, R.id.btn_submit);
        assertEquals("请输入职位名称", ShadowToast.getTextOfLatestToast());
        type(publish, R.id.et_job_name, "后端工程师");
        click(publish, R.id.btn_submit);
        assertEquals("请选择技能要求", ShadowToast.getTextOfLatestToast());
        PreferenceUtils.setString(app, "JobType", "Java");
        publish.findViewById(R.id.cl_job_type).performClick();
        reply(publish, Activity.RESULT_OK, new Intent());
        publish.findViewById(R.id.cl_skill_require).performClick();
        AppRunner.idle();
        Intent skills = shadowOf(publish).getNextStartedActivityForResult().intent;
        assertEquals(SelectSkillActivity.class.getName(), skills.getComponent().getClassName());
        assertEquals("Spring", skills.getStringArrayExtra("skills")[0]);
        shadowOf(publish).receiveResult(skills, 1, new Intent().putExtra("selectSkills", new String[]{"Spring", "Redis"}));
        publish.findViewById(R.id.cl_experience_require).performClick();
        submitDialog(publish);
        publish.findViewById(R.id.cl_education_require).performClick();
        submitDialog(publish);
        type(publish, R.id.et_job_describe, "负责后端服务");
        click(publish, R.id.btn_submit);
        assertTrue(publish.isFinishing());

        controllers.get(manage).pause().resume();
        AppRunner.idle();
        RecyclerView rows = manage.findViewById(R.id.rv);
        assertTrue(AppRunner.texts(rows), AppRunner.texts(rows).contains("后端工程师"));
        rows.getChildAt(0).performClick();
        Activity detail = next(manage);
        assertEquals(JobDetailActivity.class, detail.getClass());
        String page = AppRunner.texts(detail.getWindow().getDecorView());
        assertTrue(page, page.contains("后端工程师") && page.contains("Spring") && page.contains("应届生"));
        detail.findViewById(R.id.iv_delete).performClick();
        AppRunner.idle();
        for (Fragment shown : ((FragmentActivity) detail).getSupportFragmentManager().getFragments()) {
            if (shown instanceof DialogFragment) {
                ((DialogFragment) shown).getDialog().findViewById(R.id.tv_submit).performClick();
            }
        }
        AppRunner.idle();
        assertTrue(detail.isFinishing());
        assertEquals(0, jobsOf(manage).size());
    }

    @Test
    public void candidatesAreFilteredAndChatsUseTheAllowance() {
        String zp = employer("13900070021");
        job(zp, "Java开发", "Java", "Spring");
        int year = Calendar.getInstance().get(Calendar.YEAR);
        String senior = seeker("13900070022", "赵四年", "Java", year - 4);
        String junior = seeker("13900070023", "钱一年", "Java", year - 1);
        String third = seeker("13900070024", "孙一年", "Java", year - 1);
        String fourth = seeker("13900070025", "周一年", "Java", year - 1);
        seeker("13900070026", "吴会计", "会计", year - 4);

        Activity main = openMain();
        next(main);
        RecyclerView people = main.findViewById(R.id.rv);
        List<String> all = names(people);
        assertTrue(all.toString(), all.contains("赵四年") && all.contains("钱一年") && !all.contains("吴会计"));

        main.findViewById(R.id.cl_require).performClick();
        Activity require = next(main);
        assertEquals(EmployeeRequireActivity.class, require.getClass());
        clickText(require.findViewById(R.id.rv_experience), "3-5年");
        click(require, R.id.btn_submit);
        answer(main, require);
        assertEquals("[赵四年]", names(people).toString());

        people.getChildAt(0).performClick();
        Activity person = next(main);
        assertEquals(PersonDetailActivity.class, person.getClass());
        assertEquals("赵四年", text(person, R.id.tv_name));
        click(person, R.id.btn_submit);
        assertEquals(MyChatActivity.class.getName(), shadowOf(person).getNextStartedActivity().getComponent().getClassName());

        assertTrue(chat(main, junior, zp));
        assertTrue(chat(main, third, zp));
        assertFalse(chat(main, fourth, zp));
        assertEquals("余额不足，无法聊天", ShadowToast.getTextOfLatestToast());
        assertTrue(chat(main, senior, zp));
    }

    @Test
    public void ownListsShowWhatTheEmployerDidPageByPage() {
        String zp = employer("13900070031");
        String jobId = job(zp, "测试", "Python", "Django");
        for (int i = 0; i < 11; i++) {
            String qz = seeker("139000704" + (10 + i), "看过" + i, "Python", 2015);
            call("qzuserinfo/getallInfo", "qzuserid", qz, "zpuserid", zp, "worktypeid", jobId);
        }
        call("zpuserwork/zpusersendmsg", "zpuserid", zp, "qzuserid", seeker("13900070432", "聊过", "Python", 2015),
                "worktype", "Python");

        Activity main = openMain();
        Activity interested = mine(main, R.id.tv_interested);
        assertEquals(ZPInterestedActivity.class, interested.getClass());
        RecyclerView rows = interested.findViewById(R.id.zp_interested_rv);
        assertEquals("看过10", texts(rows).get(0));
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        assertEquals(10, adapter.getData().size());
        rows.scrollToPosition(adapter.getItemCount() - 1);
        AppRunner.idle();
        assertEquals(11, adapter.getData().size());

        Activity communicated = mine(main, R.id.tv_communicated);
        String talked = AppRunner.texts(communicated.getWindow().getDecorView());
        assertTrue(talked, talked.contains("聊过") && !talked.contains("看过"));
    }

    @Test
    public void rechargeMakesAnOrderThatIsNotPaid() {
        String zp = employer("13900070041");
        Activity main = openMain();
        Activity recharge = mine(main, R.id.tv_recharge);
        recharge.findViewById(R.id.tv_detail).performClick();
        assertTrue(started(recharge).getStringExtra("url").contains("walletInfo.html?zpuserid=" + zp));
        recharge.findViewById(R.id.tv_recharge).performClick();
        Activity pay = next(recharge);
        assertEquals(RechargePayActivity.class, pay.getClass());
        // The own-amount choice (the rows hold views of the same id).
        ((View) pay.findViewById(R.id.et).getParent()).findViewById(R.id.iv_select).performClick();
        AppRunner.idle();
        type(pay, R.id.et, "30");
        click(pay, R.id.btn_submit);
        Activity method = next(pay);
        assertEquals(PayMethodActivity.class, method.getClass());
        click(method, R.id.cl_wechat);
        click(method, R.id.btn_submit);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        click(method, R.id.cl_alipay);
        click(method, R.id.btn_submit);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(method.isFinishing());
        assertEquals(3, call("zpuserwork/getgoutongnum", "zpuserid", zp).getAsJsonObject("data").get("sendfreenum").getAsInt());

        Activity equity = mine(main, R.id.tv_equity);
        equity.findViewById(R.id.btn_purchase).performClick();
        Intent page = started(equity);
        assertEquals(AGWebActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").contains("buyNumTimes.jsp?zpuserid=" + zp));
    }

    @Test
    public void albumAddsARecordedVideo() throws IOException {
        employer("13900070051");
        Activity company = mine(openMain(), R.id.tv_company_info);
        company.findViewById(R.id.ll_album).performClick();
        Activity album = next(company);
        RecyclerView grid = album.findViewById(R.id.rv);
        grid.getChildAt(0).performClick();
        AppRunner.idle();
        Intent camera = shadowOf(album).getNextStartedActivityForResult().intent;
        assertEquals("android.media.action.VIDEO_CAPTURE", camera.getAction());
        File[] recorded = new File(android.os.Environment.getExternalStorageDirectory(), "lite_mobile").listFiles();
        java.util.Arrays.sort(recorded);
        File video = recorded[recorded.length - 1];
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write("video".getBytes("UTF-8"));
        }
        shadowOf(album).receiveResult(camera, Activity.RESULT_OK, new Intent());
        AppRunner.idle();
        assertEquals("上传中", ShadowToast.getTextOfLatestToast());
        AlbumItem item = (AlbumItem) ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().get(0);
        assertEquals(2, item.getItemType());
        String key = item.getUrl().substring(item.getUrl().lastIndexOf('/') + 1);
        assertEquals("video", new String(server.file(key), "UTF-8"));
    }

    // ---- helpers ----

    /** A new employer account saved as logged in; answers its zpuserid. */
    private String employer(String tel) {
        call("user/sendCode", "telphone", tel);
        JsonObject made = call("user/initUser", "telphone", tel, "code", server.lastCode(tel), "password", "pw");
        String loginuserId = made.getAsJsonObject("data").get("loginuserId").getAsString();
        String zp = call("user/changeAPP", "loginuserId", loginuserId, "apptype", "1")
                .getAsJsonObject("data").get("zpuserid").getAsString();
        PreferenceUtils.setString(app, "loginuserId", loginuserId);
        PreferenceUtils.setString(app, "zpuserid", zp);
        PreferenceUtils.setString(app, "qzuserid", "");
        PreferenceUtils.setInt(app, "apptype", 1);
        PreferenceUtils.setInt(app, "Iszpall", 1);
        return zp;
    }

    /** A job seeker with a profile, an intention for that job type and one work history; answers the qzuserid. */
    private String seeker(String tel, String name, String worktype, int workStartYear) {
        call("user/sendCode", "telphone", tel);
        JsonObject made = call("user/initUser", "telphone", tel, "code", server.lastCode(tel), "password", "pw");
        String qz = call("user/changeAPP", "loginuserId", made.getAsJsonObject("data").get("loginuserId").getAsString(),
                "apptype", "0").getAsJsonObject("data").get("qzuserid").getAsString();
        call("qzuserinfo/addqzUserinfo", "params", "{\"qzuserid\":\"" + qz + "\",\"name\":\"" + name
                + "\",\"wordstartyear\":" + workStartYear + ",\"workstatus\":0}");
        call("qzuserinfo/adduserwantandstatus", "params", "{\"qzuserid\":\"" + qz + "\",\"worktype\":\"" + worktype
                + "\",\"workstartprice\":10,\"workendprice\":15,\"workstatus\":0}");
        call("qzuserinfo/addorupdateqzUserhiswork", "params", "{\"qzuserid\":\"" + qz + "\",\"comname\":\"丙公司\"}");
        return qz;
    }

    private String job(String zp, String name, String worktype, String skills) {
        return call("zpuserinfo/addzpWorktype", "params", "{\"zpuserid\":\"" + zp + "\",\"worktypename\":\"" + name
                + "\",\"worktype\":\"" + worktype + "\",\"skilltitle\":\"" + skills + "\"}")
                .getAsJsonObject("data").get("id").getAsString();
    }

    private JsonArray jobsOf(Activity any) {
        return call("zpuserinfo/getzpWorktypebyqz", "zpuserid", PreferenceUtils.getString(any, "zpuserid"))
                .getAsJsonArray("data");
    }

    /** The chat button of a seeker's detail page; answers whether the chat opened. */
    private boolean chat(Activity from, String qz, String zp) {
        String jobId = jobsOf(from).get(0).getAsJsonObject().get("id").getAsString();
        PersonDetailActivity.start(from, qz, jobId, "Java");
        Activity person = next(from);
        click(person, R.id.btn_submit);
        Intent chat = shadowOf(person).getNextStartedActivity();
        return chat != null && MyChatActivity.class.getName().equals(chat.getComponent().getClassName());
    }

    /** SplashActivity with the saved employer login opens MainEmployerActivity. */
    private Activity openMain() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return next(splash);
    }

    /** Clicks an entry of the Mine tab and opens the screen it starts. */
    private Activity mine(Activity main, int entry) {
        ((ViewPager) main.findViewById(R.id.vp)).setCurrentItem(2);
        AppRunner.idle();
        shadowOf(main).getNextStartedActivity();
        main.findViewById(entry).performClick();
        return next(main);
    }

    private Activity next(Activity activity) {
        AppRunner.idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started by " + activity, intent);
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            controllers.put(controller.get(), controller);
            AppRunner.idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Intent started(Activity activity) {
        AppRunner.idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Hands the result a started screen set back to the screen that started it. */
    private static void answer(Activity caller, Activity answered) {
        Intent asked = shadowOf(caller).getNextStartedActivityForResult().intent;
        shadowOf(caller).receiveResult(asked, shadowOf(answered).getResultCode(), shadowOf(answered).getResultIntent());
        AppRunner.idle();
    }

    /** Answers the screen the caller started for a result with this result. */
    private static void reply(Activity caller, int resultCode, Intent data) {
        AppRunner.idle();
        Intent asked = shadowOf(caller).getNextStartedActivityForResult().intent;
        shadowOf(caller).receiveResult(asked, resultCode, data);
        AppRunner.idle();
    }

    /** Chooses "从相册选择" in the image dialog, answers the gallery with a new image and the crop with it. */
    private void pickAndCrop(Activity screen, String name) throws IOException {
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        File picked = new File(app.getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        reply(screen, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        Uri cropped = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try (FileOutputStream out = new FileOutputStream(cropped.getPath())) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
    }

    /** Presses the submit of the dialog fragment the screen shows last. */
    private static void submitDialog(Activity screen) {
        AppRunner.idle();
        List<Fragment> shown = new ArrayList<>();
        for (Fragment fragment : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            shown.addAll(fragment.getChildFragmentManager().getFragments());
        }
        ((DialogFragment) shown.get(shown.size() - 1)).getDialog().findViewById(R.id.tv_submit).performClick();
        AppRunner.idle();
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

    /** The names of the candidates a list holds. */
    private static List<String> names(RecyclerView rows) {
        List<String> names = new ArrayList<>();
        for (Object person : ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData()) {
            names.add(((Employee) person).getName());
        }
        return names;
    }

    /** The first text of each row of a list. */
    private static List<String> texts(RecyclerView rows) {
        List<String> first = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            String row = AppRunner.texts(rows.getChildAt(i));
            if (!row.isEmpty()) {
                first.add(row.split("\n")[0]);
            }
        }
        return first;
    }

    /** Clicks the clickable view (or row) holding a TextView with that text. */
    private static boolean clickText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            View target = root;
            while (!target.isClickable() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            target.performClick();
            AppRunner.idle();
            return true;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (clickText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
