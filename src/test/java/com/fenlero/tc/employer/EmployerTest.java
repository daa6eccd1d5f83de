/*
 * Drives the employer side of the app end to end under Robolectric. Each test creates accounts,
 * profiles and jobs through the static Backend calls. It then launches the app as an employer and
 * clicks through its screens with the Screens helpers. Finally it checks both what the UI shows
 * (toasts, texts, list data, pixel colours) and what the server recorded. setUp clears the HR and
 * Company singletons before each test, and one test calls it mid-way. employer() must run before
 * launchEmployer, because it writes the saved login that the launch reads.
 */
package com.fenlero.tc.employer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenlero.tc.AppRunner;
import com.fenlero.tc.R;
import com.fenlero.tc.Screens;
import com.fenlero.tc.activity.zdw.ComQuanchengActivity;
import com.fenlero.tc.activity.zdw.zdwmine.ZPInterestedActivity;
import com.fenlero.tc.base.AGWebActivity;
import com.fenlero.tc.utils.PreferenceUtils;
import com.fenlero.zdw.model.company.Company;
import com.fenlero.zdw.model.hr.HR;
import com.fenlero.zdw.model.net.response.Employee;
import com.fenlero.zdw.model.ui.AlbumItem;
import com.fenlero.zdw.presenter.PublishJobPresenter;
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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.observers.TestObserver;

