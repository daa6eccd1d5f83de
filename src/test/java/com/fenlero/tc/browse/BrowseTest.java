package com.fenlero.tc.browse;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenlero.tc.AppRunner;
import com.fenlero.tc.R;
import com.fenlero.tc.activity.MainActivity;
import com.fenlero.tc.activity.company.CompanyInfoActivity;
import com.fenlero.tc.activity.job.CitySelectedActivity;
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
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 5: the job seeker browses jobs and companies that employers published, from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static long serial = System.nanoTime() % 1000000;

    @Test
    public void jobListsFollowIntentionsWithPagingOrderAndCity() {
        String u = unique();
        String seeker = seeker(u, "Java" + u, "安庆", "互联网", 10, 20, "PHP" + u, "安阳", "金融", 5, 10);
        String net = employer(u, "网" + u, "互联网", "20-99人", "A轮");
        String fin = employer(u, "金" + u, "金融", "0-20人", "B轮");
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            ids.add(job(net, "后端" + i + u, "Java" + u, "安庆", "本科", "1-3年", 12, 18));
        }
        String elsewhere = job(net, "外地" + u, "Java" + u, "安顺", "本科", "1-3年", 12, 18);
        String fits = job(fin, "老职位" + u, "PHP" + u, "安阳", "本科", "1-3年", 6, 8);
        String newer = job(net, "新职位" + u, "PHP" + u, "安阳", "本科", "1-3年", 30, 40);
        Activity main = launchAs(seeker);

        String tabs = AppRunner.texts(main.findViewById(R.id.first_tab));
        assertTrue(tabs, tabs.contains("Java" + u) && tabs.contains("PHP" + u));
        RecyclerView first = main.findViewById(R.id.mainvpfirst_rv);
        assertEquals(10, jobs(first).size());
        assertEquals(ids.get(10), jobs(first).get(0).getWorktypeid());
        row(first, 9);
        AppRunner.idle();
        assertEquals(11, jobs(first).size());
        tap(row(first, 0));
        assertEquals(ids.get(10), shadowOf(main).getNextStartedActivity().getStringExtra("jobId"));

        // The second intention's page: recommended puts the job that fits the intention first,
        // newest the latest one; the sort buttons reach the page that is showing.
        ((ViewPager) main.findViewById(R.id.first_tab_viewpager)).setCurrentItem(1);
        AppRunner.idle();
        RecyclerView second = main.findViewById(R.id.mainvpsecond_rv);
        assertEquals(fits, jobs(second).get(0).getWorktypeid());
        tap(main.findViewById(R.id.first_newest));
        assertEquals(newer, jobs(second).get(0).getWorktypeid());

        ((ViewPager) main.findViewById(R.id.first_tab_viewpager)).setCurrentItem(0);
        tap(main.findViewById(R.id.first_city));
        Intent pick = shadowOf(main).getNextStartedActivity();
        Activity cities = Robolectric.buildActivity(CitySelectedActivity.class, pick).setup().get();
        click(cities.getWindow().getDecorView(), "安顺");
        shadowOf(main).receiveResult(pick, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        AppRunner.idle();
        assertEquals("安顺", ((TextView) main.findViewById(R.id.first_city)).getText().toString());
        assertEquals(1, jobs(first).size());
        assertEquals(elsewhere, jobs(first).get(0).getWorktypeid());
    }

    @Test
    public void filterNarrowsTheJobList() {
        String u = unique();
        String seeker = seeker(u, "Go" + u, "安庆", "互联网", 0, 0);
        String net = employer(u, "筛" + u, "互联网", "20-99人", "A轮");
        String wanted = job(net, "本科中薪" + u, "Go" + u, "安庆", "本科", "1-3年", 12, 18);
        job(net, "大专中薪" + u, "Go" + u, "安庆", "大专", "1-3年", 12, 18);
        job(net, "本科高薪" + u, "Go" + u, "安庆", "本科", "1-3年", 30, 40);
        Activity main = launchAs(seeker);
        RecyclerView list = main.findViewById(R.id.mainvpfirst_rv);
        assertEquals(3, jobs(list).size());

        tap(main.findViewById(R.id.first_sift));
        Intent open = shadowOf(main).getNextStartedActivity();
        Activity shai = Robolectric.buildActivity(ShaiActivity.class, open).setup().get();
        AppRunner.idle();
        String groups = AppRunner.texts(shai.getWindow().getDecorView());
        for (String entry : new String[]{"应届生", "本科", "金融", "0-20人", "天使轮", "50K以上"}) {
            assertTrue(entry, groups.contains(entry));
        }
        click(shai.findViewById(R.id.shai_xueli), "本科");
        click(shai.findViewById(R.id.shai_money), "10-20K");
        tap(shai.findViewById(R.id.shai_btn_submit));
        assertEquals(88, shadowOf(shai).getResultCode());
        shadowOf(main).receiveResult(open, 88, shadowOf(shai).getResultIntent());
        AppRunner.idle();
        assertEquals(1, jobs(list).size());
        assertEquals(wanted, jobs(list).get(0).getWorktypeid());
    }

    @Test
    public void searchFindsJobsByKeywordAndKeepsHistory() {
        String u = unique();
        String seeker = seeker(u, "UI" + u, "安庆", "互联网", 0, 0);
        String net = employer(u, "搜" + u, "互联网", "20-99人", "A轮");
        String found = job(net, "视觉设计师" + u, "UI" + u, "鞍山", "本科", "1-3年", 10, 15);
        job(net, "交互设计师" + u, "UI" + u, "鞍山", "本科", "1-3年", 10, 15);
        Activity main = launchAs(seeker);

        tap(main.findViewById(R.id.company_search));
        Activity search = AppRunner.follow(main);
        EditText input = search.findViewById(R.id.search_input_ed);
        input.setText(" ");
        tap(search.findViewById(R.id.search_cancle));
        assertEquals("尚未输入内容", ShadowToast.getTextOfLatestToast());

        input.setText("视觉设计师" + u);
        tap(search.findViewById(R.id.search_cancle));
        assertEquals("视觉设计师" + u, PreferenceUtils.getString(search, "history"));
        Activity result = AppRunner.follow(search);
        assertEquals(SearchResultActivity.class, result.getClass());
        List<MainJobTypeBean.DataBean> rows = jobs((RecyclerView) result.findViewById(R.id.searchresult_rv));
        assertEquals(1, rows.size());
        assertEquals(found, rows.get(0).getWorktypeid());
    }

    @Test
    public void companyListFilterAndSearch() {
        String u = unique();
        String seeker = seeker(u, "QA" + u, "安庆", "互联网", 0, 0);
        employer(u, "大公司" + u, "金融", "10000人以上", "已上市");
        String small = employer(u, "小公司" + u, "互联网", "0-20人", "天使轮");
        Activity main = launchAs(seeker);
        tap(main.findViewById(R.id.main_tab2));
        RecyclerView list = main.findViewById(R.id.company_rv);
        assertEquals(small, companies(list).get(0).getZpuserid());
        assertEquals("大公司" + u, companies(list).get(1).getComnickname());

        tap(near(list, R.id.company_shaixuan));
        Intent open = shadowOf(main).getNextStartedActivity();
        Activity shai = Robolectric.buildActivity(ShaiComActivity.class, open).setup().get();
        AppRunner.idle();
        click(shai.findViewById(R.id.shaicom_guimo), "10000人以上");
        tap(shai.findViewById(R.id.shaicom_btn_submit));
        shadowOf(main).receiveResult(open, 89, shadowOf(shai).getResultIntent());
        AppRunner.idle();
        for (CompanyBean.DataBean company : companies(list)) {
            assertEquals("10000人以上", company.getComsizename());
        }
        assertEquals("大公司" + u, companies(list).get(0).getComnickname());

        tap(near(list, R.id.company_search));
        Activity search = AppRunner.follow(main);
        ((EditText) search.findViewById(R.id.search_com_input_ed)).setText("小公司" + u);
        tap(search.findViewById(R.id.search_com_cancle));
        assertEquals("小公司" + u, PreferenceUtils.getString(search, "comhistory"));
        Activity result = AppRunner.follow(search);
        assertEquals(SearchComResultActivity.class, result.getClass());
        List<CompanyBean.DataBean> rows = companies((RecyclerView) result.findViewById(R.id.searchcomresult_rv));
        assertEquals(1, rows.size());
        assertEquals(small, rows.get(0).getZpuserid());
    }

    @Test
    public void companyDetailShowsCompanyItsJobsAndPlace() {
        String u = unique();
        String seeker = seeker(u, "Ops" + u, "安庆", "互联网", 0, 0);
        String zp = employer(u, "详情" + u, "教育培训", "100-499人", "B轮");
        String open = job(zp, "运维工程师" + u, "Ops" + u, "安庆", "本科", "3-5年", 15, 25);
        job(zp, "运维主管" + u, "Ops" + u, "安庆", "本科", "5-10年", 25, 35);
        Activity main = launchAs(seeker);
        tap(main.findViewById(R.id.main_tab2));
        tap(row((RecyclerView) main.findViewById(R.id.company_rv), 0));
        Activity company = AppRunner.follow(main);
        assertEquals(CompanyInfoActivity.class, company.getClass());

        String texts = AppRunner.texts(company.getWindow().getDecorView());
        assertTrue(texts, texts.contains("详情" + u + "全称") && texts.contains("100-499人 教育培训"));
        assertEquals("2", ((TextView) company.findViewById(R.id.cominfo_jobnum)).getText().toString());
        MapView map = company.findViewById(R.id.cominfo_map);
        assertEquals(31.2, map.getMap().getMapStatus().target.latitude, 1e-6);
        assertEquals(121.5, map.getMap().getMapStatus().target.longitude, 1e-6);
        tap(row((RecyclerView) company.findViewById(R.id.cominfo_joblist_rv), 0));
        assertEquals(open, shadowOf(company).getNextStartedActivity().getStringExtra("jobId"));
    }

    @Test
    public void jobDetailFavouriteCompanyAndChat() {
        String u = unique();
        String seeker = seeker(u, "Android" + u, "安庆", "互联网", 0, 0);
        String zp = employer(u, "职位" + u, "互联网", "20-99人", "A轮");
        String id = job(zp, "安卓开发" + u, "Android" + u, "安庆", "硕士", "5-10年", 20, 30);
        Activity main = launchAs(seeker);
        tap(row((RecyclerView) main.findViewById(R.id.mainvpfirst_rv), 0));
        Activity job = AppRunner.follow(main);
        assertEquals(JobInfoActivity.class, job.getClass());
        String texts = AppRunner.texts(job.getWindow().getDecorView());
        for (String shown : new String[]{"安卓开发" + u, "20-30k", "硕士", "5-10年", "HR职位" + u, "Kotlin", "A轮·20-99人·互联网"}) {
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }
        assertTrue(star(job, R.mipmap.star));
        tap(job.findViewById(R.id.jobinfo_shoucang));
        assertEquals("已收藏", ShadowToast.getTextOfLatestToast());

        Activity again = Robolectric.buildActivity(JobInfoActivity.class, job.getIntent()).setup().get();
        AppRunner.idle();
        assertTrue(star(again, R.mipmap.staron));
        tap(again.findViewById(R.id.jobinfo_shoucang));
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        assertTrue(star(again, R.mipmap.star));

        tap(again.findViewById(R.id.jobname_comclick));
        Intent company = shadowOf(again).getNextStartedActivity();
        assertEquals(CompanyInfoActivity.class.getName(), company.getComponent().getClassName());
        assertEquals(zp, company.getStringExtra("zpuserId"));
        tap(again.findViewById(R.id.jobinfo_wechat));
        Intent chat = shadowOf(again).getNextStartedActivity();
        assertEquals(MyChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(zp, chat.getStringExtra("userId"));
        JsonObject counts = post("zpuserinfo/getzpWorktype", "worktypeid", id).getAsJsonObject("data");
        assertEquals(1, counts.get("talknum").getAsInt());
        assertEquals(2, counts.get("viewnum").getAsInt());
    }

    @Test
    public void jobTypeAndIndustryPickers() {
        AppRunner.backend();
        Activity first = Robolectric.buildActivity(JobTypeActivity.class,
                new Intent().putExtra("FromWhere", "MrAddUserworkActivity")).setup().get();
        AppRunner.idle();
        click(first.findViewById(R.id.jobtype_rv), "技术");
        Activity second = AppRunner.follow(first);
        click(second.findViewById(R.id.jobtype2_rv), "后端开发");
        Activity third = AppRunner.follow(second);
        click(third.findViewById(R.id.jobtype3_rv), "Java");
        AppRunner.idle();
        assertTrue(first.isFinishing() && second.isFinishing() && third.isFinishing());
        assertEquals("Java", PreferenceUtils.getString(third, "JobTypeMR"));
        assertTrue(PreferenceUtils.getString(third, "JobSkill").contains("Spring"));

        Activity industry = Robolectric.buildActivity(AddHangyeActivity.class).setup().get();
        AppRunner.idle();
        assertFalse(AppRunner.texts(industry.getWindow().getDecorView()).contains("本科"));
        click(industry.findViewById(R.id.addhangye_rv), "金融");
        assertEquals(22, shadowOf(industry).getResultCode());
        assertEquals("金融", shadowOf(industry).getResultIntent().getStringExtra("HangyeType"));
    }

    @Test
    public void serverRefusesUnknownSeekerOrJobAndPagesLists() {
        String u = unique();
        String seeker = seeker(u, "Rust" + u, "安庆", "", 0, 0);
        String zp = employer(u, "规则" + u, "互联网", "20-99人", "A轮");
        String open = job(zp, "开放薪资" + u, "Rust" + u, "安庆", "本科", "1-3年", 40, 0);
        for (int i = 0; i < 10; i++) {
            job(zp, "低薪" + i + u, "Rust" + u, "安庆", "本科", "1-3年", 2, 3);
        }
        JsonObject page2 = post("qzuserwork/getworktypelist", "qzuserid", seeker, "worktype", "Rust" + u,
                "pageSize", "10", "pageNumber", "2");
        assertEquals(1, page2.getAsJsonArray("data").size());
        // A job with no upper salary bound meets any range from its lower bound up.
        JsonObject rich = post("qzuserwork/getworktypelist", "qzuserid", seeker, "worktype", "Rust" + u,
                "pricewantmin", "50", "pricewantmax", "1000");
        assertEquals(1, rich.getAsJsonArray("data").size());
        assertEquals(open, rich.getAsJsonArray("data").get(0).getAsJsonObject().get("worktypeid").getAsString());
        assertEquals("01", post("qzuserwork/getworktypelist", "qzuserid", "nobody" + u).get("returnCode").getAsString());
        JsonObject noJob = post("qzuserwork/liveworktypeinfo", "qzuserid", seeker, "zpuserid", zp, "worktypeid", "0");
        assertEquals("职位不存在", noJob.get("msg").getAsString());
        assertEquals("98", post("qzuserwork/getcomlist", "qzuserid", seeker, "pageNumber", "0").get("returnCode").getAsString());
    }

    // ---- helpers: the employer's and seeker's records are made through the server's paths ----

    private static String unique() {
        serial++;
        return String.valueOf(serial);
    }

    private static JsonObject post(String path, String... fields) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url(AppRunner.backend().baseUrl() + "flbzpbase/api/" + path)
                .post(form.build()).build();
        try (okhttp3.Response response = HTTP.newCall(request).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String params(Object... fields) {
        JsonObject params = new JsonObject();
        for (int i = 0; i < fields.length; i += 2) {
            if (fields[i + 1] instanceof Number) {
                params.addProperty((String) fields[i], (Number) fields[i + 1]);
            } else {
                params.addProperty((String) fields[i], (String) fields[i + 1]);
            }
        }
        return params.toString();
    }

    /** A new account on the side given (0 seeker, 1 employer); its qzuserid or zpuserid. */
    private static String account(int apptype) {
        String tel = "177" + String.format("%08d", (serial * 7 + apptype) % 100000000);
        serial++;
        post("user/sendCode", "telphone", tel, "type", "0");
        String code = AppRunner.backend().lastCode(tel);
        String login = post("user/initUser", "telphone", tel, "code", code, "password", "pw123456", "token", "t")
                .getAsJsonObject("data").get("loginuserId").getAsString();
        JsonObject data = post("user/changeAPP", "loginuserId", login, "apptype", "" + apptype).getAsJsonObject("data");
        return data.get(apptype == 0 ? "qzuserid" : "zpuserid").getAsString();
    }

    /** A seeker with intentions given as (worktype, city, industry, salary from, salary to) fives. */
    private static String seeker(String u, Object... wants) {
        String qzuserid = account(0);
        for (int i = 0; i < wants.length; i += 5) {
            post("qzuserinfo/adduserwantandstatus", "params", params("qzuserid", qzuserid, "worktype", wants[i],
                    "workcicytname", wants[i + 1], "workclass", wants[i + 2], "workstartprice", wants[i + 3],
                    "workendprice", wants[i + 4], "workstatus", "0"));
        }
        return qzuserid;
    }

    /** An employer with HR info and a company at 31.2N 121.5E. */
    private static String employer(String u, String name, String industry, String size, String financing) {
        String zpuserid = account(1);
        post("zpuserinfo/addZpUserInfo", "params", params("zpuserid", zpuserid, "zpname", "招聘人" + u,
                "workname", "HR职位" + u, "sex", "0"));
        post("zpuserinfo/addZpUserCom", "params", params("zpuserid", zpuserid, "comname", name + "全称",
                "comnickname", name, "workclass", industry, "comsizename", size, "rouziname", financing,
                "comcityname", "安庆", "comcityaddress", "安庆大道1号", "comdemo", "简介" + u,
                "latitude", "31.2", "longitude", "121.5"));
        return zpuserid;
    }

    private static String job(String zpuserid, String title, String type, String city, String edu, String exp,
                              int min, int max) {
        return post("zpuserinfo/addzpWorktype", "params", params("zpuserid", zpuserid, "worktypename", title,
                "worktype", type, "address", city, "eduname", edu, "hisworkneed", exp, "minprice", min,
                "maxprice", max, "skilltitle", "Kotlin,Java", "typedemo", "职位描述"))
                .getAsJsonObject("data").get("id").getAsString();
    }

    /** Starts the app from SplashActivity with the seeker's saved login. */
    private static Activity launchAs(String qzuserid) {
        PreferenceUtils.setString(RuntimeEnvironment.getApplication(), "qzuserid", qzuserid);
        PreferenceUtils.setInt(RuntimeEnvironment.getApplication(), "apptype", 0);
        PreferenceUtils.setInt(RuntimeEnvironment.getApplication(), "Isqzall", 1);
        Activity main = AppRunner.launch();
        assertEquals(MainActivity.class, main.getClass());
        return main;
    }

    @SuppressWarnings("unchecked")
    private static List<MainJobTypeBean.DataBean> jobs(RecyclerView list) {
        return ((BaseQuickAdapter<MainJobTypeBean.DataBean, ?>) list.getAdapter()).getData();
    }

    @SuppressWarnings("unchecked")
    private static List<CompanyBean.DataBean> companies(RecyclerView list) {
        return ((BaseQuickAdapter<CompanyBean.DataBean, ?>) list.getAdapter()).getData();
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Whether the star shows the mipmap given (drawables of one resource share their state). */
    private static boolean star(Activity job, int mipmap) {
        return ((ImageView) job.findViewById(R.id.jobinfo_shoucang)).getDrawable().getConstantState()
                .equals(job.getResources().getDrawable(mipmap).getConstantState());
    }

    /** Clicks the view and lets the screen answer (ButterKnife takes one click per frame). */
    private static void tap(View view) {
        view.performClick();
        AppRunner.idle();
    }

    /** The view of the id nearest to the child: in the same fragment when two fragments use the id. */
    private static View near(View child, int id) {
        View parent = (View) child.getParent();
        return parent.findViewById(id) != null ? parent.findViewById(id) : near(parent, id);
    }

    /** Clicks the view showing the text, or the nearest parent that listens for clicks. */
    private static void click(View root, String text) {
        if (root instanceof RecyclerView) {
            row((RecyclerView) root, 0);
        }
        View view = find(root, text);
        assertTrue(text + " not shown", view != null);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        tap(view);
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
}
