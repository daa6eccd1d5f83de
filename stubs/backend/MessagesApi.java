/*
 * Stand-in for the app's backend server: the interaction lists of the message tabs, read from what
 * passed between job seekers and employers (Store.events) joined with the jobs, employers,
 * companies and resumes stored. Newest first, one row per job (seeker side) or per job seeker
 * (employer side), paged by pageSize and pageNumber (from 1).
 *   qzuserwork/getinterestedmelist  the seeker's "对我感兴趣": the jobs whose employers started a talk with the
 *                                   seeker ("talk" by "zp")
 *   qzuserwork/getsawmelist         the seeker's "看过我": the jobs for which employers opened the seeker's resume
 *                                   ("sawperson")
 *   zpuserwork/getinterestedmelist  the employer's "对我感兴趣": the seekers who keep one of its jobs ("live")
 *   zpuserwork/getsawmelist         the employer's "看过我": the seekers who opened one of its jobs ("sawjob")
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class MessagesApi {
    private final Store store;

    private MessagesApi(Store store) {
        this.store = store;
    }

    static void register(Map<String, Handler> handlers, Store store) {
        final MessagesApi api = new MessagesApi(store);
        handlers.put("qzuserwork/getinterestedmelist", request -> api.seekerList(request, "talk", "zp"));
        handlers.put("qzuserwork/getsawmelist", request -> api.seekerList(request, "sawperson", null));
        handlers.put("zpuserwork/getinterestedmelist",
                request -> ZpUserworkApi.seekerList(store, request, "live", api::seeker));
        handlers.put("zpuserwork/getsawmelist",
                request -> ZpUserworkApi.seekerList(store, request, "sawjob", api::seeker));
    }

    /**
     * {qzuserid, pageSize, pageNumber}: the jobs of the seeker's latest events of the kind (only those
     * by that side when by is not null), one row each, data[] {worktypeid, qzworkname (the job),
     * worktypestatus, workadd, hisworkneed, eduname, pricemin, pricemax, comname, zpname, zpworkname,
     * zpimgurl (its recruiter), updatetime (the event's time)}.
     */
    private JsonObject seekerList(Request request, String kind, String by) {
        String qzuserid = request.required("qzuserid", "缺少qzuserid");
        if (!store.resumes.containsKey(qzuserid)) {
            return Answers.refused("用户不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> events = by == null ? store.events(kind, "qzuserid", qzuserid)
                : store.events(kind, "qzuserid", qzuserid, "by", by);
        for (JsonObject event : Store.latestPerJob(events)) {
            JsonObject job = store.jobs.get(Json.text(event, "worktypeid"));
            if (job == null) {
                continue;
            }
            JsonObject employer = store.employers.get(Json.text(job, "zpuserid"));
            JsonObject row = new JsonObject();
            row.addProperty("worktypeid", Json.text(job, "id"));
            row.addProperty("qzworkname", Json.text(job, "worktypename"));
            row.addProperty("worktypestatus", Json.intField(job, "status"));
            row.addProperty("workadd", Json.text(job, "address"));
            row.addProperty("hisworkneed", Json.text(job, "hisworkneed"));
            row.addProperty("eduname", Json.text(job, "eduname"));
            row.addProperty("pricemin", Json.intField(job, "minprice"));
            row.addProperty("pricemax", Json.intField(job, "maxprice"));
            row.addProperty("comname", Json.text(store.companies.get(Json.text(job, "zpuserid")), "comname"));
            row.addProperty("zpname", Json.text(employer, "zpname"));
            row.addProperty("zpworkname", Json.text(employer, "workname"));
            row.addProperty("zpimgurl", Json.text(employer, "imgurl"));
            row.addProperty("updatetime", Json.text(event, "time"));
            rows.add(row);
        }
        return Answers.page(request, rows);
    }

    /**
     * A job seeker as the employer's zpuserwork/getinterestedmelist and getsawmelist show one (their
     * rows: ZpUserworkApi.seekerList): qzuserid, name, sex, demo, qzimgurl, workynum, edulevel,
     * schoolname, mojar (the highest education), hiscomname, hisworktypename (the latest work).
     */
    private JsonObject seeker(Resume resume) {
        JsonObject row = new JsonObject();
        row.addProperty("qzuserid", resume.qzuserid);
        for (String field : new String[]{"name", "demo"}) {
            row.addProperty(field, Json.text(resume.userinfo, field));
        }
        row.addProperty("qzimgurl", Json.text(resume.userinfo, "imgurl"));
        row.addProperty("sex", Json.intField(resume.userinfo, "sex"));
        row.addProperty("workynum", Json.intField(resume.userinfo, "workynum"));
        JsonObject edu = store.highestEducation(resume);
        row.addProperty("edulevel", Json.text(edu, "edulevel"));
        row.addProperty("schoolname", Json.text(edu, "schoolname"));
        row.addProperty("mojar", Json.text(edu, "mojar"));
        JsonObject work = resume.userwork.isEmpty() ? null : resume.userwork.get(resume.userwork.size() - 1);
        row.addProperty("hiscomname", Json.text(work, "comname"));
        row.addProperty("hisworktypename", Json.text(work, "worktypename"));
        return row;
    }
}