import static com.fenlero.tc.Backend.account;
import static com.fenlero.tc.Backend.call;
import static com.fenlero.tc.Backend.params;
import static com.fenlero.tc.Backend.refusing;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The employer side (issue 7), run from SplashActivity with a saved employer login against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EmployerTest extends Screens {
    /**
     * JUnit runs this before each test, and hrThenCompanyInfoAreSavedAndShownAgain calls it again
     * directly; only the fields listed here are reset, so any other field on these singletons
     * keeps its value.
     */
    @Before
    public void setUp() {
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

    /**
     * NATIVE graphics mode is needed so the decoded logo bitmaps hold real pixels, which centre()
     * reads for the colour checks further down.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void hrThenCompanyInfoAreSavedAndShownAgain() throws IOException {
        String zp = employer("13900070001");
        Activity hr = next(launchEmployer(zp));
        assertEquals(AddHRInfoActivity.class, hr.getClass());
        // Submitting with nothing filled checks the form's validation order: head picture first,
        // then name, then position, one toast per missing field.
        click(hr, R.id.btn_submit);
        assertEquals("请选择头像", toast());
        pickAndCrop(hr, R.id.iv_head, image("head.png"));
        click(hr, R.id.btn_submit);
        assertEquals("请输入名字", toast());
        type(hr, R.id.et_name, "李经理");
        click(hr, R.id.btn_submit);
        assertEquals("请输入职位", toast());
        type(hr, R.id.et_position, "招聘主管");
        hr.findViewById(R.id.adduserinfo_ckmale).performClick();
        click(hr, R.id.btn_submit);
        assertEquals("上传成功", toast());
        // Reads the HR record back from the server, so the asserts check what was stored and not
        // what the screen holds.
        JsonObject saved = call("zpuserinfo/getZpUserInfo", "zpuserid", zp).getAsJsonObject("data");
        assertEquals("李经理", saved.get("zpname").getAsString());
        assertEquals("招聘主管", saved.get("workname").getAsString());
        // The male choice was clicked above, and the server records it as sex 0.
        assertEquals(0, saved.get("sex").getAsInt());
        // server.file looks up uploaded bytes by the key the record holds, so a non-null result
        // means the head picture was actually uploaded.
        assertNotNull(server.file(saved.get("imgurl").getAsString()));

        // Once the HR info is saved, the app goes on to the company form.
        Activity company = next(hr);
        assertEquals(AddCompanyInfoActivity.class, company.getClass());
        click(company, R.id.submit);
        assertEquals("请上传logo", toast());
        File logo = image("logo.png");
        pickAndCrop(company, R.id.iv_logo, logo);
        click(company, R.id.submit);
        assertEquals("请输入全称", toast());
        company.findViewById(R.id.ll_full_name).performClick();
        Activity fullName = next(company);
        type(fullName, R.id.quancheng_ed, "北京甲乙科技有限公司");
        click(fullName, R.id.quancheng_save);
        // Returning from the full-name screen and opening it again proves the typed name was
        // carried back into the company form, not just saved on the sub-screen.
        back(company, fullName);
        company.findViewById(R.id.ll_full_name).performClick();
        Activity again = next(company);
        assertEquals(ComQuanchengActivity.class, again.getClass());
        assertEquals("北京甲乙科技有限公司", text(again, R.id.quancheng_ed));
        type(company, R.id.et_short_name, "甲乙科技");
        company.findViewById(R.id.ll_industry).performClick();
        // Answers the industry picker with result code 22 and the chosen industry in the extra;
        // the city picker below is answered the same way with code 7.
        reply(company, 22, new Intent().putExtra("HangyeType", "互联网"));
        company.findViewById(R.id.ll_city).performClick();
        reply(company, 7, new Intent().putExtra("cityResume", "北京"));
        click(company, R.id.submit);
        assertEquals("上传成功", toast());
        JsonObject stored = call("zpuserinfo/getZpUserCom", "zpuserid", zp).getAsJsonObject("data");
        assertEquals("甲乙科技", stored.get("comnickname").getAsString());
        assertEquals("互联网", stored.get("workclass").getAsString());
        // The stored logo must equal the picked file byte for byte, so the crop step did not
        // re-encode it.
        assertArrayEquals(Files.readAllBytes(logo.toPath()), server.file(stored.get("logo").getAsString()));

        // A new run of the app (nothing kept on the device) shows what the server holds.
        setUp();
        // Removing COM_SP_KEY as well as clearing the singletons leaves no company data on the
        // device, so the reopened screen can only show what the server returns.
        app.getSharedPreferences("fenlero", 0).edit().remove("COM_SP_KEY").commit();
        Activity reopened = mine(launchEmployer(zp), R.id.tv_company_info);
        assertEquals("北京甲乙科技有限公司", text(reopened, R.id.tv_full_name));
        assertEquals("北京", text(reopened, R.id.tv_city));
        // The same colour is expected later in the seeker's company list, so both screens show the
        // one uploaded logo.
        assertEquals(0xFF3366CC, centre(reopened.findViewById(R.id.iv_logo)));

        // A job seeker's company tab loads the logo from the image host too (newest company first).
        PreferenceUtils.setString(app, "zpuserid", "");
        Activity seekerMain = launchSeeker(account("13900070002", "pw", "0"));
        click(seekerMain.findViewById(R.id.main_tab2));
        idle();
        // Row 0 is checked because the company list puts the newest company first, and this
        // employer's company was saved last.
        assertEquals(0xFF3366CC, centre(row((RecyclerView) seekerMain.findViewById(R.id.company_rv), 0)
                .findViewById(R.id.company_headiv)));
    }

    @Test
    public void publishedJobIsListedShownAndDeleted() {
        Activity manage = mine(launchEmployer(employer("13900070011")), R.id.tv_job_manage);
        assertEquals(JobManageActivity.class, manage.getClass());
        // A job the server refuses ends the submission with the server's message.
        refusing("zpuserinfo/addzpWorktype", "职位数量已满", () -> {
            // The presenter is called directly with empty params while the add-job path is
            // refused; the 5-second wait keeps a never-ending observable from hanging the test.
            TestObserver<Object> refused = new PublishJobPresenter().submit(new PublishJobPresenter.SubmitParams()).test();
            assertTrue(refused.awaitTerminalEvent(5, TimeUnit.SECONDS));
            refused.assertErrorMessage("职位数量已满");
        });
        manage.findViewById(R.id.btn_add).performClick();
        Activity publish = next(manage);
        assertEquals(PublishJobActivity.class, publish.getClass());
        // Empty submits check the order of the publish form's checks: job name first, then skills.
        click(publish, R.id.btn_submit);
        assertEquals("请输入职位名称", toast());
        type(publish, R.id.et_job_name, "后端工程师");
        click(publish, R.id.btn_submit);
        assertEquals("请选择技能要求", toast());
        // The job type is put in preferences and the picker is answered with an empty OK intent,
        // so the screen takes the type from the preference; the skill picker then lists Spring
        // first for Java.
        PreferenceUtils.setString(app, "JobType", "Java");
        publish.findViewById(R.id.cl_job_type).performClick();
        reply(publish, Activity.RESULT_OK, new Intent());
        publish.findViewById(R.id.cl_skill_require).performClick();
        idle();
        Intent skills = shadowOf(publish).getNextStartedActivityForResult().intent;
        assertEquals(SelectSkillActivity.class.getName(), skills.getComponent().getClassName());
        assertEquals("Spring", skills.getStringArrayExtra("skills")[0]);
        // Request code 1 delivers the two chosen skills back to the publish screen.
        shadowOf(publish).receiveResult(skills, 1, new Intent().putExtra("selectSkills", new String[]{"Spring", "Redis"}));
        publish.findViewById(R.id.cl_experience_require).performClick();
        // submitDialog accepts the dialog's default choice; the detail page later shows 应届生, which
        // is the default experience.
        submitDialog(publish);
        publish.findViewById(R.id.cl_education_require).performClick();
        submitDialog(publish);
        type(publish, R.id.et_job_describe, "负责后端服务");
        click(publish, R.id.btn_submit);
        // The publish screen finishing is the sign that the server accepted the job.
        assertTrue(publish.isFinishing());

        // The job list is expected to reload on resume, which is how the new job appears without a
        // manual refresh.
        pauseAndResume(manage);
        RecyclerView rows = manage.findViewById(R.id.rv);
        // The list's texts are passed as the failure message, so a miss shows what was listed
        // instead.
        assertTrue(AppRunner.texts(rows), AppRunner.texts(rows).contains("后端工程师"));
        rows.getChildAt(0).performClick();
        Activity detail = next(manage);
        assertEquals(JobDetailActivity.class, detail.getClass());
        String page = AppRunner.texts(detail.getWindow().getDecorView());
        // The employer has no company yet: its texts read "" (not "null") in the overview.
        assertTrue(page, page.contains("后端工程师") && page.contains("Spring") && page.contains("应届生")
                && !page.contains("null"));
        detail.findViewById(R.id.iv_delete).performClick();
        idle();
        // The delete confirmation is a dialog fragment in the detail screen's own fragment
        // manager, unlike the nested ones submitDialog searches.
        for (Fragment shown : ((FragmentActivity) detail).getSupportFragmentManager().getFragments()) {
            if (shown instanceof DialogFragment) {
                ((DialogFragment) shown).getDialog().findViewById(R.id.tv_submit).performClick();
            }
        }
        idle();
        assertTrue(detail.isFinishing());
        // jobsOf asks the server directly, so zero rows means the delete really reached the
        // server.
        assertEquals(0, jobsOf(manage).size());
    }

    @Test
    public void candidatesAreFilteredAndChatsUseTheAllowance() {
        String zp = employer("13900070021");
        job(zp, "Java开发", "Java", "Spring");
        // Start years are computed from the current year, so the seekers have 4 and 1 years of
        // experience whenever the test runs.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        String senior = seeker("13900070022", "赵四年", "Java", year - 4);
        String junior = seeker("13900070023", "钱一年", "Java", year - 1);
        String third = seeker("13900070024", "孙一年", "Java", year - 1);
        String fourth = seeker("13900070025", "周一年", "Java", year - 1);
        // This seeker's job type differs from the job's, so it must not be listed.
        seeker("13900070026", "吴会计", "会计", year - 4);

        Activity main = launchEmployer(zp);
        next(main);
        RecyclerView people = main.findViewById(R.id.rv);
        List<String> all = names(people);
        assertTrue(all.toString(), all.contains("赵四年") && all.contains("钱一年") && !all.contains("吴会计"));
        // A seeker without skills gets its own (empty) chip list, not the chips a reused row held.
        assertNotNull(((RecyclerView) people.getChildAt(0).findViewById(R.id.rv_skill)).getAdapter());

        main.findViewById(R.id.cl_require).performClick();
        Activity require = next(main);
        assertEquals(EmployeeRequireActivity.class, require.getClass());
        // The 3-5年 filter keeps only the four-year seeker, which the list check below confirms.
        clickText(require.findViewById(R.id.rv_experience), "3-5年");
        click(require, R.id.btn_submit);
        back(main, require);
        assertEquals("[赵四年]", names(people).toString());

        people.getChildAt(0).performClick();
        Activity person = next(main);
        assertEquals(PersonDetailActivity.class, person.getClass());
        assertEquals("赵四年", text(person, R.id.tv_name));
        // This first chat with 赵四年 uses one of the allowed chats.
        click(person, R.id.btn_submit);
        assertEquals(MyChatActivity.class.getName(), shadowOf(person).getNextStartedActivity().getComponent().getClassName());

        // With the allowance of 3 chats (the equity screen in the recharge test shows 3), 赵四年 plus
        // the two juniors use all of them. The fourth is refused with a toast, while 赵四年 can still
        // be reached because a chat already started does not count again.
        assertTrue(chat(main, junior, zp));
        assertTrue(chat(main, third, zp));
        assertFalse(chat(main, fourth, zp));
        assertEquals("余额不足，无法聊天", toast());
        assertTrue(chat(main, senior, zp));
    }

    @Test
    public void candidatesWithoutIntentionOrWorkShowWhatTheyHave() throws Exception {
        String zp = employer("13900070061");
        String jobId = job(zp, "Scala开发", "Scala", "Spring");
        // Only this seeker has an intention, so it is the only row at first, and its work history
        // shows 丙公司.
        seeker("13900070062", "赵四年", "Scala", 2015);
        String fresh = account("13900070063", "pw", "0");
        params("qzuserinfo/addqzUserinfo", "qzuserid", fresh, "name", "钱新人", "wordstartyear", 2024, "workstatus", 0);
        String undecided = account("13900070064", "pw", "0");
        params("qzuserinfo/addqzUserinfo", "qzuserid", undecided, "name", "孙未定", "wordstartyear", 2015, "workstatus", 0);
        params("qzuserinfo/addorupdateqzUserhiswork", "qzuserid", undecided, "comname", "丁公司");

        Activity main = launchEmployer(zp);
        next(main);
        RecyclerView people = main.findViewById(R.id.rv);
        assertEquals("丙公司", ((TextView) row(people, 0).findViewById(R.id.tv_company)).getText().toString());
        // A candidate passed on as a Serializable keeps the job it was found for.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Serializing and reading back the first row checks that the job link survives when a
        // candidate is passed on between screens.
        new ObjectOutputStream(bytes).writeObject(((BaseQuickAdapter<?, ?>) people.getAdapter()).getData().get(0));
        Object copy = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(jobId, ((Employee) copy).getJob().getId());

        // A seeker with no intention: the detail page shows the rest, down to the work history.
        PersonDetailActivity.start(main, undecided, jobId, "Scala");
        String detail = AppRunner.texts(next(main).getWindow().getDecorView());
        assertTrue(detail, detail.contains("孙未定") && detail.contains("丁公司"));

        // With an intention the seeker is listed first, in the row that showed a company: no work, no company.
        params("qzuserinfo/adduserwantandstatus", "qzuserid", fresh, "worktype", "Scala", "workstartprice", 10,
                "workendprice", 15, "workstatus", 0);
        // Tapping the first title tab reloads the list, so the newly given intention takes effect.
        click(row((RecyclerView) main.findViewById(R.id.rv_title), 0));
        assertEquals("[钱新人, 赵四年]", names(people).toString());
        // Row 0 showed 丙公司 before; it must now be blank for a seeker with no work history, not
        // left over from the reused row.
        assertEquals("", ((TextView) row(people, 0).findViewById(R.id.tv_company)).getText().toString());
    }

    @Test
    public void ownListsShowWhatTheEmployerDidPageByPage() {
        String zp = employer("13900070031");
        String jobId = job(zp, "测试", "Python", "Django");
        params("zpuserinfo/addZpUserCom", "zpuserid", zp, "comname", "丁公司");
        // The phone numbers run from 13900070410 to 13900070420. Each getallInfo call with the
        // employer and job records one view, giving 11 viewed seekers.
        for (int i = 0; i < 11; i++) {
            String qz = seeker("139000704" + (10 + i), "看过" + i, "Python", 2015);
            call("qzuserinfo/getallInfo", "qzuserid", qz, "zpuserid", zp, "worktypeid", jobId);
        }
        // One chat is recorded so the communicated list has exactly one entry, apart from the
        // viewed ones.
        call("zpuserwork/zpusersendmsg", "zpuserid", zp, "qzuserid", seeker("13900070432", "聊过", "Python", 2015),
                "worktype", "Python");

        Activity main = launchEmployer(zp);
        Activity interested = mine(main, R.id.tv_interested);
        assertEquals(ZPInterestedActivity.class, interested.getClass());
        RecyclerView rows = interested.findViewById(R.id.zp_interested_rv);
        // The newest viewed seeker, 看过10, comes first, and the first page holds 10 of the 11.
        assertEquals("看过10", texts(rows).get(0));
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        assertEquals(10, adapter.getData().size());
        // A next page the server refuses: the footer says so and a tap on it asks again.
        refusing("zpuserwork/getmyinterestedlist", "服务繁忙", () -> {
            // Scrolling to the last row triggers the load of the next page while that path is
            // refused.
            rows.scrollToPosition(adapter.getItemCount() - 1);
            idle();
        });
        assertEquals("服务繁忙", toast());
        // Tapping the failed footer asks again, now unrefused, which brings the 11th row.
        clickText(rows, "加载失败，请点我重试");
        idle();
        assertEquals(11, adapter.getData().size());
        refusedRefresh(interested, R.id.zp_interested_swipeLayout, "zpuserwork/getmyinterestedlist");

        Activity communicated = mine(main, R.id.tv_communicated);
        String talked = AppRunner.texts(communicated.getWindow().getDecorView());
        assertTrue(talked, talked.contains("聊过") && !talked.contains("看过"));
        refusedRefresh(communicated, R.id.zp_communicated_swipeLayout, "zpuserwork/getzpwindowlist");
        refusedRefresh(mine(main, R.id.tv_interview), R.id.zp_mv_swipeLayout, "zpuserwork/getvideoorderlist");
        // A company saved without a place still loads.
        assertEquals("丁公司", text(mine(main, R.id.tv_company_info), R.id.tv_full_name));
    }

    @Test
    public void rechargeMakesAnOrderThatIsNotPaid() {
        String zp = employer("13900070041");
        Activity main = launchEmployer(zp);
        Activity recharge = mine(main, R.id.tv_recharge);
        recharge.findViewById(R.id.tv_detail).performClick();
        // The wallet detail link carries the employer's zpuserid in its URL.
        assertTrue(started(recharge).getStringExtra("url").contains("walletInfo.html?zpuserid=" + zp));
        recharge.findViewById(R.id.tv_recharge).performClick();
        Activity pay = next(recharge);
        assertEquals(RechargePayActivity.class, pay.getClass());
        // The own-amount choice (the rows hold views of the same id).
        ((View) pay.findViewById(R.id.et).getParent()).findViewById(R.id.iv_select).performClick();
        idle();
        type(pay, R.id.et, "30");
        click(pay, R.id.btn_submit);
        Activity method = next(pay);
        assertEquals(PayMethodActivity.class, method.getClass());
        click(method, R.id.cl_wechat);
        click(method, R.id.btn_submit);
        assertEquals("支付失败", toast());
        // Resetting the toasts makes the second check see the new toast, not the first one again.
        ShadowToast.reset();
        click(method, R.id.cl_alipay);
        click(method, R.id.btn_submit);
        assertEquals("支付失败", toast());
        // A failed payment leaves the pay-method screen open.
        assertFalse(method.isFinishing());

        // The chats left, free and bought: nothing was added.
        Activity equity = mine(main, R.id.tv_equity);
        // After the failed payments, the free chats stay at 3 and the bought chats at 0.
        assertEquals("3", text(equity, R.id.tv_content_3));
        assertEquals("0", text(equity, R.id.tv_content_4));
        equity.findViewById(R.id.btn_purchase).performClick();
        Intent page = started(equity);
        assertEquals(AGWebActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").contains("buyNumTimes.jsp?zpuserid=" + zp));
    }

    @Test
    public void albumAddsARecordedVideoAndShowsItAgain() throws IOException {
        String zp = employer("13900070051");
        Activity company = mine(launchEmployer(zp), R.id.tv_company_info);
        company.findViewById(R.id.ll_album).performClick();
        Activity album = next(company);
        // A recording cancelled, then the album opened again while the first album screen is still open: the
        // second one gets its recording.
        ((RecyclerView) album.findViewById(R.id.rv)).getChildAt(0).performClick();
        idle();
        shadowOf(album).receiveResult(shadowOf(album).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        company.findViewById(R.id.ll_album).performClick();
        album = next(company);
        RecyclerView grid = album.findViewById(R.id.rv);
        grid.getChildAt(0).performClick();
        idle();
        Intent camera = shadowOf(album).getNextStartedActivityForResult().intent;
        assertEquals("android.media.action.VIDEO_CAPTURE", camera.getAction());
        // The last file by name in lite_mobile is taken as the file the camera was asked to write.
        // Writing bytes to it stands for the recording.
        File[] recorded = new File(android.os.Environment.getExternalStorageDirectory(), "lite_mobile").listFiles();
        java.util.Arrays.sort(recorded);
        File video = recorded[recorded.length - 1];
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write("video".getBytes("UTF-8"));
        }
        shadowOf(album).receiveResult(camera, Activity.RESULT_OK, new Intent());
        idle();
        assertEquals("上传中", toast());
        AlbumItem item = (AlbumItem) ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().get(0);
        assertEquals(2, item.getItemType());
        // The server key is the last path segment of the item's URL, so the uploaded bytes can be
        // compared.
        String key = item.getUrl().substring(item.getUrl().lastIndexOf('/') + 1);
        assertEquals("video", new String(server.file(key), "UTF-8"));

        // Recorded before the company was first saved: the video is still its own afterwards.
        params("zpuserinfo/addZpUserCom", "zpuserid", zp, "comname", "丁公司");
        company.findViewById(R.id.ll_album).performClick();
        grid = next(company).findViewById(R.id.rv);
        assertEquals(item.getUrl(), ((AlbumItem) ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().get(0)).getUrl());
    }

    @Test
    public void companyScreenMadeAnewStaysOpenWhenTheMapAnswers() {
        launchEmployer(employer("13900070071"));
        // The company screen is built on its own after the employer launch, so that recreate() can
        // be applied to it.
        ActivityController<AddCompanyInfoActivity> company = Robolectric.buildActivity(AddCompanyInfoActivity.class).setup();
        idle();
        company.get().findViewById(R.id.ll_location).performClick();
        Intent map = started(company.get());
        // The phone is turned while the map is open: the company screen is made anew, then the map answers.
        company.recreate();
        idle();
        shadowOf(company.get()).receiveResult(map, Activity.RESULT_OK, new Intent().putExtra("latlng", new LatLng(39.9, 116.4)));
        idle();
        // After being recreated, the screen must take the map's result and stay open instead of
        // finishing.
        assertFalse(company.get().isFinishing());
    }

    // ---- helpers ----

    /** A new employer account whose login launchEmployer opens; answers its zpuserid. */
    private String employer(String tel) {
        // Role "1" makes an employer account. Saving its login and clearing qzuserid makes
        // launchEmployer open the app as this employer.
        String zp = account(tel, "pw", "1");
        PreferenceUtils.setString(app, "loginuserId", server.user(tel).getLoginuserId());
        PreferenceUtils.setString(app, "qzuserid", "");
        return zp;
    }

    /** A job seeker with a profile, an intention for that job type and one work history; answers the qzuserid. */
    private String seeker(String tel, String name, String worktype, int workStartYear) {
        // Role "0" makes a job-seeker account. The three calls give it a profile, an intention for
        // the job type, and a work history at 丙公司.
        String qz = account(tel, "pw", "0");
        params("qzuserinfo/addqzUserinfo", "qzuserid", qz, "name", name, "wordstartyear", workStartYear, "workstatus", 0);
        params("qzuserinfo/adduserwantandstatus", "qzuserid", qz, "worktype", worktype, "workstartprice", 10,
                "workendprice", 15, "workstatus", 0);
        params("qzuserinfo/addorupdateqzUserhiswork", "qzuserid", qz, "comname", "丙公司");
        return qz;
    }

    private String job(String zp, String name, String worktype, String skills) {
        // Returns the new job's id from the server's answer, for use in detail-page starts and
        // serialization checks.
        return params("zpuserinfo/addzpWorktype", "zpuserid", zp, "worktypename", name, "worktype", worktype,
                "skilltitle", skills).getAsJsonObject("data").get("id").getAsString();
    }

    private JsonArray jobsOf(Activity any) {
        // zpuserid is read from the app's preferences, so this only works after a launch has saved
        // it.
        return call("zpuserinfo/getzpWorktypebyqz", "zpuserid", PreferenceUtils.getString(any, "zpuserid"))
                .getAsJsonArray("data");
    }

    /** The chat button of a seeker's detail page; answers whether the chat opened. */
    private boolean chat(Activity from, String qz, String zp) {
        // Uses the employer's first job, so it needs at least one job on the server.
        String jobId = jobsOf(from).get(0).getAsJsonObject().get("id").getAsString();
        PersonDetailActivity.start(from, qz, jobId, "Java");
        Activity person = next(from);
        click(person, R.id.btn_submit);
        Intent chat = shadowOf(person).getNextStartedActivity();
        // No started activity, or one that is not the chat screen, counts as a refused chat.
        return chat != null && MyChatActivity.class.getName().equals(chat.getComponent().getClassName());
    }

    /** Pulls an own list down while the server refuses it: the message shows and the spinner stops. */
    private static void refusedRefresh(Activity list, int swipeLayout, String path) {
        SwipeRefreshLayout swipe = list.findViewById(swipeLayout);
        // Clearing earlier toasts first ensures the assertion sees the toast from the refused
        // refresh.
        ShadowToast.reset();
        refusing(path, "服务繁忙", () -> pull(swipe));
        assertEquals("服务繁忙", toast());
        // The spinner must stop even though the refresh failed.
        assertFalse(swipe.isRefreshing());
    }

    /** Clicks an entry of the Mine tab and opens the screen it starts. */
    private Activity mine(Activity main, int entry) {
        ((ViewPager) main.findViewById(R.id.vp)).setCurrentItem(2);
        idle();
        // Drains an intent started earlier, so next(main) returns the screen this click starts.
        shadowOf(main).getNextStartedActivity();
        main.findViewById(entry).performClick();
        return next(main);
    }

    /** The colour at the middle of the image a view shows. */
    private static int centre(View image) {
        // Idles first so pending image loads have set the drawable. Integer halves pick the middle
        // pixel, for example (50, 50) in a 100×100 bitmap.
        idle();
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) image).getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** Presses the submit of the dialog fragment the screen shows last. */
    private static void submitDialog(Activity screen) {
        idle();
        List<Fragment> shown = new ArrayList<>();
        // The dialogs sit in the child fragment managers of the screen's fragments, so all of them
        // are gathered and the last one is taken.
        for (Fragment fragment : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            shown.addAll(fragment.getChildFragmentManager().getFragments());
        }
        ((DialogFragment) shown.get(shown.size() - 1)).getDialog().findViewById(R.id.tv_submit).performClick();
        idle();
    }

    /** The names of the candidates a list holds. */
    private static List<String> names(RecyclerView rows) {
        List<String> names = new ArrayList<>();
        for (Object person : ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData()) {
            // Each adapter item is cast to Employee, so this only fits candidate lists.
            names.add(((Employee) person).getName());
        }
        return names;
    }

    /** The first text of each row of a list. */
    private static List<String> texts(RecyclerView rows) {
        List<String> first = new ArrayList<>();
        // Only rows that are laid out as children are read, not all adapter data. Rows with no
        // text are skipped.
        for (int i = 0; i < rows.getChildCount(); i++) {
            String row = AppRunner.texts(rows.getChildAt(i));
            if (!row.isEmpty()) {
                // Only the first line of a row's texts is kept, for example the name in the
                // interested list.
                first.add(row.split("\n")[0]);
            }
        }
        return first;
    }
}
