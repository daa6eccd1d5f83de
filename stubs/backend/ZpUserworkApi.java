/*
 * Stand-in for the app's backend server: the employer's work paths zpuserwork/* (candidates for a
 * job, deleting a job, starting a chat and the chat allowance, the employer's own lists, recharge
 * orders). Candidates come from the job seekers' resumes (Store.resumes); the lists come from
 * Store.events. Recharge orders are made but never paid: payment is an outside billing service
 * whose stand-in never completes a payment, so an order stays unpaid and tops nothing up.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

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
                : list(ZpUserinfoApi.text(job, "skilltitle"));
        int priceMin = number(request.text("pricewantmin"), Integer.MIN_VALUE);
        int priceMax = number(request.text("pricewantmax"), Integer.MAX_VALUE);
        List<String> degrees = list(request.text("degname"));
        List<String> experiences = list(request.text("hisname"));
        List<String> states = list(request.text("workstatus"));

        List<JsonObject> rows = new ArrayList<>();
        final Map<JsonObject, Integer> shared = new IdentityHashMap<>();
        for (Resume resume : store.resumes.values()) {
            JsonObject userinfo = resume.userinfo;
            JsonObject want = wantFor(resume, worktype);
            if (userinfo == null || !userinfo.has("name") || want == null) {
                continue;
            }
            if (Resume.intField(want, "workendprice") < priceMin || Resume.intField(want, "workstartprice") > priceMax) {
                continue;
            }
            String degree = degree(resume);
            if (!degrees.isEmpty() && !degrees.contains(degree)) {
                continue;
            }
            if (!experiences.isEmpty() && !fitsAny(experiences, Resume.intField(userinfo, "workynum"))) {
                continue;
            }
            if (!states.isEmpty() && !states.contains(String.valueOf(Resume.intField(userinfo, "workstatus")))) {
                continue;
            }
            JsonObject row = person(resume);
            row.addProperty("worktypeid", worktypeid);
            row.addProperty("worktype", worktype);
            row.addProperty("wantid", ZpUserinfoApi.text(want, "id"));
            row.addProperty("wantupdatetime", ZpUserinfoApi.text(want, "createtime"));
            row.addProperty("workstartprice", Resume.intField(want, "workstartprice"));
            row.addProperty("workendprice", Resume.intField(want, "workendprice"));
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
            return ZpUserinfoApi.text(b, "updatetime").compareTo(ZpUserinfoApi.text(a, "updatetime"));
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
        if (job == null || !zpuserid.equals(ZpUserinfoApi.text(job, "zpuserid"))) {
            return Answers.refused("职位不存在");
        }
        store.jobs.remove(worktypeid);
        return Answers.ok("删除成功");
    }

    /**
     * {zpuserid, qzuserid, worktype}: the employer starts a chat with a job seeker about the
     * employer's job of that type. Talking again to a seeker already talked to is free; a new
     * seeker uses one chat (free ones first, then bought ones); with none left the chat is refused.
     * Records a "talk" event.
     */
    private JsonObject zpusersendmsg(Request request) {
        String zpuserid = request.required("zpuserid", "缺少zpuserid");
        String qzuserid = request.required("qzuserid", "缺少qzuserid");
        JsonObject employer = ZpUserinfoApi.employer(store, zpuserid);
        if (employer == null || !store.resumes.containsKey(qzuserid)) {
            return Answers.refused("用户不存在");
        }
        if (!talked(zpuserid, qzuserid)) {
            int free = Resume.intField(employer, "sendfreenum");
            int paid = Resume.intField(employer, "sendpaynum");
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
            if (zpuserid.equals(ZpUserinfoApi.text(job, "zpuserid")) && worktype.equals(ZpUserinfoApi.text(job, "worktype"))) {
                worktypeid = ZpUserinfoApi.text(job, "id");
                break;
            }
        }
        JsonObject event = new JsonObject();
        event.addProperty("kind", "talk");
        event.addProperty("qzuserid", qzuserid);
        event.addProperty("zpuserid", zpuserid);
        event.addProperty("worktypeid", worktypeid);
        event.addProperty("time", Store.now());
        store.events.add(event);
        return Answers.ok("可以聊天");
    }

    /** {zpuserid}: the chats left, data {sendfreenum, sendpaynum}. */
    private JsonObject getgoutongnum(Request request) {
        JsonObject employer = ZpUserinfoApi.employer(store, request.required("zpuserid", "缺少zpuserid"));
        if (employer == null) {
            return Answers.refused("用户不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("sendfreenum", Resume.intField(employer, "sendfreenum"));
        data.addProperty("sendpaynum", Resume.intField(employer, "sendpaynum"));
        return Answers.ok("查询成功", data);
    }

    /** {zpuserid, pageSize, pageNumber}: the job seekers the employer talked to, latest first. */
    private JsonObject getzpwindowlist(Request request) {
        return eventList(request, "talk");
    }

    /** {zpuserid, pageSize, pageNumber}: the job seekers whose resume the employer opened, latest first. */
    private JsonObject getmyinterestedlist(Request request) {
        return eventList(request, "sawperson");
    }

    /**
     * {zpuserid, pageSize, pageNumber}: the employer's video interviews. Nothing in the app books
     * one (the server keeps no such record), so the list holds none.
     */
    private JsonObject getvideoorderlist(Request request) {
        if (ZpUserinfoApi.employer(store, request.required("zpuserid", "缺少zpuserid")) == null) {
            return Answers.refused("用户不存在");
        }
        return Answers.ok("查询成功", page(new ArrayList<JsonObject>(), request));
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

    /** One row per job seeker of the employer's events of that kind (the latest one), latest first, paged. */
    private JsonObject eventList(Request request, String kind) {
        String zpuserid = request.required("zpuserid", "缺少zpuserid");
        if (ZpUserinfoApi.employer(store, zpuserid) == null) {
            return Answers.refused("用户不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (int i = store.events.size() - 1; i >= 0; i--) {
            JsonObject event = store.events.get(i);
            String qzuserid = ZpUserinfoApi.text(event, "qzuserid");
            Resume resume = store.resumes.get(qzuserid);
            if (!kind.equals(ZpUserinfoApi.text(event, "kind")) || !zpuserid.equals(ZpUserinfoApi.text(event, "zpuserid"))
                    || resume == null || resume.userinfo == null || !seen.add(qzuserid)) {
                continue;
            }
            JsonObject row = person(resume);
            JsonObject job = store.jobs.get(ZpUserinfoApi.text(event, "worktypeid"));
            JsonObject want = job == null ? null : wantFor(resume, ZpUserinfoApi.text(job, "worktype"));
            if (want == null && !resume.userwant.isEmpty()) {
                want = resume.userwant.get(0);
            }
            row.addProperty("worktypeid", ZpUserinfoApi.text(event, "worktypeid"));
            row.addProperty("workstartprice", want == null ? 0 : Resume.intField(want, "workstartprice"));
            row.addProperty("workendprice", want == null ? 0 : Resume.intField(want, "workendprice"));
            row.addProperty("updatetime", ZpUserinfoApi.text(event, "time"));
            rows.add(row);
        }
        return Answers.ok("查询成功", page(rows, request));
    }

    /** Page pageNumber (from 1) of pageSize rows; all rows when pageSize is not given. */
    private static JsonArray page(List<JsonObject> rows, Request request) {
        int size = number(request.text("pageSize"), rows.size());
        int number = Math.max(number(request.text("pageNumber"), 1), 1);
        JsonArray data = new JsonArray();
        for (int i = (number - 1) * size; size > 0 && i < Math.min(rows.size(), number * size); i++) {
            data.add(rows.get(i));
        }
        return data;
    }

    private boolean talked(String zpuserid, String qzuserid) {
        for (JsonObject event : store.events) {
            if ("talk".equals(ZpUserinfoApi.text(event, "kind")) && zpuserid.equals(ZpUserinfoApi.text(event, "zpuserid"))
                    && qzuserid.equals(ZpUserinfoApi.text(event, "qzuserid"))) {
                return true;
            }
        }
        return false;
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
        row.addProperty("name", ZpUserinfoApi.text(userinfo, "name"));
        row.addProperty("sex", Resume.intField(userinfo, "sex"));
        row.add("demo", userinfo.get("demo"));
        row.add("imgurl", userinfo.get("imgurl"));
        row.add("qzimgurl", userinfo.get("imgurl"));
        row.addProperty("workstatus", Resume.intField(userinfo, "workstatus"));
        row.addProperty("workynum", Resume.intField(userinfo, "workynum"));
        String degree = degree(resume);
        row.addProperty("sclevel", degree.isEmpty() ? null : degree);
        row.addProperty("edulevel", degree.isEmpty() ? null : degree);
        for (JsonObject edu : resume.hisedu) {
            if (degree.equals(ZpUserinfoApi.text(edu, "edulevel"))) {
                row.add("schoolname", edu.get("schoolname"));
                row.add("mojar", edu.get("mojar"));
                row.addProperty("eduystr", Resume.intField(edu, "startyear") + "-" + Resume.intField(edu, "endyear"));
            }
        }
        JsonArray workinfos = new JsonArray();
        Set<String> skills = new LinkedHashSet<>();
        for (JsonObject work : resume.userwork) {
            JsonObject info = new JsonObject();
            info.add("hiscomname", work.get("comname"));
            info.add("hisworktypename", work.get("worktypename"));
            for (String field : new String[]{"workstartyear", "workstartmonth", "workendyear", "workendmonth"}) {
                info.addProperty(field, ZpUserinfoApi.text(work, field));
            }
            workinfos.add(info);
            skills.addAll(list(ZpUserinfoApi.text(work, "workskills")));
        }
        row.add("workinfos", workinfos);
        if (workinfos.size() > 0) {
            JsonObject latest = workinfos.get(workinfos.size() - 1).getAsJsonObject();
            row.add("hiscomname", latest.get("hiscomname"));
            row.add("hisworktypename", latest.get("hisworktypename"));
        }
        row.addProperty("workskills", skills.isEmpty() ? null : String.join(",", skills));
        String updatetime = ZpUserinfoApi.text(userinfo, "updatetime");
        row.addProperty("updatetime", updatetime.isEmpty() ? ZpUserinfoApi.text(userinfo, "createtime") : updatetime);
        return row;
    }

    /** The seeker's latest intention for that job type, or null. */
    private static JsonObject wantFor(Resume resume, String worktype) {
        JsonObject found = null;
        for (JsonObject want : resume.userwant) {
            if (worktype.equals(ZpUserinfoApi.text(want, "worktype"))) {
                found = want;
            }
        }
        return found;
    }

    /** The highest education (edulevel) in the resume, by the order of the dictionary's education entries; "" if none. */
    private String degree(Resume resume) {
        List<String> order = new ArrayList<>();
        for (JsonElement entry : store.dictionary.dictype) {
            if ("3".equals(ZpUserinfoApi.text(entry.getAsJsonObject(), "enid"))) {
                order.add(ZpUserinfoApi.text(entry.getAsJsonObject(), "typename"));
            }
        }
        String best = "";
        for (JsonObject edu : resume.hisedu) {
            String level = ZpUserinfoApi.text(edu, "edulevel");
            if (order.indexOf(level) > order.indexOf(best)) {
                best = level;
            }
        }
        return best;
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
        List<String> skills = list(ZpUserinfoApi.text(row, "workskills"));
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
