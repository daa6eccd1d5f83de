/*
 * Stand-in for the app's backend server: the employer's work paths zpuserwork/* (candidates for a
 * job, deleting a job, starting a chat and the chat allowance, the employer's own lists, recharge
 * orders). Candidates come from the job seekers' resumes (Store.resumes); the lists come from
 * Store.events. Recharge orders are made but never paid: payment is an outside billing service
 * whose stand-in never completes a payment, so an order stays unpaid and tops nothing up.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

final class ZpUserworkApi {
    private final Store store;
    /** Recharge orders by orderId: {orderId, zpuserid, money, status (0 unpaid), createtime}. */
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();

    private ZpUserworkApi(Store store) {
        this.store = store;
    }

    static void register(Map<String, Handler> handlers, Store store) {
        ZpUserworkApi api = new ZpUserworkApi(store);
        handlers.put("zpuserwork/getqzuserlist", api::getqzuserlist);
        handlers.put("zpuserwork/deleteworktype", api::deleteworktype);
        handlers.put("zpuserwork/zpusersendmsg", api::zpusersendmsg);
        handlers.put("zpuserwork/getgoutongnum", api::getgoutongnum);
        handlers.put("zpuserwork/getzpwindowlist", api::getzpwindowlist);
        handlers.put("zpuserwork/getmyinterestedlist", api::getmyinterestedlist);
        handlers.put("zpuserwork/getvideoorderlist", api::getvideoorderlist);
        handlers.put("zpuserwork/createorder", api::createorder);
    }

    /**
     * {zpuserid, worktype, worktypeid, ordertype (0 recommended: most of the job's skills first;
     * 1 newest first), pricewantmin, pricewantmax (k), degname (education names), hisname
     * (experience names), workstatus (states), the last three comma lists}: the job seekers with an
     * intention for the job's type that fit every filter given, one row (Employee) each.
     */
    private JsonObject getqzuserlist(Request request) {
        String zpuserid = request.required("zpuserid", "缺少zpuserid");
        if (ZpUserinfoApi.employer(store, zpuserid) == null) {
            return Answers.refused("用户不存在");
        }
        String worktype = request.required("worktype", "缺少worktype");
        String worktypeid = request.text("worktypeid");
        JsonObject job = store.jobs.get(worktypeid);
        List<String> jobSkills = job == null ? Collections.<String>emptyList()
                : list(Json.text(job, "skilltitle"));
        int priceMin = number(request.text("pricewantmin"), Integer.MIN_VALUE);
        int priceMax = number(request.text("pricewantmax"), Integer.MAX_VALUE);
        List<String> degrees = list(request.text("degname"));
        List<String> experiences = list(request.text("hisname"));
        List<String> states = list(request.text("workstatus"));

        List<JsonObject> rows = new ArrayList<>();
        final Map<JsonObject, Integer> shared = new IdentityHashMap<>();
        for (Resume resume : store.resumes.values()) {
            JsonObject userinfo = resume.userinfo;
            JsonObject want = resume.wantFor(worktype);
            if (Json.text(userinfo, "name").isEmpty() || want == null) {
                continue;
            }
            if (Json.intField(want, "workendprice") < priceMin || Json.intField(want, "workstartprice") > priceMax) {
                continue;
            }
            String degree = Json.text(store.highestEducation(resume), "edulevel");
            if (!degrees.isEmpty() && !degrees.contains(degree)) {
                continue;
            }
            if (!experiences.isEmpty() && !fitsAny(experiences, Json.intField(userinfo, "workynum"))) {
                continue;
            }
            if (!states.isEmpty() && !states.contains(String.valueOf(Json.intField(userinfo, "workstatus")))) {
                continue;
            }
            JsonObject row = person(resume);
            row.addProperty("worktypeid", worktypeid);
            row.addProperty("worktype", worktype);
            row.addProperty("wantid", Json.text(want, "id"));
            row.addProperty("wantupdatetime", Json.text(want, "createtime"));
            row.addProperty("workstartprice", Json.intField(want, "workstartprice"));
            row.addProperty("workendprice", Json.intField(want, "workendprice"));
            shared.put(row, sharedSkills(row, jobSkills));
            rows.add(row);
        }
        final boolean newest = "1".equals(request.text("ordertype"));
        Collections.sort(rows, (a, b) -> {
            if (!newest) {
                int bySkills = Integer.compare(shared.get(b), shared.get(a));
                if (bySkills != 0) {
                    return bySkills;
                }
            }
            return Json.text(b, "updatetime").compareTo(Json.text(a, "updatetime"));
        });
        JsonArray data = new JsonArray();
        for (JsonObject row : rows) {
            data.add(row);
        }
        return Answers.ok("查询成功", data);
    }

    /** {worktypeid, zpuserid}: removes one of the employer's jobs. */
    private JsonObject deleteworktype(Request request) {
        String worktypeid = request.required("worktypeid", "缺少worktypeid");
        String zpuserid = request.required("zpuserid", "缺少zpuserid");
        JsonObject job = store.jobs.get(worktypeid);
        if (job == null || !zpuserid.equals(Json.text(job, "zpuserid"))) {
            return Answers.refused("职位不存在");
        }
        store.jobs.remove(worktypeid);
        return Answers.ok("删除成功");
    }

    /**
     * {zpuserid, qzuserid, worktype}: the employer starts a chat with a job seeker about the
     * employer's job of that type. Talking again to a seeker already talked to is free; a new
     * seeker uses one chat (free ones first, then bought ones); with none left the chat is refused.
     * Records a "talk" event by "zp".
     */
    private JsonObject zpusersendmsg(Request request) {
        String zpuserid = request.required("zpuserid", "缺少zpuserid");
        String qzuserid = request.required("qzuserid", "缺少qzuserid");
        JsonObject employer = ZpUserinfoApi.employer(store, zpuserid);
        if (employer == null || !store.resumes.containsKey(qzuserid)) {
            return Answers.refused("用户不存在");
        }
        if (store.events("talk", "zpuserid", zpuserid, "qzuserid", qzuserid).isEmpty()) {
            int free = Json.intField(employer, "sendfreenum");
            int paid = Json.intField(employer, "sendpaynum");
            if (free > 0) {
                employer.addProperty("sendfreenum", free - 1);
            } else if (paid > 0) {
                employer.addProperty("sendpaynum", paid - 1);
            } else {
                return Answers.refused("余额不足，无法聊天");
            }
        }
        String worktype = request.text("worktype");
        String worktypeid = null;
        for (JsonObject job : store.jobs.values()) {
            if (zpuserid.equals(Json.text(job, "zpuserid")) && worktype.equals(Json.text(job, "worktype"))) {
                worktypeid = Json.text(job, "id");
                break;
            }
        }
        store.addEvent("talk", qzuserid, zpuserid, worktypeid).addProperty("by", "zp");
        return Answers.ok("可以聊天");
    }

    /** {zpuserid}: the chats left, data {sendfreenum, sendpaynum}. */
    private JsonObject getgoutongnum(Request request) {
        JsonObject employer = ZpUserinfoApi.employer(store, request.required("zpuserid", "缺少zpuserid"));
        if (employer == null) {
            return Answers.refused("用户不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("sendfreenum", Json.intField(employer, "sendfreenum"));
        data.addProperty("sendpaynum", Json.intField(employer, "sendpaynum"));
        return Answers.ok("查询成功", data);
    }

    /** {zpuserid, pageSize, pageNumber}: the job seekers the employer talked to, latest first. */
    private JsonObject getzpwindowlist(Request request) {
        return seekerList(store, request, "talk", this::person);
    }

    /** {zpuserid, pageSize, pageNumber}: the job seekers whose resume the employer opened, latest first. */
    private JsonObject getmyinterestedlist(Request request) {
        return seekerList(store, request, "sawperson", this::person);
    }

    /**
     * {zpuserid, pageSize, pageNumber}: the employer's video interviews. Nothing in the app books
     * one (the server keeps no such record), so the list holds none.
     */
    private JsonObject getvideoorderlist(Request request) {
        if (ZpUserinfoApi.employer(store, request.required("zpuserid", "缺少zpuserid")) == null) {
            return Answers.refused("用户不存在");
        }
        return Answers.page(request, new ArrayList<JsonObject>());
    }

    /** {zpuserid, money (yuan)}: a new unpaid recharge order, data {orderId}. */
    private JsonObject createorder(Request request) {
        String zpuserid = request.required("zpuserid", "缺少zpuserid");
        if (ZpUserinfoApi.employer(store, zpuserid) == null) {
            return Answers.refused("用户不存在");
        }
        int money = number(request.text("money"), 0);
        if (money <= 0) {
            return Answers.badRequest("请输入充值金额");
        }
        JsonObject order = new JsonObject();
        String orderId = store.nextId();
        order.addProperty("orderId", orderId);
        order.addProperty("zpuserid", zpuserid);
        order.addProperty("money", money);
        order.addProperty("status", 0);
        order.addProperty("createtime", Store.now());
        orders.put(orderId, order);
        JsonObject data = new JsonObject();
        data.addProperty("orderId", orderId);
        return Answers.ok("下单成功", data);
    }

    /**
     * {zpuserid, pageSize, pageNumber}: one row per job seeker of the employer's events of the kind
     * (the latest one), latest first, paged: the seeker as the row function makes it, and worktypeid
     * (the event's job), workstartprice, workendprice (the seeker's intention for the job's type,
     * else the first one), updatetime (the event's time).
     */
    static JsonObject seekerList(Store store, Request request, String kind, Function<Resume, JsonObject> seeker) {
        String zpuserid = request.required("zpuserid", "缺少zpuserid");
        if (ZpUserinfoApi.employer(store, zpuserid) == null) {
            return Answers.refused("用户不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject event : Store.latestPerSeeker(store.events(kind, "zpuserid", zpuserid))) {
            Resume resume = store.resumes.get(Json.text(event, "qzuserid"));
            if (resume == null || resume.userinfo == null) {
                continue;
            }
            JsonObject row = seeker.apply(resume);
            JsonObject job = store.jobs.get(Json.text(event, "worktypeid"));
            JsonObject want = job == null ? null : resume.wantFor(Json.text(job, "worktype"));
            if (want == null && !resume.userwant.isEmpty()) {
                want = resume.userwant.get(0);
            }
            row.addProperty("worktypeid", Json.text(event, "worktypeid"));
            row.addProperty("workstartprice", Json.intField(want, "workstartprice"));
            row.addProperty("workendprice", Json.intField(want, "workendprice"));
            row.addProperty("updatetime", Json.text(event, "time"));
            rows.add(row);
        }
        return Answers.page(request, rows);
    }

    /**
     * A job seeker as the employer's lists show one: qzuserid, name, sex, demo, imgurl / qzimgurl,
     * workstatus, workynum, sclevel / edulevel (highest education), schoolname, mojar, eduystr,
     * workskills, workinfos[] and hiscomname / hisworktypename (latest work), updatetime.
     */
    private JsonObject person(Resume resume) {
        JsonObject userinfo = resume.userinfo;
        JsonObject row = new JsonObject();
        row.addProperty("qzuserid", resume.qzuserid);
        row.addProperty("name", Json.text(userinfo, "name"));
        row.addProperty("sex", Json.intField(userinfo, "sex"));
        row.addProperty("demo", Json.text(userinfo, "demo"));
        row.add("imgurl", userinfo.get("imgurl"));
        row.add("qzimgurl", userinfo.get("imgurl"));
        row.addProperty("workstatus", Json.intField(userinfo, "workstatus"));
        row.addProperty("workynum", Json.intField(userinfo, "workynum"));
        JsonObject edu = store.highestEducation(resume);
        // No education: sclevel stays null, which the employer's list shows as "未知".
        row.addProperty("sclevel", edu == null ? null : Json.text(edu, "edulevel"));
        row.addProperty("edulevel", Json.text(edu, "edulevel"));
        row.addProperty("schoolname", Json.text(edu, "schoolname"));
        row.addProperty("mojar", Json.text(edu, "mojar"));
        if (edu != null) {
            row.addProperty("eduystr", Json.intField(edu, "startyear") + "-" + Json.intField(edu, "endyear"));
        }
        JsonArray workinfos = new JsonArray();
        Set<String> skills = new LinkedHashSet<>();
        for (JsonObject work : resume.userwork) {
            JsonObject info = new JsonObject();
            info.addProperty("hiscomname", Json.text(work, "comname"));
            info.addProperty("hisworktypename", Json.text(work, "worktypename"));
            for (String field : new String[]{"workstartyear", "workstartmonth", "workendyear", "workendmonth"}) {
                info.addProperty(field, Json.text(work, field));
            }
            workinfos.add(info);
            skills.addAll(list(Json.text(work, "workskills")));
        }
        row.add("workinfos", workinfos);
        JsonObject latest = workinfos.size() > 0 ? workinfos.get(workinfos.size() - 1).getAsJsonObject() : null;
        row.addProperty("hiscomname", Json.text(latest, "hiscomname"));
        row.addProperty("hisworktypename", Json.text(latest, "hisworktypename"));
        row.addProperty("workskills", String.join(",", skills));
        String updatetime = Json.text(userinfo, "updatetime");
        row.addProperty("updatetime", updatetime.isEmpty() ? Json.text(userinfo, "createtime") : updatetime);
        return row;
    }

    /**
     * Whether a number of working years fits an experience name of the dictionary (enid 4):
     * "应届生" and "1年以内" less than a year, "a-b年" from a to under b years, "a年以上" a or more.
     */
    static boolean experienceFits(String name, int years) {
        if (name.equals("应届生") || name.equals("1年以内")) {
            return years < 1;
        }
        String range = name.replace("年以上", "").replace("年", "");
        String[] bounds = range.split("-");
        int from = number(bounds[0], Integer.MAX_VALUE);
        int to = bounds.length > 1 ? number(bounds[1], Integer.MAX_VALUE) : Integer.MAX_VALUE;
        return years >= from && years < to;
    }

    private static boolean fitsAny(List<String> experiences, int years) {
        for (String experience : experiences) {
            if (experienceFits(experience, years)) {
                return true;
            }
        }
        return false;
    }

    /** How many of the job's skills the row's workskills hold. */
    private static int sharedSkills(JsonObject row, List<String> jobSkills) {
        List<String> skills = list(Json.text(row, "workskills"));
        int shared = 0;
        for (String skill : jobSkills) {
            if (skills.contains(skill)) {
                shared++;
            }
        }
        return shared;
    }

    /** A comma list's non-blank entries. */
    private static List<String> list(String commaList) {
        List<String> entries = new ArrayList<>();
        for (String entry : Arrays.asList(commaList.split(","))) {
            if (!entry.trim().isEmpty()) {
                entries.add(entry.trim());
            }
        }
        return entries;
    }

    private static int number(String text, int whenMissing) {
        try {
            return text.isEmpty() ? whenMissing : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return whenMissing;
        }
    }
}
