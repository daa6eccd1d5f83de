/*
 * Robolectric tests that seed seekers, employers, companies and jobs through the Backend calls,
 * then drive the seeker's MainActivity and the screens it opens. They check what the job tabs,
 * company tab, filters, searches, detail pages and pickers show. Each test takes a fresh suffix
 * from unique() and appends it to the work types, titles and company names it creates, so that its
 * searches and intentions can be told apart from those of other tests. The seeker, employer and
 * job helpers return server ids, and the assertions compare these with the rows read back through
 * jobs and companies. Where a server path is wrapped in refusing, the test checks that the list
 * survives the failure and loads again afterwards.
 */
package com.fenlero.tc.browse;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenlero.tc.Backend;
import com.fenlero.tc.R;
import com.fenlero.tc.Screens;
import com.fenlero.tc.activity.MainActivity;
import com.fenlero.tc.activity.company.CompanyInfoActivity;
import com.fenlero.tc.activity.job.JobInfoActivity;
import com.fenlero.tc.activity.job.JobTypeActivity;
import com.fenlero.tc.activity.main.SearchComResultActivity;
import com.fenlero.tc.activity.main.SearchResultActivity;
import com.fenlero.tc.activity.mine.AddHangyeActivity;
import com.fenlero.tc.activity.shai.ShaiActivity;
import com.fenlero.tc.activity.shai.ShaiCom.ShaiComActivity;
import com.fenlero.tc.bean.CompanyBean;
import com.fenlero.tc.bean.MainJobTypeBean;
import com.fenlero.tc.utils.PreferenceUtils;
import com.fenlero.zdw.ui.activity.MyChatActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.fenlero.tc.Backend.account;
import static com.fenlero.tc.Backend.params;
import static com.fenlero.tc.Backend.post;
import static com.fenlero.tc.Backend.refusing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 5: the job seeker browses jobs and companies that employers published, from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest extends Screens {
    /**
     * Seeded from the clock modulo 1,000,000, so each run starts from a different number below a
     * million. unique() increments before reading, so a seed of 4200 yields "4201" and then
     * "4202".
     */
    private static long serial = System.nanoTime() % 1000000;

    /**
     * Eleven 安庆 Java jobs give the first intention a full page of 10 and one more. The 安顺 Java job
     * and the two 安阳 PHP jobs test the city picker and the second intention's sort orders.
     */
    @Test
    public void jobListsFollowIntentionsWithPagingOrderAndCity() {
        String u = unique();
        // Two intentions of five values each: Java in 安庆, 互联网, 10-20, and PHP in 安阳, 金融, 5-10.
        // These become the first and second job tabs.
        String seeker = seeker(u, "Java" + u, "安庆", "互联网", 10, 20, "PHP" + u, "安阳", "金融", 5, 10);
        String net = employer(u, "网" + u, "互联网", "20-99人", "A轮");
        String fin = employer(u, "金" + u, "金融", "0-20人", "B轮");
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            ids.add(job(net, "后端" + i + u, "Java" + u, "安庆", "本科", "1-3年", 12, 18));
        }
        String elsewhere = job(net, "外地" + u, "Java" + u, "安顺", "本科", "1-3年", 12, 18);
        // fits comes from the 金融 employer and pays 6-8, inside the PHP intention's 5-10 range.
        // newer comes from the 互联网 employer at 30-40 but is created last. The two sort orders
        // below each put a different one of them first.
        String fits = job(fin, "老职位" + u, "PHP" + u, "安阳", "本科", "1-3年", 6, 8);
        String newer = job(net, "新职位" + u, "PHP" + u, "安阳", "本科", "1-3年", 30, 40);
        Activity main = launchSeeker(seeker);

        String tabs = texts(main.findViewById(R.id.first_tab));
        assertTrue(tabs, tabs.contains("Java" + u) && tabs.contains("PHP" + u));
        RecyclerView first = main.findViewById(R.id.mainvpfirst_rv);
        // The first page holds 10 of the 11 Java jobs, led by the one created last (ids.get(10)).
        assertEquals(10, jobs(first).size());
        assertEquals(ids.get(10), jobs(first).get(0).getWorktypeid());
        // Reaching row 9, the last of the first page, asks for the next page; after idling the
        // list holds 10 + 1 = 11.
        row(first, 9);
        idle();
        assertEquals(11, jobs(first).size());
        click(row(first, 0));
        // Tapping a row starts the job screen with that row's job id in the "jobId" extra.
        assertEquals(ids.get(10), shadowOf(main).getNextStartedActivity().getStringExtra("jobId"));

        // The second intention's page: recommended puts the job that fits the intention first,
        // newest the latest one; the sort buttons reach the page that is showing, after 最新 on the first.
        click(main.findViewById(R.id.first_newest));
        ViewPager pager = main.findViewById(R.id.first_tab_viewpager);
        pager.setCurrentItem(1);
        idle();
        RecyclerView second = main.findViewById(R.id.mainvpsecond_rv);
        // fits leads because it matches the intention's 金融 industry and 5-10 range, even though
        // newer is more recent.
        assertEquals(fits, jobs(second).get(0).getWorktypeid());
        click(main.findViewById(R.id.first_newest));
        // With 最新 tapped while this page shows, newer leads because it was created after fits.
        assertEquals(newer, jobs(second).get(0).getWorktypeid());

        // A city picked on the first tab stays with it (also after swiping) and leaves the second tab's city.
        pager.setCurrentItem(0);
        click(main.findViewById(R.id.first_city));
        Activity cities = next(main);
        clickText(cities.getWindow().getDecorView(), "安顺");
        back(main, cities);
        // Picking 安顺 leaves only the 安顺 job on the first tab, while the second tab keeps its two
        // 安阳 PHP jobs.
        assertEquals(1, jobs(first).size());
        assertEquals(elsewhere, jobs(first).get(0).getWorktypeid());
        assertEquals(2, jobs(second).size());
        // Swiping to the second page and back must not reset the first tab's city label.
        pager.setCurrentItem(1);
        pager.setCurrentItem(0);
        assertEquals("安顺", ((TextView) main.findViewById(R.id.first_city)).getText().toString());
    }

    /**
     * The three Go jobs differ only by education or salary. Choosing 本科 and 10-20K keeps only
     * wanted: the 大专 job fails on education and the 30-40 job on salary.
     */
    @Test
    public void filterNarrowsTheJobList() {
        String u = unique();
        String seeker = seeker(u, "Go" + u, "安庆", "互联网", 0, 0);
        String net = employer(u, "筛" + u, "互联网", "20-99人", "A轮");
        String wanted = job(net, "本科中薪" + u, "Go" + u, "安庆", "本科", "1-3年", 12, 18);
        job(net, "大专中薪" + u, "Go" + u, "安庆", "大专", "1-3年", 12, 18);
        job(net, "本科高薪" + u, "Go" + u, "安庆", "本科", "1-3年", 30, 40);
        Activity main = launchSeeker(seeker);
        RecyclerView list = main.findViewById(R.id.mainvpfirst_rv);
        assertEquals(3, jobs(list).size());

        click(main.findViewById(R.id.first_sift));
        Activity shai = next(main);
        String groups = texts(shai.getWindow().getDecorView());
        // One entry from each filter group (experience, education, industry, size, financing,
        // salary) must appear on the filter screen.
        for (String entry : new String[]{"应届生", "本科", "金融", "0-20人", "天使轮", "50K以上"}) {
            assertTrue(entry, groups.contains(entry));
        }
        clickText(shai.findViewById(R.id.shai_xueli), "本科");
        clickText(shai.findViewById(R.id.shai_money), "10-20K");
        click(shai.findViewById(R.id.shai_btn_submit));
        // Submitting hands result code 88 back to MainActivity; once back() delivers it, the list
        // drops to the one match.
        assertEquals(88, shadowOf(shai).getResultCode());
        back(main, shai);
        assertEquals(1, jobs(list).size());
        assertEquals(wanted, jobs(list).get(0).getWorktypeid());
    }

    /**
     * Both UI jobs are in 鞍山, away from the seeker's 安庆 intention, so a match here does not depend
     * on the intention's city. Only one title fits the keyword.
     */
    @Test
    public void searchFindsJobsByKeywordAndKeepsHistory() {
        String u = unique();
        String seeker = seeker(u, "UI" + u, "安庆", "互联网", 0, 0);
        String net = employer(u, "搜" + u, "互联网", "20-99人", "A轮");
        String found = job(net, "视觉设计师" + u, "UI" + u, "鞍山", "本科", "1-3年", 10, 15);
        job(net, "交互设计师" + u, "UI" + u, "鞍山", "本科", "1-3年", 10, 15);
        Activity main = launchSeeker(seeker);

        click(main.findViewById(R.id.company_search));
        Activity search = follow(main);
        EditText input = search.findViewById(R.id.search_input_ed);
        input.setText(" ");
        click(search.findViewById(R.id.search_cancle));
        // A keyword of a single space counts as no input: the search stays put and shows a toast.
        assertEquals("尚未输入内容", toast());

        input.setText("视觉设计师" + u);
        click(search.findViewById(R.id.search_cancle));
        // A search saves its keyword under the "history" preference before the results screen
        // opens.
        assertEquals("视觉设计师" + u, PreferenceUtils.getString(search, "history"));
        Activity result = follow(search);
        assertEquals(SearchResultActivity.class, result.getClass());
        List<MainJobTypeBean.DataBean> rows = jobs((RecyclerView) result.findViewById(R.id.searchresult_rv));
        // Only 视觉设计师 matches; 交互设计师 shares the work type but not the title.
        assertEquals(1, rows.size());
        assertEquals(found, rows.get(0).getWorktypeid());
    }

    /**
     * The company created later (small) is listed first. The 10000人以上 filter then leaves only
     * companies of that size, and the search finds small by its short name.
     */
    @Test
    public void companyListFilterAndSearch() {
        String u = unique();
        String seeker = seeker(u, "QA" + u, "安庆", "互联网", 0, 0);
        employer(u, "大公司" + u, "金融", "10000人以上", "已上市");
        String small = employer(u, "小公司" + u, "互联网", "0-20人", "天使轮");
        Activity main = launchSeeker(seeker);
        click(main.findViewById(R.id.main_tab2));
        RecyclerView list = main.findViewById(R.id.company_rv);
        assertEquals(small, companies(list).get(0).getZpuserid());
        assertEquals("大公司" + u, companies(list).get(1).getComnickname());

        // company_shaixuan is looked up from the list upward, since another fragment in
        // MainActivity may use the same id.
        click(near(list, R.id.company_shaixuan));
        Activity shai = next(main);
        clickText(shai.findViewById(R.id.shaicom_guimo), "10000人以上");
        click(shai.findViewById(R.id.shaicom_btn_submit));
        back(main, shai);
        for (CompanyBean.DataBean company : companies(list)) {
            assertEquals("10000人以上", company.getComsizename());
        }
        assertEquals("大公司" + u, companies(list).get(0).getComnickname());

        click(near(list, R.id.company_search));
        Activity search = follow(main);
        ((EditText) search.findViewById(R.id.search_com_input_ed)).setText("小公司" + u);
        click(search.findViewById(R.id.search_com_cancle));
        // Company searches keep their own history under "comhistory", apart from the job search's
        // "history".
        assertEquals("小公司" + u, PreferenceUtils.getString(search, "comhistory"));
        Activity result = follow(search);
        assertEquals(SearchComResultActivity.class, result.getClass());
        List<CompanyBean.DataBean> rows = companies((RecyclerView) result.findViewById(R.id.searchcomresult_rv));
        assertEquals(1, rows.size());
        assertEquals(small, rows.get(0).getZpuserid());
        click(result, R.id.searchcomresult_back);
        assertTrue(result.isFinishing());
    }

    /**
     * The detail screen shows the names, size and industry as employer() posted them, counts both
     * jobs, and centres the map on the posted 31.2, 121.5.
     */
    @Test
    public void companyDetailShowsCompanyItsJobsAndPlace() {
        String u = unique();
        String seeker = seeker(u, "Ops" + u, "安庆", "互联网", 0, 0);
        String zp = employer(u, "详情" + u, "教育培训", "100-499人", "B轮");
        String open = job(zp, "运维工程师" + u, "Ops" + u, "安庆", "本科", "3-5年", 15, 25);
        job(zp, "运维主管" + u, "Ops" + u, "安庆", "本科", "5-10年", 25, 35);
        Activity main = launchSeeker(seeker);
        click(main.findViewById(R.id.main_tab2));
        click(row((RecyclerView) main.findViewById(R.id.company_rv), 0));
        Activity company = follow(main);
        assertEquals(CompanyInfoActivity.class, company.getClass());

        String texts = texts(company.getWindow().getDecorView());
        // The full name is the short name plus 全称, and the header joins size and industry with a
        // space, e.g. "100-499人 教育培训".
        assertTrue(texts, texts.contains("详情" + u + "全称") && texts.contains("100-499人 教育培训"));
        assertEquals("2", ((TextView) company.findViewById(R.id.cominfo_jobnum)).getText().toString());
        MapView map = company.findViewById(R.id.cominfo_map);
        assertEquals(31.2, map.getMap().getMapStatus().target.latitude, 1e-6);
        assertEquals(121.5, map.getMap().getMapStatus().target.longitude, 1e-6);
        click(row((RecyclerView) company.findViewById(R.id.cominfo_joblist_rv), 0));
        assertEquals(open, shadowOf(company).getNextStartedActivity().getStringExtra("jobId"));
    }

    /**
     * The job screen shows fields posted by job() and employer(): salary 20 and 30 as "20-30k",
     * the HR title, a skill, and financing·size·industry. It keeps the favourite across a reopen
     * and opens the company and chat screens with the employer id.
     */
    @Test
    public void jobDetailFavouriteCompanyAndChat() {
        String u = unique();
        String seeker = seeker(u, "Android" + u, "安庆", "互联网", 0, 0);
        String zp = employer(u, "职位" + u, "互联网", "20-99人", "A轮");
        String id = job(zp, "安卓开发" + u, "Android" + u, "安庆", "硕士", "5-10年", 20, 30);
        Activity main = launchSeeker(seeker);
        click(row((RecyclerView) main.findViewById(R.id.mainvpfirst_rv), 0));
        Activity job = follow(main);
        assertEquals(JobInfoActivity.class, job.getClass());
        String texts = texts(job.getWindow().getDecorView());
        for (String shown : new String[]{"安卓开发" + u, "20-30k", "硕士", "5-10年", "HR职位" + u, "Kotlin", "A轮·20-99人·互联网"}) {
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }
        assertNotNull(((ImageView) job.findViewById(R.id.jobinfo_com_iv)).getDrawable());
        assertTrue(star(job, R.mipmap.star));
        click(job.findViewById(R.id.jobinfo_shoucang));
        assertEquals("已收藏", toast());

        // A second instance built from the same intent shows the filled star, so the 收藏 tap lasted
        // beyond the first screen rather than only changing its drawing.
        Activity again = Robolectric.buildActivity(JobInfoActivity.class, job.getIntent()).setup().get();
        idle();
        assertTrue(star(again, R.mipmap.staron));
        click(again.findViewById(R.id.jobinfo_shoucang));
        assertEquals("已取消收藏", toast());
        assertTrue(star(again, R.mipmap.star));

        click(again.findViewById(R.id.jobname_comclick));
        Intent company = shadowOf(again).getNextStartedActivity();
        assertEquals(CompanyInfoActivity.class.getName(), company.getComponent().getClassName());
        assertEquals(zp, company.getStringExtra("zpuserId"));
        click(again.findViewById(R.id.jobinfo_wechat));
        Intent chat = shadowOf(again).getNextStartedActivity();
        assertEquals(MyChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(zp, chat.getStringExtra("userId"));
        // Opening the detail twice (job and again) counts two views, and the one chat tap counts
        // one talk, on the job record.
        JsonObject counts = post("zpuserinfo/getzpWorktype", "worktypeid", id).getAsJsonObject("data");
        assertEquals(1, counts.get("talknum").getAsInt());
        assertEquals(2, counts.get("viewnum").getAsInt());
    }

    /**
     * Covers the three-level job type picker, the industry picker, and the employer's interview
     * list.
     */
    @Test
    public void jobTypeAndIndustryPickers() {
        backend();
        // FromWhere names the screen the picker serves. With this value, the final pick stores the
        // type and its skills in preferences and closes all three levels.
        Activity first = Robolectric.buildActivity(JobTypeActivity.class,
                new Intent().putExtra("FromWhere", "MrAddUserworkActivity")).setup().get();
        idle();
        clickText(first.findViewById(R.id.jobtype_rv), "技术");
        Activity second = follow(first);
        clickText(second.findViewById(R.id.jobtype2_rv), "后端开发");
        Activity third = follow(second);
        clickText(third.findViewById(R.id.jobtype3_rv), "Java");
        idle();
        assertTrue(first.isFinishing() && second.isFinishing() && third.isFinishing());
        assertEquals("Java", PreferenceUtils.getString(third, "JobTypeMR"));
        assertTrue(PreferenceUtils.getString(third, "JobSkill").contains("Spring"));

        Activity industry = Robolectric.buildActivity(AddHangyeActivity.class).setup().get();
        click(industry, R.id.addhangye_back);
        assertTrue(industry.isFinishing());
        industry = Robolectric.buildActivity(AddHangyeActivity.class).setup().get();
        idle();
        // The industry list must not show entries from other dictionaries, such as education
        // levels.
        assertFalse(texts(industry.getWindow().getDecorView()).contains("本科"));
        clickText(industry.findViewById(R.id.addhangye_rv), "金融");
        // Choosing an industry returns result code 22, with the name in "HangyeType".
        assertEquals(22, shadowOf(industry).getResultCode());
        assertEquals("金融", shadowOf(industry).getResultIntent().getStringExtra("HangyeType"));

        // The employer's 视频面试 list (Mine tab) and its back arrow.
        Activity employer = launchEmployer(account(1));
        ((ViewPager) employer.findViewById(R.id.vp)).setCurrentItem(2);
        idle();
        // Takes the screen the employer's MainActivity starts on launch off the queue, so that
        // next(employer) below gets the interview list.
        shadowOf(employer).getNextStartedActivity();
        click(employer, R.id.tv_interview);
        Activity interview = next(employer);
        click(interview, R.id.zp_mv_back);
        assertTrue(interview.isFinishing());
    }

    // ---- helpers: the employer's and seeker's records are made through the server's paths ----

    private static String unique() {
        serial++;
        return String.valueOf(serial);
    }

    /** A seeker with intentions given as (worktype, city, industry, salary from, salary to) fives. */
    private static String seeker(String u, Object... wants) {
        // account(0) gives the id the seeker's records are posted under, as account(1) does for
        // employers.
        String qzuserid = account(0);
        // wants is read in fives, so its length must be a multiple of five or wants[i + 4] runs
        // past the end. With no wants the loop is skipped and the seeker has no intention, which
        // withNoIntentionTheJobTabStillTakesACity relies on.
        for (int i = 0; i < wants.length; i += 5) {
            params("qzuserinfo/adduserwantandstatus", "qzuserid", qzuserid, "worktype", wants[i],
                    "workcicytname", wants[i + 1], "workclass", wants[i + 2], "workstartprice", wants[i + 3],
                    "workendprice", wants[i + 4], "workstatus", "0");
        }
        return qzuserid;
    }

    /** An employer with HR info and a company at 31.2N 121.5E. */
    private static String employer(String u, String name, String industry, String size, String financing) {
        // Posts HR info and then the company. The company's full name gets 全称 appended, and it
        // gets the fixed coordinates that companyDetailShowsCompanyItsJobsAndPlace checks on the
        // map.
        String zpuserid = account(1);
        params("zpuserinfo/addZpUserInfo", "zpuserid", zpuserid, "zpname", "招聘人" + u,
                "workname", "HR职位" + u, "sex", "0");
        params("zpuserinfo/addZpUserCom", "zpuserid", zpuserid, "comname", name + "全称",
                "comnickname", name, "workclass", industry, "comsizename", size, "rouziname", financing,
                "comcityname", "安庆", "comcityaddress", "安庆大道1号", "comdemo", "简介" + u,
                "latitude", "31.2", "longitude", "121.5");
        return zpuserid;
    }

    private static String job(String zpuserid, String title, String type, String city, String edu, String exp,
                              int min, int max) {
        // Every job gets the skills "Kotlin,Java"; the new job's id is read from data.id in the
        // reply.
        return params("zpuserinfo/addzpWorktype", "zpuserid", zpuserid, "worktypename", title,
                "worktype", type, "address", city, "eduname", edu, "hisworkneed", exp, "minprice", min,
                "maxprice", max, "skilltitle", "Kotlin,Java", "typedemo", "职位描述")
                .getAsJsonObject("data").get("id").getAsString();
    }

    @SuppressWarnings("unchecked")
    private static List<MainJobTypeBean.DataBean> jobs(RecyclerView list) {
        // Returns the adapter's own data list, so each call shows what the list holds at that
        // moment, including pages loaded later. The cast assumes the list uses a BaseQuickAdapter
        // of job rows.
        return ((BaseQuickAdapter<MainJobTypeBean.DataBean, ?>) list.getAdapter()).getData();
    }

    @SuppressWarnings("unchecked")
    private static List<CompanyBean.DataBean> companies(RecyclerView list) {
        return ((BaseQuickAdapter<CompanyBean.DataBean, ?>) list.getAdapter()).getData();
    }

    /** Whether the star shows the mipmap given (drawables of one resource share their state). */
    private static boolean star(Activity job, int mipmap) {
        // A star set from a different mipmap has a different constant state, so the method returns
        // false for it.
        return ((ImageView) job.findViewById(R.id.jobinfo_shoucang)).getDrawable().getConstantState()
                .equals(job.getResources().getDrawable(mipmap).getConstantState());
    }

    /** The view of the id nearest to the child: in the same fragment when two fragments use the id. */
    private static View near(View child, int id) {
        // Climbs one parent at a time until a parent holds a view with the id. Starting from
        // company_rv, it finds the company_shaixuan or company_search of the nearest enclosing
        // layout first.
        View parent = (View) child.getParent();
        return parent.findViewById(id) != null ? parent.findViewById(id) : near(parent, id);
    }

    /**
     * Eleven companies, each with one job whose title starts with 拒 plus the suffix, give both
     * search results a first page of 10 and one more.
     */
    @Test
    public void searchResultsEndARefusedRefreshOrPageAndLoadOnAfterwards() {
        String u = unique();
        String seeker = seeker(u, "Rust" + u, "安庆", "互联网", 0, 0);
        for (int i = 0; i < 11; i++) {
            job(employer(u, "拒" + u + "公司" + i, "互联网", "20-99人", "A轮"), "拒" + u + "职位" + i, "Rust" + u,
                    "安庆", "本科", "1-3年", 10, 15);
        }
        Activity main = launchSeeker(seeker);
        click(main.findViewById(R.id.company_search));
        Activity search = follow(main);
        ((EditText) search.findViewById(R.id.search_input_ed)).setText("拒" + u);
        click(search.findViewById(R.id.search_cancle));
        refusedThenLoadedOn(follow(search), R.id.searchresult_rv, R.id.searchresult_swipeLayout, "getworktypelist");

        // The same keyword then runs through the company search, whose results come from
        // getcomlist.
        click(main.findViewById(R.id.main_tab2));
        click(near(main.findViewById(R.id.company_rv), R.id.company_search));
        search = follow(main);
        ((EditText) search.findViewById(R.id.search_com_input_ed)).setText("拒" + u);
        click(search.findViewById(R.id.search_com_cancle));
        refusedThenLoadedOn(follow(search), R.id.searchcomresult_rv, R.id.searchcomresult_swipeLayout, "getcomlist");
    }

    /** A refused next page says so in the footer, a refused pull stops the spinner; a tap on the footer loads on. */
    private static void refusedThenLoadedOn(Activity result, int rv, int swipe, String path) {
        RecyclerView list = result.findViewById(rv);
        SwipeRefreshLayout layout = result.findViewById(swipe);
        // The first page must be full, so that reaching row 9 asks for a second one.
        assertEquals(10, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        refusing("qzuserwork/" + path, "服务繁忙", () -> {
            // While the path is refused, the page request fails: the toast carries the refusal
            // message and row 10 becomes the retry footer.
            row(list, 9);
            idle();
            assertEquals("服务繁忙", toast());
            assertEquals("加载失败，请点我重试", ((TextView) row(list, 10)).getText().toString());
            // A pull to refresh during the refusal must end with the spinner stopped, not left
            // running.
            pull(layout);
            assertFalse(layout.isRefreshing());
        });
        // Once refusing has returned, tapping the footer asks for the page again and it arrives:
        // 10 + 1 = 11 rows.
        click(row(list, 10));
        row(list, 9);
        idle();
        assertEquals(11, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }

    @Test
    public void filtersShowTheMessageWhenTheirListsAreRefused() {
        String u = unique();
        Activity main = launchSeeker(seeker(u, "C" + u, "安庆", "互联网", 0, 0));
        click(main.findViewById(R.id.main_tab2));
        refusing("dic/getdictype", "公司字典不可用", () -> {
            click(near(main.findViewById(R.id.company_rv), R.id.company_shaixuan));
            assertEquals(ShaiComActivity.class, next(main).getClass());
            assertEquals("公司字典不可用", toast());
        });
        // Switches back to the job tab, where the job filter button lives.
        click(main.findViewById(R.id.main_tab1));
        refusing("dic/getdictype", "职位字典不可用", () -> {
            click(main.findViewById(R.id.first_sift));
            assertEquals(ShaiActivity.class, next(main).getClass());
            assertEquals("职位字典不可用", toast());
        });
    }

    /**
     * A seeker made with no wants has no intention. The job tab must not report malformed data,
     * and its city picker must still set the label.
     */
    @Test
    public void withNoIntentionTheJobTabStillTakesACity() {
        Activity main = launchSeeker(seeker(unique()));
        assertFalse(ShadowToast.showedToast("返回数据异常"));
        click(main.findViewById(R.id.first_city));
        Activity cities = next(main);
        clickText(cities.getWindow().getDecorView(), "安顺");
        back(main, cities);
        assertEquals("安顺", ((TextView) main.findViewById(R.id.first_city)).getText().toString());
    }

    /**
     * Three intentions with eleven 安庆 jobs each, spread over eleven employers, give every job tab
     * and the company tab a second page to request.
     */
    @Test
    public void aRefusedPageOrRefreshOfTheJobAndCompanyListsCanBeAskedAgain() {
        String u = unique();
        String seeker = seeker(u, "C" + u, "安庆", "互联网", 0, 0, "Go" + u, "安庆", "互联网", 0, 0,
                "Rust" + u, "安庆", "互联网", 0, 0);
        for (int i = 0; i < 11; i++) {
            String zp = employer(u, "页" + i + u, "互联网", "20-99人", "A轮");
            for (String type : new String[]{"C", "Go", "Rust"}) {
                job(zp, type + "开发" + i, type + u, "安庆", "本科", "1-3年", 10, 15);
            }
        }
        Activity main = launchSeeker(seeker);
        String jobs = "qzuserwork/getworktypelist";
        askedAgain(main, R.id.mainvpfirst_rv, R.id.mainvpfirst_rv_swipeLayout, jobs);
        askedAgain(main, R.id.mainvpsecond_rv, R.id.mainvpsecond_rv_swipeLayout, jobs);
        askedAgain(main, R.id.mainvpthird_rv, R.id.mainvpthird_rv_swipeLayout, jobs);
        click(main.findViewById(R.id.main_tab2));
        askedAgain(main, R.id.company_rv, R.id.company_swipeLayout, "qzuserwork/getcomlist");
    }

    /**
     * Sets the qzuserid preference and builds MainActivity itself, rather than through
     * launchSeeker, so the controller is at hand for destroy. Three intentions should register
     * three "newest" receivers, one per job page, plus one "changeTab" receiver, and all must be
     * gone after destroy.
     */
    @Test
    public void aClosedJobScreenLeavesNoListenerBehind() {
        String u = unique();
        Application app = RuntimeEnvironment.getApplication();
        PreferenceUtils.setString(app, "qzuserid", seeker(u, "Lua" + u, "安庆", "互联网", 0, 0,
                "Perl" + u, "安庆", "互联网", 0, 0, "Tcl" + u, "安庆", "互联网", 0, 0));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        assertEquals(3, shadowOf(app).getReceiversForIntent(new Intent("newest")).size());
        assertEquals(1, shadowOf(app).getReceiversForIntent(new Intent("changeTab")).size());
        main.pause().stop().destroy();
        assertTrue(shadowOf(app).getReceiversForIntent(new Intent("newest")).isEmpty());
        assertTrue(shadowOf(app).getReceiversForIntent(new Intent("changeTab")).isEmpty());
    }
}
