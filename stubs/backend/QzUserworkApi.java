/*
 * Stand-in for the app's backend server: the job seeker's browsing paths qzuserwork/* (job list
 * with filter, search and order; company list and search; favourite jobs; starting a chat about a
 * job). Lists are made from what employers stored (Store.jobs, Store.companies, Store.employers)
 * and the seeker's intentions (Store.resumes); favourites and chats are kept in Store.events.
 * Lists are paged as the app asks: pageSize, pageNumber counted from 1.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class QzUserworkApi {
    private final Store store;

    private QzUserworkApi(Store store) {
        this.store = store;
    }

    static void register(Map<String, Handler> handlers, Store store) {
        QzUserworkApi api = new QzUserworkApi(store);
        handlers.put("qzuserwork/getworktypelist", api::getworktypelist);
        handlers.put("qzuserwork/getcomlist", api::getcomlist);
        handlers.put("qzuserwork/liveworktypeinfo", api::liveworktypeinfo);
        handlers.put("qzuserwork/noliveworktypeinfo", api::noliveworktypeinfo);
        handlers.put("qzuserwork/qzusersendmsg", api::qzusersendmsg);
    }

    /**
     * {qzuserid, worktype, keyword, cityname, rouziname, comsizename, workclass, degname, hisname,
     * pricewantmin, pricewantmax, ordertype, pageSize, pageNumber}: the open jobs (status 0) of
     * employers who have saved their company (a row shows the company) that pass every
     * filter given (an empty filter passes all; the comma-list filters pass a job whose value is one
     * of the list). ordertype "1": newest first; else recommended: the jobs that fit the seeker's
     * intention for that job type (company industry, salary range) first, each group newest first.
     * data[] {worktypeid, workname, comname, workadd, hisworkneed, edustr, pricemin, pricemax,
     * zpname, zpworkname, updatetime}.
     */
    private JsonObject getworktypelist(Request request) {
        final Resume resume = store.resumes.get(request.required("qzuserid", "缺少qzuserid"));
        if (resume == null) {
            return Answers.refused("用户不存在");
        }
        final String worktype = filter(request, "worktype");
        String keyword = filter(request, "keyword").toLowerCase(Locale.ROOT);
        String city = filter(request, "cityname");
        int pricewantmin = number(request, "pricewantmin", -1);
        int pricewantmax = number(request, "pricewantmax", -1);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject job : store.jobs.values()) {
            JsonObject company = store.companies.get(text(job, "zpuserid"));
            if (company == null || !"0".equals(text(job, "status")) || !"0".equals(text(job, "isdel"))) {
                continue;
            }
            if ((worktype.isEmpty() || worktype.equals(text(job, "worktype")))
                    && (keyword.isEmpty() || contains(keyword, text(job, "worktypename"), text(job, "worktype"),
                    text(company, "comname"), text(company, "comnickname")))
                    && (city.isEmpty() || city.equals(text(job, "address")) || city.equals(text(job, "adrcity")))
                    && inList(request, "rouziname", text(company, "rouziname"))
                    && inList(request, "comsizename", text(company, "comsizename"))
                    && inList(request, "workclass", text(company, "workclass"))
                    && inList(request, "degname", text(job, "eduname"))
                    && inList(request, "hisname", text(job, "hisworkneed"))
                    && salaryOverlaps(job, pricewantmin, pricewantmax)) {
                found.add(job);
            }
        }
        Collections.sort(found, newestFirst());
        if (!"1".equals(request.text("ordertype"))) {
            // A stable sort keeps the newest-first order within each group.
            Collections.sort(found, new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    return fit(resume, worktype, b) - fit(resume, worktype, a);
                }
            });
        }
        JsonArray data = new JsonArray();
        for (JsonObject job : page(request, found)) {
            JsonObject company = store.companies.get(text(job, "zpuserid"));
            JsonObject employer = store.employers.get(text(job, "zpuserid"));
            JsonObject row = new JsonObject();
            row.addProperty("worktypeid", text(job, "id"));
            row.addProperty("workname", text(job, "worktypename"));
            row.addProperty("comname", text(company, "comname"));
            row.addProperty("workadd", text(job, "address"));
            row.addProperty("hisworkneed", text(job, "hisworkneed"));
            row.addProperty("edustr", text(job, "eduname"));
            row.addProperty("pricemin", Resume.intField(job, "minprice"));
            row.addProperty("pricemax", Resume.intField(job, "maxprice"));
            row.addProperty("zpname", employer == null ? "" : text(employer, "zpname"));
            row.addProperty("zpworkname", employer == null ? "" : text(employer, "workname"));
            row.addProperty("updatetime", text(job, "updatetime"));
            data.add(row);
        }
        return Answers.ok("查询成功", data);
    }

    /**
     * {qzuserid, keyword, cityname, rouziname, comsizename, workclass, pageSize, pageNumber}: the
     * companies employers saved that pass every filter given, the latest saved first.
     * data[] {comid, zpuserid, comnickname, comsizename, comcityaddress, logo, status, updatetime,
     * rouziname, workclass, worktypename (its newest open job), worktypenum (its open jobs)}.
     */
    private JsonObject getcomlist(Request request) {
        if (store.resumes.get(request.required("qzuserid", "缺少qzuserid")) == null) {
            return Answers.refused("用户不存在");
        }
        String keyword = filter(request, "keyword").toLowerCase(Locale.ROOT);
        String city = filter(request, "cityname");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject company : store.companies.values()) {
            if ((keyword.isEmpty() || contains(keyword, text(company, "comname"), text(company, "comnickname")))
                    && (city.isEmpty() || city.equals(text(company, "comcityname")))
                    && inList(request, "rouziname", text(company, "rouziname"))
                    && inList(request, "comsizename", text(company, "comsizename"))
                    && inList(request, "workclass", text(company, "workclass"))) {
                found.add(company);
            }
        }
        Collections.sort(found, newestFirst());
        JsonArray data = new JsonArray();
        for (JsonObject company : page(request, found)) {
            List<JsonObject> jobs = new ArrayList<>();
            for (JsonObject job : store.jobs.values()) {
                if (text(job, "zpuserid").equals(text(company, "zpuserid")) && "0".equals(text(job, "status"))) {
                    jobs.add(job);
                }
            }
            Collections.sort(jobs, newestFirst());
            JsonObject row = new JsonObject();
            row.addProperty("comid", text(company, "id"));
            for (String field : new String[]{"zpuserid", "comnickname", "comsizename", "comcityaddress", "logo",
                    "updatetime", "rouziname", "workclass"}) {
                row.addProperty(field, text(company, field));
            }
            row.addProperty("status", Resume.intField(company, "status"));
            row.addProperty("worktypename", jobs.isEmpty() ? null : text(jobs.get(0), "worktypename"));
            row.addProperty("worktypenum", jobs.size());
            data.add(row);
        }
        return Answers.ok("查询成功", data);
    }

    /** {qzuserid, zpuserid, worktypeid}: the seeker keeps the job as a favourite (once). */
    private JsonObject liveworktypeinfo(Request request) {
        JsonObject job = seekerAndJob(request);
        if (job.has("returnCode")) {
            return job;
        }
        String qzuserid = request.text("qzuserid");
        if (findEvent("live", qzuserid, text(job, "id")) == null) {
            store.events.add(event("live", qzuserid, job));
        }
        return Answers.ok("收藏成功");
    }

    /** {qzuserid, zpuserid, worktypeid}: the job is no longer one of the seeker's favourites. */
    private JsonObject noliveworktypeinfo(Request request) {
        JsonObject job = seekerAndJob(request);
        if (job.has("returnCode")) {
            return job;
        }
        String qzuserid = request.text("qzuserid");
        for (Iterator<JsonObject> it = store.events.iterator(); it.hasNext(); ) {
            JsonObject event = it.next();
            if (isEvent(event, "live", qzuserid, text(job, "id"))) {
                it.remove();
            }
        }
        return Answers.ok("取消收藏成功");
    }

    /**
     * {qzuserid, zpuserid, worktypeid}: the seeker starts a chat with the job's employer about the
     * job; kept once per seeker and job as a "talk" event.
     */
    private JsonObject qzusersendmsg(Request request) {
        JsonObject job = seekerAndJob(request);
        if (job.has("returnCode")) {
            return job;
        }
        String qzuserid = request.text("qzuserid");
        if (findEvent("talk", qzuserid, text(job, "id")) == null) {
            store.events.add(event("talk", qzuserid, job));
        }
        return Answers.ok("发送成功");
    }

    /**
     * The job of the request's worktypeid when the request's qzuserid is a seeker's; else the
     * refusal to answer with (an object with a returnCode).
     */
    private JsonObject seekerAndJob(Request request) {
        if (store.resumes.get(request.required("qzuserid", "缺少qzuserid")) == null) {
            return Answers.refused("用户不存在");
        }
        JsonObject job = store.jobs.get(request.required("worktypeid", "缺少worktypeid"));
        if (job == null) {
            return Answers.refused("职位不存在");
        }
        return job;
    }

    private JsonObject findEvent(String kind, String qzuserid, String worktypeid) {
        for (JsonObject event : store.events) {
            if (isEvent(event, kind, qzuserid, worktypeid)) {
                return event;
            }
        }
        return null;
    }

    private static boolean isEvent(JsonObject event, String kind, String qzuserid, String worktypeid) {
        return kind.equals(text(event, "kind")) && qzuserid.equals(text(event, "qzuserid"))
                && worktypeid.equals(text(event, "worktypeid"));
    }

    /** A new event {kind, qzuserid, zpuserid, worktypeid, time} about the job. */
    static JsonObject event(String kind, String qzuserid, JsonObject job) {
        JsonObject event = new JsonObject();
        event.addProperty("kind", kind);
        event.addProperty("qzuserid", qzuserid);
        event.addProperty("zpuserid", text(job, "zpuserid"));
        event.addProperty("worktypeid", text(job, "id"));
        event.addProperty("time", Store.now());
        return event;
    }

    /**
     * How well the job fits the seeker's intention for the job type (any intention when the list
     * is not of one type): one point for the company's industry, one for a salary range that
     * meets the intention's.
     */
    private int fit(Resume resume, String worktype, JsonObject job) {
        JsonObject company = store.companies.get(text(job, "zpuserid"));
        int best = 0;
        for (JsonObject want : resume.userwant) {
            if (!worktype.isEmpty() && !worktype.equals(text(want, "worktype"))) {
                continue;
            }
            int points = 0;
            if (!text(want, "workclass").isEmpty() && text(want, "workclass").equals(text(company, "workclass"))) {
                points++;
            }
            int start = Resume.intField(want, "workstartprice");
            int end = Resume.intField(want, "workendprice");
            if ((start > 0 || end > 0) && salaryOverlaps(job, start, end > 0 ? end : -1)) {
                points++;
            }
            best = Math.max(best, points);
        }
        return best;
    }

    /**
     * Whether the job's salary range (k; a bound of 0 is not given) meets the range asked for
     * (-1: no bound).
     */
    private static boolean salaryOverlaps(JsonObject job, int min, int max) {
        int jobMin = Resume.intField(job, "minprice");
        int jobMax = Resume.intField(job, "maxprice");
        return (min < 0 || jobMax == 0 || jobMax >= min) && (max < 0 || jobMin <= max);
    }

    private static Comparator<JsonObject> newestFirst() {
        return new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                int byTime = text(b, "updatetime").compareTo(text(a, "updatetime"));
                return byTime != 0 ? byTime : Long.compare(Long.parseLong(text(b, "id")), Long.parseLong(text(a, "id")));
            }
        };
    }

    /** The request's page (pageSize, pageNumber from 1) of the list. */
    static List<JsonObject> page(Request request, List<JsonObject> list) {
        int size = number(request, "pageSize", 10);
        int number = number(request, "pageNumber", 1);
        if (size < 1 || number < 1) {
            throw new Request.BadRequestException("分页参数错误");
        }
        long from = (long) (number - 1) * size;
        if (from >= list.size()) {
            return new ArrayList<>();
        }
        return list.subList((int) from, (int) Math.min(list.size(), from + size));
    }

    /** The field as a filter value: "" when absent, empty, "null" or "全部". */
    private static String filter(Request request, String name) {
        String value = request.text(name);
        return value.equals("null") || value.equals("全部") ? "" : value;
    }

    /** A comma-list filter passes when empty or when the value is one of its entries. */
    private static boolean inList(Request request, String name, String value) {
        String list = filter(request, name);
        if (list.isEmpty()) {
            return true;
        }
        for (String entry : list.split(",")) {
            if (entry.trim().equals("全部") || entry.trim().equals(value)) {
                return true;
            }
        }
        return false;
    }

    private static boolean contains(String keyword, String... values) {
        for (String value : values) {
            if (value.toLowerCase(Locale.ROOT).contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    /** The field as a whole number; the default when absent or empty; a bad number is refused. */
    static int number(Request request, String name, int defaultValue) {
        String value = request.text(name);
        if (value.isEmpty()) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new Request.BadRequestException(name + "格式错误");
        }
    }

    /** The field as trimmed text; "" when the object or field is absent or null. */
    static String text(JsonObject object, String name) {
        return object == null ? "" : ZpUserinfoApi.text(object, name);
    }
}
