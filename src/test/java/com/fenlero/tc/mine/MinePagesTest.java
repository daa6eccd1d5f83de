/*
 * Drives the job seeker's "mine" pages under Robolectric, starting the app with a saved seeker
 * login and clicking through its screens. The static Backend helpers seed the accounts, resumes
 * and jobs each test needs. The checks then read two things: what the screens show (texts, toasts,
 * started intents) and what the server holds, through server.resume. seeker() must run first in
 * every test, because mineTab() and resume() read the qzuserid it sets. employerJob() supplies the
 * other side's jobs, which the seeker then talks about or keeps through call().
 */
package com.fenlero.tc.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenlero.tc.R;
import com.fenlero.tc.Screens;
import com.fenlero.tc.activity.LoginActivity;
import com.fenlero.tc.activity.job.JobInfoActivity;
import com.fenlero.tc.activity.login.ChangeAppActivity;
import com.fenlero.tc.activity.mine.AddIntentionActivity;
import com.fenlero.tc.activity.mine.MrAddHisProActivity;
import com.fenlero.tc.activity.mine.MrAddUserworkActivity;
import com.fenlero.tc.base.AGWebActivity;
import com.fenlero.tc.utils.PreferenceUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

import static com.fenlero.tc.Backend.account;
import static com.fenlero.tc.Backend.call;
import static com.fenlero.tc.Backend.params;
import static com.fenlero.tc.Backend.refusing;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The job seeker's own pages (issue 6), run from SplashActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MinePagesTest extends Screens {
    /**
     * The current test's seeker id; it stays null until seeker() runs, so any helper used before
     * then posts or looks up a null id.
     */
    private String qzuserid;

    // ---- the other sides, through the server's paths as their screens send them ----

    /** A complete resume (profile without strengths, an intention, a work history), as the account screens save it. */
    private String seeker() {
        // Keeps the new account id in the field, so that addWant, addWork, mineTab and resume all
        // act on this same seeker.
        qzuserid = account(0);
        // No "demo" (strengths) is sent here; the my-info test relies on that absence to get the
        // "请填写我的优势" prompt when saving.
        params("qzuserinfo/addqzUserinfo", "qzuserid", qzuserid, "name", "李青", "wordstartyear", 2015,
                "wordstartmonth", 3, "biryear", 1995, "birmonth", 6, "sex", 1);
        // One intention to start with, so the intention list shows "1" and added ones land at
        // index 1.
        addWant("Java", "杭州");
        // One work record to start with; a record added on screen is read back at index 1, and 19
        // more bring the total to 20.
        addWork("星河科技", 2016);
        return qzuserid;
    }

    /**
     * Each call adds another intention row with a fixed industry, an 8–12 salary range and status
     * 0. The limit test calls it twice more, for three in all.
     */
    private void addWant(String job, String city) {
        params("qzuserinfo/adduserwantandstatus", "qzuserid", qzuserid, "worktype", job, "workclass", "互联网",
                "workcicytname", city, "workstartprice", 8, "workendprice", 12, "workstatus", 0);
    }

    /**
     * Each call adds a work record ending a year after it starts, for example 2016-1 to 2017-2.
     */
    private void addWork(String company, int year) {
        params("qzuserinfo/addorupdateqzUserhiswork", "qzuserid", qzuserid, "comname", company, "comworkclass", "互联网",
                "worktype", "Java", "worktypename", "开发", "workdeptname", "研发", "workstartyear", year,
                "workstartmonth", 1, "workendyear", year + 1, "workendmonth", 2, "workcontent", "写代码", "workach", "",
                "workskills", "Java");
    }

    /** An employer with a company and a published job; the job's id. */
    private static String employerJob(String jobName) {
        // A fresh employer account for every job, so listsShow… creates eleven separate employers,
        // each with the same company and contact name.
        String zpuserid = account(1);
        params("zpuserinfo/addZpUserInfo", "zpuserid", zpuserid, "zpname", "王经理", "workname", "HR", "sex", 0);
        params("zpuserinfo/addZpUserCom", "zpuserid", zpuserid, "comname", "云帆网络", "comnickname", "云帆",
                "workclass", "互联网");
        // The job id comes from the answer's data.id; the chain throws if the answer carries no
        // data object.
        return params("zpuserinfo/addzpWorktype", "zpuserid", zpuserid, "worktypename", jobName, "worktype", "Android",
                "address", "杭州", "hisworkneed", "3-5年", "eduname", "本科", "minprice", 10, "maxprice", 15)
                .getAsJsonObject("data").get("id").getAsString();
    }

    // ---- the app ----

    /** The seeker's MainActivity from SplashActivity with the saved login, on the mine tab. */
    private Activity mineTab() {
        Activity main = launchSeeker(qzuserid);
        // Switching to the mine tab sends its requests; idle() lets them finish before any text is
        // read.
        click(main, R.id.main_tab4);
        idle();
        return main;
    }

    /**
     * Clicks the view, then returns the activity that the click started (per follow), so the
     * caller can act on it.
     */
    private static Activity open(Activity from, int id) {
        click(from, id);
        return follow(from);
    }

    @After
    public void letClicksBeTakenAgain() {
        // Runs whatever is still queued after each test, so work left over from one test's clicks
        // does not spill into the next.
        idle();
    }

    private static Activity openRow(Activity from, int rv, int row) {
        // Runs pending work first so the list has laid out its rows. getChildAt counts only
        // laid-out children and returns null past them, which would make performClick throw.
        idle();
        ((RecyclerView) from.findViewById(rv)).getChildAt(row).performClick();
        return follow(from);
    }

    /** A picker's choice as the picking screen would return it. */
    private static void picked(Activity parent, int row, int resultCode, String key, String value) {
        // Clicking the row starts the picker; reply then hands the parent the result code and
        // extra as if the picker had finished. City rows here use code 7 with "cityResume", and
        // the industry row uses 22 with "HangyeType".
        click(parent, row);
        reply(parent, resultCode, new Intent().putExtra(key, value));
    }

    private JsonObject resume() {
        // Reads a copy from the server as {userinfo, userwant, hisedu, hispro, userwork}, or null
        // if the seeker has no resume.
        return server.resume(qzuserid);
    }

    // ---- jobs ----

    @Test
    public void mineTabShowsProfileAndCountsAndOpensItsPages() {
        seeker();
        String talked = employerJob("安卓开发");
        String kept = employerJob("测试工程师");
        // One message sent about the first job only, so the talked-about count reads "1". Both
        // jobs are then kept, so the kept count reads "2"; nothing created a video interview, so
        // that count is "0".
        call("qzuserwork/qzusersendmsg", "qzuserid", qzuserid, "zpuserid", "", "worktypeid", talked);
        call("qzuserwork/liveworktypeinfo", "qzuserid", qzuserid, "zpuserid", "", "worktypeid", talked);
        call("qzuserwork/liveworktypeinfo", "qzuserid", qzuserid, "zpuserid", "", "worktypeid", kept);
        Activity main = mineTab();
        assertEquals("李青", text(main, R.id.mine_username));
        assertEquals("1", text(main, R.id.mine_gtg_number));
        assertEquals("0", text(main, R.id.mine_spms_number));
        assertEquals("2", text(main, R.id.mine_gxq_number));

        click(main, R.id.mine_tousu);
        // getNextStartedActivity takes the intent off the queue, so the next click's check sees
        // only its own start.
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(AGWebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("flbzpbase/system/comOrSug/qzComOrSugList?qzuserid=" + qzuserid));
        click(main, R.id.mine_qzjb);
        assertTrue(shadowOf(main).getNextStartedActivity().getStringExtra("url")
                .endsWith("flbzpbase/app/appPage/qzwalletInfo.html?qzuserid=" + qzuserid));
        assertEquals("SettingActivity", open(main, R.id.mine_iv_setting).getClass().getSimpleName());

        // Set before the switch dialog is confirmed, because the started ChangeAppActivity intent
        // is checked to carry this same "7".
        PreferenceUtils.setString(main, "loginuserId", "7"); // as login keeps it
        click(main, R.id.mine_qiehuan);
        clickText(dialog(), "切换");
        Intent change = started(main);
        assertEquals(ChangeAppActivity.class.getName(), change.getComponent().getClassName());
        assertEquals("7", change.getStringExtra("loginuserId"));
    }

    @Test
    public void resumeShowsWhatWasSavedKeepsStatusAndLimits() {
        seeker();
        // Adds strengths after the fact; they must appear in the resume text beside the name, the
        // work company and a later intention.
        params("qzuserinfo/addqzUserinfo", "qzuserid", qzuserid, "demo", "能吃苦");
        // With the seeker's first intention, these two make three, which is the limit the add
        // button enforces below.
        addWant("Python", "苏州");
        addWant("Go", "上海");
        // i runs 2..20, so 19 more records join the first one for 20, the work limit. Start years
        // cycle through 2000 + i % 10; for example i = 13 gives 2003.
        for (int i = 2; i <= 20; i++) {
            addWork("公司" + i, 2000 + i % 10);
        }
        Activity resume = open(mineTab(), R.id.mine_wjl);
        String shown = texts(resume.getWindow().getDecorView());
        assertTrue(shown, shown.contains("李青") && shown.contains("能吃苦") && shown.contains("星河科技")
                && shown.contains("Python"));

        click(resume, R.id.myr_qzzt);
        clickText(dialog(), "在职-考虑机会");
        // Choosing "在职-考虑机会" is saved at once as workstatus 2, and the row shows the chosen
        // wording.
        assertEquals(2, resume().getAsJsonObject("userinfo").get("workstatus").getAsInt());
        assertEquals("在职-考虑机会", text(resume, R.id.myr_qzzt));

        click(resume, R.id.myr_add_qzqw);
        assertEquals("最多添加三条求职意向", toast());
        click(resume, R.id.myr_add_gzjl);
        assertEquals("最多添加20条工作经历", toast());
        // Neither capped add button may start a screen; each only shows its toast.
        assertNull(shadowOf(resume).getNextStartedActivity());

        click(resume, R.id.myr_yulan);
        assertTrue(shadowOf(resume).getNextStartedActivity().getStringExtra("url")
                .endsWith("jobbase/app/appPage/preview.html?qzuserid=" + qzuserid));
    }

    @Test
    public void myInfoSavesNameSexMonthsStrengthsAndCroppedAvatar() throws IOException {
        seeker();
        Activity resume = open(mineTab(), R.id.mine_wjl);
        Activity info = open(resume, R.id.myr_changenamebt_click);
        // A name of a single space counts as missing.
        type(info, R.id.myinfo_username_ed, " ");
        click(info, R.id.myinfo_save);
        assertEquals("请填写姓名", toast());
        type(info, R.id.myinfo_username_ed, "李青青");
        // Strengths never given read "" (not "null"), so saving asks for them.
        click(info, R.id.myinfo_save);
        assertEquals("请填写我的优势", toast());

        click(info, R.id.myinfo_sex_click);
        // Choosing "男" is stored as sex 0; the assertion further down reads it back.
        clickText(dialog(), "男");
        click(info, R.id.myinfo_birth_click);
        // The first picker column counts years from 1970 and the month column starts at 0. Index
        // 20 with 4 is saved as 1990 and month 5.
        pick(1990 - 1970, 4);
        click(info, R.id.myinfo_workstarttime_click);
        // 2012 - 1970 = 42 and index 8 save as 2012 and month 9.
        pick(2012 - 1970, 8);

        Activity cool = open(info, R.id.myinfo_mycool_click);
        // An empty strengths text is refused before anything is saved.
        type(cool, R.id.mycool_content_ed, "");
        click(cool, R.id.mycool_save);
        assertEquals("尚未填写任何内容", toast());
        type(cool, R.id.mycool_content_ed, "认真负责");
        click(cool, R.id.mycool_save);
        back(info, cool);

        File photo = image("album.png");
        pickAndCrop(info, R.id.myinfo_head_iv, photo);
        // The upload is refused only during this first save. The toast shows the refusal text and
        // the screen stays open, so the second save can retry.
        refusing("dic/updateFile", "图片上传失败", () -> click(info, R.id.myinfo_save));
        assertEquals("图片上传失败", toast());
        assertFalse(info.isFinishing());
        click(info, R.id.myinfo_save);
        idle();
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
        // The stored imgurl names the uploaded file, and its bytes must match the picked album
        // file byte for byte.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), backend().file(userinfo.get("imgurl").getAsString()));
        assertEquals("李青青", text(resume, R.id.myr_name));
        // The uploaded head shows again, fetched from the image host (image() paints it 0xFF3366CC).
        idle();
        Drawable head = ((ImageView) resume.findViewById(R.id.myr_head_iv)).getDrawable();
        assertEquals(0xFF3366CC, ((BitmapDrawable) head).getBitmap().getPixel(5, 5));
    }

    @Test
    public void websiteIsSavedAndShownOnTheResume() {
        seeker();
        Activity resume = open(mineTab(), R.id.mine_wjl);
        // With no education saved yet, the age line must not contain the text "null".
        assertFalse(text(resume, R.id.myr_age).contains("null"));
        Activity url = open(resume, R.id.myr_sjzy_click);
        // The website field starts empty because the seeker never gave one; an empty save is
        // refused just after.
        assertEquals("", text(url, R.id.mineurl_ed));
        type(url, R.id.mineurl_ed, "");
        click(url, R.id.mineurl_save);
        assertEquals("尚未填写任何内容", toast());
        type(url, R.id.mineurl_ed, "https://liqing.example");
        click(url, R.id.mineurl_save);
        idle();
        assertEquals("保存成功", toast());
        back(resume, url);
        assertEquals("https://liqing.example", resume().getAsJsonObject("userinfo").get("mainweburl").getAsString());
        assertEquals("https://liqing.example", text(resume, R.id.myr_sjzy_text));
    }

    @Test
    public void intentionsAreAddedChangedAndDeletedAndTheJobTabsFollow() {
        seeker();
        Activity main = mineTab();
        Activity list = open(main, R.id.mine_qzyx);
        assertEquals("1", text(list, R.id.ed_intention_number));

        // The chosen job type is read from this preference, so it is set before the add screen
        // opens.
        PreferenceUtils.setString(list, "JobType", "产品经理"); // as the job type picker keeps it
        Activity add = open(list, R.id.ed_add);
        // Saving with no industry chosen is refused with the industry prompt.
        click(add, R.id.addintent_ok);
        assertEquals("请选择行业", toast());
        Activity hangye = open(add, R.id.addintent_hangyeclick);
        // Row 1 of the industry list is saved as "电子商务", as the assertion on the saved row shows.
        openRow(hangye, R.id.addhangye_rv, 1);
        back(add, hangye);
        picked(add, R.id.addintent_cityclick, 7, "cityResume", "南京");
        click(add, R.id.addintent_moneyclick);
        // Indices 4 and 2 show "5k-8k", and the saved row holds start 5 and end 8.
        pick(4, 2);
        assertEquals("5k-8k", text(add, R.id.addintent_money));
        click(add, R.id.addintent_ok);
        idle();
        assertEquals("上传成功", toast());
        back(list, add);
        JsonArray wants = resume().getAsJsonArray("userwant");
        assertEquals(2, wants.size());
        JsonObject added = wants.get(1).getAsJsonObject();
        // The new intention is index 1, after the seeker's first one.
        assertEquals(Arrays.asList("产品经理", "电子商务", "南京", "5", "8"), Arrays.asList(added.get("worktype").getAsString(),
                added.get("workclass").getAsString(), added.get("workcicytname").getAsString(),
                added.get("workstartprice").getAsString(), added.get("workendprice").getAsString()));
        assertEquals("2", text(list, R.id.ed_intention_number));

        // Row 1 of the intention list is the one just added.
        Activity change = openRow(list, R.id.ex_rv, 1);
        picked(change, R.id.ac_intent_cityclick, 7, "cityResume", "无锡");
        click(change, R.id.ac_intent_ok);
        idle();
        assertEquals("修改成功", toast());
        back(list, change);
        assertEquals("无锡", resume().getAsJsonArray("userwant").get(1).getAsJsonObject().get("workcicytname").getAsString());

        // Deleting it brings the server's list and the shown count back to one.
        change = openRow(list, R.id.ex_rv, 1);
        click(change, R.id.ac_intent_delete);
        idle();
        assertEquals("删除成功", toast());
        back(list, change);
        assertEquals(1, resume().getAsJsonArray("userwant").size());
        assertEquals("1", text(list, R.id.ed_intention_number));
    }

    @Test
    public void addButtonsOpenTheirScreensWhenTheListsWereRefused() {
        seeker();
        Activity main = mineTab();
        // With the intention list refused, the screen shows the refusal, and its add button still
        // starts AddIntentionActivity.
        refusing("qzuserinfo/getuserwant", "意向暂不可用", () -> {
            Activity list = open(main, R.id.mine_qzyx);
            assertEquals("意向暂不可用", toast());
            click(list, R.id.ed_add);
            assertEquals(AddIntentionActivity.class.getName(), started(list).getComponent().getClassName());
        });
        // With the whole resume refused, no lists are loaded. Both add buttons still start their
        // screens, unlike the capped case in the resume test.
        refusing("qzuserinfo/getallInfo", "简历暂不可用", () -> {
            Activity resume = open(main, R.id.mine_wjl);
            assertEquals("简历暂不可用", toast());
            click(resume, R.id.myr_add_qzqw);
            assertEquals(AddIntentionActivity.class.getName(), started(resume).getComponent().getClassName());
            click(resume, R.id.myr_add_gzjl);
            assertEquals(MrAddUserworkActivity.class.getName(), started(resume).getComponent().getClassName());
        });
    }

    @Test
    public void anIntentionChangedFromTheResumeMovesTheJobTabToItsCity() {
        seeker();
        Activity main = mineTab();
        // The job tab's city starts as the seeker's only intention city.
        assertEquals("杭州", text(main, R.id.first_city));
        Activity resume = open(main, R.id.mine_wjl);
        // Row 0 of the resume's intention list is that intention; changing its city to 成都 must
        // carry over to the main tab already open.
        Activity change = openRow(resume, R.id.myr_qzqw_rv, 0);
        picked(change, R.id.ac_intent_cityclick, 7, "cityResume", "成都");
        click(change, R.id.ac_intent_ok);
        idle();
        back(resume, change);
        assertEquals("成都", text(main, R.id.first_city));
    }

    @Test
    public void workHistoryIsCheckedAddedEditedAndDeleted() {
        seeker();
        Activity resume = open(mineTab(), R.id.mine_wjl);
        Activity work = open(resume, R.id.myr_add_gzjl);
        click(work, R.id.adduserwork_save);
        assertEquals("请填写公司名称", toast());
        type(work, R.id.adduserwork_companyname_ed, "蓝海软件");
        // The industry picker answers with code 22 and "HangyeType"; the row's id carries a
        // project-screen name.
        picked(work, R.id.addhispro_juese_click, 22, "HangyeType", "互联网");
        click(work, R.id.adduserwork_save);
        assertEquals("请选择职位类型", toast());
        // Skills cannot be chosen before a job type, so this click only toasts.
        click(work, R.id.adduserwork_jineng_click);
        assertEquals("请先选择职位类型", toast());
        // the job type picker answers MrAddUserworkActivity with broadcast "123"
        JsonObject skills = call("dic/getSkillByWorktype", "name", "Java");
        work.sendBroadcast(new Intent("123").putExtra("JobTypeMR", "Java").putExtra("JobSkill", skills.toString()));
        idle();
        type(work, R.id.adduserwork_jobname_ed, "后端开发");
        type(work, R.id.adduserwork_bumen_ed, "平台部");
        Activity content = open(work, R.id.adduserwork_workcontant_click);
        type(content, R.id.workcontent_content_ed, "负责接口");
        click(content, R.id.workcontent_save);
        back(work, content);
        Activity skill = open(work, R.id.adduserwork_jineng_click);
        idle();
        ((RecyclerView) skill.findViewById(R.id.skill_rv)).getChildAt(1).findViewById(R.id.skilltext).performClick();
        click(skill, R.id.skill_save);
        back(work, skill);
        assertEquals("MySQL", text(work, R.id.adduserwork_jineng_text));
        click(work, R.id.adduserwork_start_click);
        // 2019 with index 5 is saved as month 6.
        pick(2019 - 1970, 5);
        click(work, R.id.adduserwork_end_click);
        // An end in 2018 comes before the 2019 start, so saving is refused with the time-order
        // toast.
        pick(2018 - 1970, 0);
        click(work, R.id.adduserwork_save);
        assertEquals("结束时间不可小于开始时间", toast());
        click(work, R.id.adduserwork_end_click);
        // 2020 with index 0 saves as January 2020, after the start.
        pick(2020 - 1970, 0);
        click(work, R.id.adduserwork_save);
        idle();
        assertEquals("保存成功", toast());
        back(resume, work);
        JsonArray works = resume().getAsJsonArray("userwork");
        assertEquals(2, works.size());
        JsonObject saved = works.get(1).getAsJsonObject();
        // The added record is index 1, after the seeker's first; every field it went through is
        // joined for one comparison.
        assertEquals("蓝海软件|互联网|Java|后端开发|平台部|负责接口|MySQL|2019|6|2020|1",
                String.join("|", saved.get("comname").getAsString(), saved.get("comworkclass").getAsString(),
                        saved.get("worktype").getAsString(), saved.get("worktypename").getAsString(),
                        saved.get("workdeptname").getAsString(), saved.get("workcontent").getAsString(),
                        saved.get("workskills").getAsString(), saved.get("workstartyear").getAsString(),
                        saved.get("workstartmonth").getAsString(), saved.get("workendyear").getAsString(),
                        saved.get("workendmonth").getAsString()));

        // Reopening row 1 edits that record, and saving answers "修改成功" instead of "保存成功".
        work = openRow(resume, R.id.myr_gzjl_rv, 1);
        type(work, R.id.adduserwork_companyname_ed, "蓝海云");
        click(work, R.id.adduserwork_save);
        idle();
        assertEquals("修改成功", toast());
        back(resume, work);
        assertEquals("蓝海云", resume().getAsJsonArray("userwork").get(1).getAsJsonObject().get("comname").getAsString());

        work = openRow(resume, R.id.myr_gzjl_rv, 1);
        click(work, R.id.adduserwork_delete);
        idle();
        assertEquals("删除成功", toast());
        back(resume, work);
        assertEquals(1, resume().getAsJsonArray("userwork").size());
        // The list on screen shrinks along with the server's copy, down to the seeker's first
        // record.
        assertEquals(1, ((RecyclerView) resume.findViewById(R.id.myr_gzjl_rv)).getAdapter().getItemCount());

        // Closing the screen lets go of the job type picker's receiver it registered.
        int receivers = shadowOf(app).getRegisteredReceivers().size();
        Robolectric.buildActivity(MrAddUserworkActivity.class).setup().pause().stop().destroy();
        assertEquals(receivers, shadowOf(app).getRegisteredReceivers().size());
    }

    @Test
    public void projectHistoryIsAddedAndOpensWithItsStartForEditing() {
        seeker();
        Activity resume = open(mineTab(), R.id.mine_wjl);
        Activity pro = open(resume, R.id.myr_add_xmjl);
        type(pro, R.id.addhispro_proname_ed, "商城改版");
        click(pro, R.id.addhispro_save);
        // A project name alone is not enough; the role is asked for next.
        assertEquals("请填写担任角色", toast());
        type(pro, R.id.addhispro_juese_ed, "组长");
        Activity dec = open(pro, R.id.addhispro_proinfo_click);
        type(dec, R.id.procontent_content_ed, "重写下单流程");
        click(dec, R.id.procontent_save);
        back(pro, dec);
        Activity link = open(pro, R.id.addhispro_prolianjie_click);
        type(link, R.id.prolianjie_content_ed, "https://shop.example");
        click(link, R.id.prolianjie_save);
        back(pro, link);
        click(pro, R.id.addhispro_start_click);
        // Index 2 saves March 2017 and index 10 saves November 2018, so the row reads "2017-3"
        // when reopened.
        pick(2017 - 1970, 2);
        click(pro, R.id.addhispro_end_click);
        pick(2018 - 1970, 10);
        click(pro, R.id.addhispro_save);
        idle();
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
        // No achievement was given: its screen opens empty, not with the row's prompt.
        click(pro, R.id.addhispro_proyeji_click);
        // The achievement screen gets "proYejiFirst" as empty text, not the row's prompt.
        assertEquals("", started(pro).getStringExtra("proYejiFirst"));
        click(pro, R.id.addhispro_save);
        idle();
        back(resume, pro);
        // Saving unchanged keeps the start year loaded into the edit screen.
        assertEquals(2017, resume().getAsJsonArray("hispro").get(0).getAsJsonObject().get("starttyear").getAsInt());
    }

    @Test
    public void educationIsAddedWithADegreeFromTheListAndDeleted() {
        seeker();
        Activity resume = open(mineTab(), R.id.mine_wjl);
        Activity edu = open(resume, R.id.myr_add_jyjl);
        type(edu, R.id.addedu_schoolname_ed, "江南大学");
        click(edu, R.id.addedu_save);
        assertEquals("请选择学历", toast());
        click(edu, R.id.addedu_xueli_click);
        // Degree index 2 shows "本科"; index 0, used for the second record, is "高中".
        pick(2);
        assertEquals("本科", text(edu, R.id.addedu_xueli_text));
        type(edu, R.id.addedu_zhuanye_ed, "软件工程");
        click(edu, R.id.addedu_start_text);
        // The education pickers take a single year index counted from 1970.
        pick(2013 - 1970);
        click(edu, R.id.addedu_end_text);
        pick(2017 - 1970);
        Activity school = open(edu, R.id.addedu_jingli_click);
        type(school, R.id.eduinschool_content_ed, "学生会主席");
        click(school, R.id.eduinschool_save);
        back(edu, school);
        click(edu, R.id.addedu_save);
        idle();
        assertEquals("保存成功", toast());
        back(resume, edu);
        JsonObject saved = resume().getAsJsonArray("hisedu").get(0).getAsJsonObject();
        assertEquals("江南大学|本科|软件工程|2013|2017|学生会主席", String.join("|", saved.get("schoolname").getAsString(),
                saved.get("edulevel").getAsString(), saved.get("mojar").getAsString(), saved.get("startyear").getAsString(),
                saved.get("endyear").getAsString(), saved.get("eduhis").getAsString()));
        // The resume's age line ends with the degree of the saved education.
        assertTrue(text(resume, R.id.myr_age).endsWith("本科"));

        Activity second = open(resume, R.id.myr_add_jyjl);
        type(second, R.id.addedu_schoolname_ed, "二中");
        click(second, R.id.addedu_xueli_click);
        pick(0);
        type(second, R.id.addedu_zhuanye_ed, "理科");
        click(second, R.id.addedu_start_text);
        pick(2010 - 1970);
        click(second, R.id.addedu_end_text);
        pick(2013 - 1970);
        click(second, R.id.addedu_save);
        idle();
        back(resume, second);
        // Row 0 is the university record; deleting it leaves "二中" first and turns the age line's
        // ending to "高中".
        edu = openRow(resume, R.id.myr_jyjl_rv, 0);
        click(edu, R.id.addedu_delete);
        idle();
        assertEquals("删除成功", toast());
        back(resume, edu);
        assertEquals("二中", resume().getAsJsonArray("hisedu").get(0).getAsJsonObject().get("schoolname").getAsString());
        assertTrue(text(resume, R.id.myr_age).endsWith("高中"));
    }

    @Test
    public void listsShowTheJobsTalkedAboutAndKeptAndOpenThem() {
        seeker();
        String job = employerJob("安卓开发");
        // Ten other jobs are kept; together with the one kept below, that makes 11 kept and one
        // talked about.
        for (int i = 0; i < 10; i++) {
            call("qzuserwork/liveworktypeinfo", "qzuserid", qzuserid, "zpuserid", "", "worktypeid", employerJob("职位" + i));
        }
        call("qzuserwork/qzusersendmsg", "qzuserid", qzuserid, "zpuserid", "", "worktypeid", job);
        call("qzuserwork/liveworktypeinfo", "qzuserid", qzuserid, "zpuserid", "", "worktypeid", job);
        Activity main = mineTab();

        Activity talked = open(main, R.id.mine_goutongguo);
        idle();
        String row = texts(((RecyclerView) talked.findViewById(R.id.mine_communicated_rv)).getChildAt(0));
        // The talked-about row shows the job, the company, the pay built from minprice 10 and
        // maxprice 15 as "10k-15k", and the employer's name.
        assertTrue(row, row.contains("安卓开发") && row.contains("云帆网络") && row.contains("10k-15k") && row.contains("王经理"));
        Activity jobInfo = openRow(talked, R.id.mine_communicated_rv, 0);
        assertEquals(JobInfoActivity.class, jobInfo.getClass());
        // Opening the row passes the job's id as "jobId".
        assertEquals(job, jobInfo.getIntent().getStringExtra("jobId"));

        Activity kept = open(main, R.id.mine_ganxingqu);
        idle();
        row = texts(((RecyclerView) kept.findViewById(R.id.mine_interested_rv)).getChildAt(0));
        assertTrue(row, row.contains("安卓开发") && row.contains("杭州"));
        RecyclerView keptRows = kept.findViewById(R.id.mine_interested_rv);
        // Bringing row 9 into view and letting work run must leave all 11 kept jobs in the
        // adapter.
        row(keptRows, 9);
        idle();
        assertEquals(11, ((BaseQuickAdapter<?, ?>) keptRows.getAdapter()).getData().size());
        SwipeRefreshLayout keptSwipe = kept.findViewById(R.id.mine_interested_swipeLayout);
        // A refused pull-to-refresh shows the refusal and must stop the spinner.
        refusing("qzuserwork/getmyinterestedmelist", "收藏暂不可用", () -> pull(keptSwipe));
        assertEquals("收藏暂不可用", toast());
        assertFalse(keptSwipe.isRefreshing());

        Activity videos = open(main, R.id.mine_shipinmianshi);
        assertEquals(0, ((RecyclerView) videos.findViewById(R.id.mine_mv_rv)).getAdapter().getItemCount());
        Activity delivered = open(main, R.id.mine_yitoudi);
        // The delivered list is expected to hold 10 rows.
        assertEquals(10, ((RecyclerView) delivered.findViewById(R.id.mine_delivered_rv)).getAdapter().getItemCount());
    }

    @Test
    public void loggingOutClearsTheLoginAndTheNextStartShowsLogin() {
        seeker();
        Activity setting = open(mineTab(), R.id.mine_iv_setting);
        click(setting, R.id.setting_unlogin);
        clickText(dialog(), "确定");
        assertEquals(LoginActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        // Logging out leaves the saved seeker id empty, so the next launch lands on LoginActivity.
        assertEquals("", PreferenceUtils.getString(setting, "qzuserid"));
        assertEquals(LoginActivity.class, launch().getClass());
    }

    @Test
    public void countsTheServerRefusesAreExplainedOnTheMineTab() {
        seeker();
        // Only the counts request is refused while the tab opens, and its msg must come up as the
        // toast.
        refusing("qzuserwork/getMyAll", "统计暂不可用", () -> mineTab());
        assertEquals("统计暂不可用", toast());
    }
}
