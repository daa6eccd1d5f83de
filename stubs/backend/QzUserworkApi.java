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
        int pricewantmin = request.number("pricewantmin", -1);
        int pricewantmax = request.number("pricewantmax", -1);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject job : store.jobs.values()) {
            JsonObject company = store.companies.get(Json.text(job, "zpuserid"));
            if (company == null || !"0".equals(Json.text(job, "status")) || !"0".equals(Json.text(job, "isdel"))) {
                continue;
            }
            if ((worktype.isEmpty() || worktype.equals(Json.text(job, "worktype")))
                    && (keyword.isEmpty() || contains(keyword, Json.text(job, "worktypename"), Json.text(job, "worktype"),
                    Json.text(company, "comname"), Json.text(company, "comnickname")))
                    && (city.isEmpty() || city.equals(Json.text(job, "address")) || city.equals(Json.text(job, "adrcity")))
                    && inList(request, "rouziname", Json.text(company, "rouziname"))
                    && inList(request, "comsizename", Json.text(company, "comsizename"))
                    && inList(request, "workclass", Json.text(company, "workclass"))
                    && inList(request, "degname", Json.text(job, "eduname"))
                    && inList(request, "hisname", Json.text(job, "hisworkneed"))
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
        for (JsonObject job : request.page(found)) {
            JsonObject company = store.companies.get(Json.text(job, "zpuserid"));
            JsonObject employer = store.employers.get(Json.text(job, "zpuserid"));
            JsonObject row = new JsonObject();
            row.addProperty("worktypeid", Json.text(job, "id"));
            row.addProperty("workname", Json.text(job, "worktypename"));
            row.addProperty("comname", Json.text(company, "comname"));
            row.addProperty("workadd", Json.text(job, "address"));
            row.addProperty("hisworkneed", Json.text(job, "hisworkneed"));
            row.addProperty("edustr", Json.text(job, "eduname"));
            row.addProperty("pricemin", Json.intField(job, "minprice"));
            row.addProperty("pricemax", Json.intField(job, "maxprice"));
            row.addProperty("zpname", Json.text(employer, "zpname"));
            row.addProperty("zpworkname", Json.text(employer, "workname"));
            row.addProperty("updatetime", Json.text(job, "updatetime"));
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
            if ((keyword.isEmpty() || contains(keyword, Json.text(company, "comname"), Json.text(company, "comnickname")))
                    && (city.isEmpty() || city.equals(Json.text(company, "comcityname")))
                    && inList(request, "rouziname", Json.text(company, "rouziname"))
                    && inList(request, "comsizename", Json.text(company, "comsizename"))
                    && inList(request, "workclass", Json.text(company, "workclass"))) {
                found.add(company);
            }
        }
        Collections.sort(found, newestFirst());
        JsonArray data = new JsonArray();
        for (JsonObject company : request.page(found)) {
            List<JsonObject> jobs = new ArrayList<>();
            for (JsonObject job : store.jobs.values()) {
                if (Json.text(job, "zpuserid").equals(Json.text(company, "zpuserid"))
                        && "0".equals(Json.text(job, "status"))) {
                    jobs.add(job);
                }
            }
            Collections.sort(jobs, newestFirst());
            JsonObject row = new JsonObject();
            row.addProperty("comid", Json.text(company, "id"));
            for (String field : new String[]{"zpuserid", "comnickname", "comsizename", "comcityaddress", "logo",
                    "updatetime", "rouziname", "workclass"}) {
                row.addProperty(field, Json.text(company, field));
            }
            row.addProperty("status", Json.intField(company, "status"));
            row.addProperty("worktypename", jobs.isEmpty() ? "" : Json.text(jobs.get(0), "worktypename"));
            row.addProperty("worktypenum", jobs.size());
            data.add(row);
        }
        return Answers.ok("查询成功", data);
    }

    /** {qzuserid, zpuserid, worktypeid}: the seeker keeps the job as a favourite (once). */
    private JsonObject liveworktypeinfo(Request request) {
        return addOnce(request, "live", null, "收藏成功");
    }

    /** {qzuserid, zpuserid, worktypeid}: the job is no longer one of the seeker's favourites. */
    private JsonObject noliveworktypeinfo(Request request) {
        JsonObject job = seekerAndJob(request);
        if (job.has("returnCode")) {
            return job;
        }
        store.events.removeAll(store.events("live", "qzuserid", request.text("qzuserid"),
                "worktypeid", Json.text(job, "id")));
        return Answers.ok("取消收藏成功");
    }

    /**
     * {qzuserid, zpuserid, worktypeid}: the seeker starts a chat with the job's employer about the
     * job; kept once per seeker and job as a "talk" event (by "qz" when no talk was there yet).
     */
    private JsonObject qzusersendmsg(Request request) {
        return addOnce(request, "talk", "qz", "发送成功");
    }

    /**
     * Keeps an event of the kind (with by, when not null) about the request's job for its seeker,
     * unless one is there already; answers ok with msg.
     */
    private JsonObject addOnce(Request request, String kind, String by, String msg) {
        JsonObject job = seekerAndJob(request);
        if (job.has("returnCode")) {
            return job;
        }
        String qzuserid = request.text("qzuserid");
        if (store.events(kind, "qzuserid", qzuserid, "worktypeid", Json.text(job, "id")).isEmpty()) {
            JsonObject event = store.addEvent(kind, qzuserid, Json.text(job, "zpuserid"), Json.text(job, "id"));
            if (by != null) {
                event.addProperty("by", by);
            }
        }
        return Answers.ok(msg);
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

    /**
     * How well the job fits the seeker's intention for the job type (any intention when the list
     * is not of one type): one point for the company's industry, one for a salary range that
     * meets the intention's.
     */
    private int fit(Resume resume, String worktype, JsonObject job) {
        JsonObject company = store.companies.get(Json.text(job, "zpuserid"));
        int best = 0;
        for (JsonObject want : resume.userwant) {
            if (!worktype.isEmpty() && !worktype.equals(Json.text(want, "worktype"))) {
                continue;
            }
            int points = 0;
            String workclass = Json.text(want, "workclass");
            if (!workclass.isEmpty() && workclass.equals(Json.text(company, "workclass"))) {
                points++;
            }
            int start = Json.intField(want, "workstartprice");
            int end = Json.intField(want, "workendprice");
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
        int jobMin = Json.intField(job, "minprice");
        int jobMax = Json.intField(job, "maxprice");
        return (min < 0 || jobMax == 0 || jobMax >= min) && (max < 0 || jobMin <= max);
    }

    private static Comparator<JsonObject> newestFirst() {
        return new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                int byTime = Json.text(b, "updatetime").compareTo(Json.text(a, "updatetime"));
                return byTime != 0 ? byTime
                        : Long.compare(Long.parseLong(Json.text(b, "id")), Long.parseLong(Json.text(a, "id")));
            }
        };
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
}
