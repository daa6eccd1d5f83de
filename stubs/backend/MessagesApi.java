/*
 * Stand-in for the app's backend server: the interaction lists of the message tabs, read from what
 * passed between job seekers and employers (Store.events) joined with the jobs, employers,
 * companies and resumes stored. Newest first, one row per job (seeker side) or per job seeker
 * (employer side), paged by pageSize and pageNumber (from 1).
 *   qzuserwork/getinterestedmelist  the seeker's "对我感兴趣": the jobs whose employers talk with the seeker ("talk")
 *   qzuserwork/getsawmelist         the seeker's "看过我": the jobs for which employers opened the seeker's resume
 *                                   ("sawperson")
 *   zpuserwork/getinterestedmelist  the employer's "对我感兴趣": the seekers who keep one of its jobs ("live")
 *   zpuserwork/getsawmelist         the employer's "看过我": the seekers who opened one of its jobs ("sawjob")
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class MessagesApi {
    private final Store store;

    private MessagesApi(Store store) {
        this.store = store;
    }

    static void register(Map<String, Handler> handlers, Store store) {
        final MessagesApi api = new MessagesApi(store);
        handlers.put("qzuserwork/getinterestedmelist", request -> api.seekerList(request, "talk"));
        handlers.put("qzuserwork/getsawmelist", request -> api.seekerList(request, "sawperson"));
        handlers.put("zpuserwork/getinterestedmelist", request -> api.employerList(request, "live"));
        handlers.put("zpuserwork/getsawmelist", request -> api.employerList(request, "sawjob"));
    }

    /**
     * {qzuserid, pageSize, pageNumber}: the jobs of the seeker's latest events of the kind, one row
     * each, data[] {worktypeid, qzworkname (the job), worktypestatus, workadd, hisworkneed, eduname,
     * pricemin, pricemax, comname, zpname, zpworkname, zpimgurl (its recruiter), updatetime (the
     * event's time)}.
     */
    private JsonObject seekerList(Request request, String kind) {
        String qzuserid = request.required("qzuserid", "缺少qzuserid");
        if (!store.resumes.containsKey(qzuserid)) {
            return Answers.refused("用户不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject event : latest(kind, "qzuserid", qzuserid, "worktypeid")) {
            JsonObject job = store.jobs.get(QzUserworkApi.text(event, "worktypeid"));
            if (job == null) {
                continue;
            }
            JsonObject employer = store.employers.get(QzUserworkApi.text(job, "zpuserid"));
            JsonObject row = new JsonObject();
            row.addProperty("worktypeid", QzUserworkApi.text(job, "id"));
            row.addProperty("qzworkname", QzUserworkApi.text(job, "worktypename"));
            row.addProperty("worktypestatus", Resume.intField(job, "status"));
            row.addProperty("workadd", QzUserworkApi.text(job, "address"));
            row.addProperty("hisworkneed", QzUserworkApi.text(job, "hisworkneed"));
            row.addProperty("eduname", QzUserworkApi.text(job, "eduname"));
            row.addProperty("pricemin", Resume.intField(job, "minprice"));
            row.addProperty("pricemax", Resume.intField(job, "maxprice"));
            row.addProperty("comname", QzUserworkApi.text(store.companies.get(QzUserworkApi.text(job, "zpuserid")), "comname"));
            row.addProperty("zpname", QzUserworkApi.text(employer, "zpname"));
            row.addProperty("zpworkname", QzUserworkApi.text(employer, "workname"));
            row.addProperty("zpimgurl", QzUserworkApi.text(employer, "imgurl"));
            row.addProperty("updatetime", QzUserworkApi.text(event, "time"));
            rows.add(row);
        }
        return answer(request, rows);
    }

    /**
     * {zpuserid, pageSize, pageNumber}: the seekers of the employer's latest events of the kind, one
     * row each, data[] {qzuserid, name, sex, demo, qzimgurl, workynum, edulevel, schoolname, mojar
     * (the highest education), hiscomname, hisworktypename (the latest work), worktypeid (the job),
     * workstartprice, workendprice (the seeker's intention for the job's type, else the first one),
     * updatetime (the event's time)}.
     */
    private JsonObject employerList(Request request, String kind) {
        String zpuserid = request.required("zpuserid", "缺少zpuserid");
        if (ZpUserinfoApi.employer(store, zpuserid) == null) {
            return Answers.refused("用户不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject event : latest(kind, "zpuserid", zpuserid, "qzuserid")) {
            Resume resume = store.resumes.get(QzUserworkApi.text(event, "qzuserid"));
            if (resume == null || resume.userinfo == null) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("qzuserid", resume.qzuserid);
            for (String field : new String[]{"name", "demo"}) {
                row.addProperty(field, QzUserworkApi.text(resume.userinfo, field));
            }
            row.addProperty("qzimgurl", QzUserworkApi.text(resume.userinfo, "imgurl"));
            row.addProperty("sex", Resume.intField(resume.userinfo, "sex"));
            row.addProperty("workynum", Resume.intField(resume.userinfo, "workynum"));
            JsonObject edu = highestEducation(resume);
            row.addProperty("edulevel", QzUserworkApi.text(edu, "edulevel"));
            row.addProperty("schoolname", QzUserworkApi.text(edu, "schoolname"));
            row.addProperty("mojar", QzUserworkApi.text(edu, "mojar"));
            JsonObject work = resume.userwork.isEmpty() ? null : resume.userwork.get(resume.userwork.size() - 1);
            row.addProperty("hiscomname", QzUserworkApi.text(work, "comname"));
            row.addProperty("hisworktypename", QzUserworkApi.text(work, "worktypename"));
            JsonObject job = store.jobs.get(QzUserworkApi.text(event, "worktypeid"));
            JsonObject want = resume.userwant.isEmpty() ? null : resume.userwant.get(0);
            for (JsonObject each : resume.userwant) {
                if (job != null && QzUserworkApi.text(job, "worktype").equals(QzUserworkApi.text(each, "worktype"))) {
                    want = each;
                }
            }
            row.addProperty("worktypeid", QzUserworkApi.text(event, "worktypeid"));
            row.addProperty("workstartprice", want == null ? 0 : Resume.intField(want, "workstartprice"));
            row.addProperty("workendprice", want == null ? 0 : Resume.intField(want, "workendprice"));
            row.addProperty("updatetime", QzUserworkApi.text(event, "time"));
            rows.add(row);
        }
        return answer(request, rows);
    }

    /** The latest event of the kind whose field equals value, one per distinct key field, newest first. */
    private List<JsonObject> latest(String kind, String field, String value, String key) {
        List<JsonObject> found = new ArrayList<>();
        Set<String> keys = new HashSet<>();
        for (int i = store.events.size() - 1; i >= 0; i--) {
            JsonObject event = store.events.get(i);
            if (kind.equals(QzUserworkApi.text(event, "kind")) && value.equals(QzUserworkApi.text(event, field))
                    && keys.add(QzUserworkApi.text(event, key))) {
                found.add(event);
            }
        }
        return found;
    }

    /** The resume's education of the highest level, by the order of the dictionary's education entries (enid 3). */
    private JsonObject highestEducation(Resume resume) {
        List<String> order = new ArrayList<>();
        for (JsonElement entry : store.dictionary.dictype) {
            if ("3".equals(QzUserworkApi.text(entry.getAsJsonObject(), "enid"))) {
                order.add(QzUserworkApi.text(entry.getAsJsonObject(), "typename"));
            }
        }
        JsonObject best = null;
        for (JsonObject edu : resume.hisedu) {
            if (best == null || order.indexOf(QzUserworkApi.text(edu, "edulevel")) > order.indexOf(QzUserworkApi.text(best, "edulevel"))) {
                best = edu;
            }
        }
        return best;
    }

    private static JsonObject answer(Request request, List<JsonObject> rows) {
        JsonArray data = new JsonArray();
        for (JsonObject row : QzUserworkApi.page(request, rows)) {
            data.add(row);
        }
        return Answers.ok("查询成功", data);
    }
}
