/*
 * Stand-in for the app's backend server: the zpuserinfo/* paths only the job seeker reads (a
 * company's open jobs; one job with its recruiter and company). Answered from what employers
 * stored (Store.jobs, Store.employers, Store.companies); opening a job is kept in Store.events as
 * "sawjob", and whether the seeker keeps it as a favourite is read from the "live" events.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class SeekerViewApi {
    private final Store store;

    private SeekerViewApi(Store store) {
        this.store = store;
    }

    static void register(Map<String, Handler> handlers, Store store) {
        SeekerViewApi api = new SeekerViewApi(store);
        handlers.put("zpuserinfo/getzpWorktypebyqzanduserinfo", api::getzpWorktypebyqzanduserinfo);
        handlers.put("zpuserinfo/getalldetailsbyworktypeid", api::getalldetailsbyworktypeid);
    }

    /**
     * {zpuserid, pageSize, pageNumber}: the employer's open jobs (status 0) in the order they were
     * published, each as zpuserinfo/getzpWorktype gives it (id, worktypename, address, hisworkneed,
     * eduname, minprice, maxprice, ...).
     */
    private JsonObject getzpWorktypebyqzanduserinfo(Request request) {
        String zpuserid = request.required("zpuserid", "缺少zpuserid");
        List<JsonObject> jobs = new ArrayList<>();
        for (JsonObject job : store.jobs.values()) {
            if (zpuserid.equals(Json.text(job, "zpuserid")) && "0".equals(Json.text(job, "status"))) {
                jobs.add(job);
            }
        }
        JsonArray data = new JsonArray();
        for (JsonObject job : request.page(jobs)) {
            data.add(ZpUserinfoApi.jobAnswer(store, job));
        }
        return Answers.ok("查询成功", data);
    }

    /**
     * {qzuserid, worktypeid}: the job for the seeker, who is counted as having seen it ("sawjob").
     * data {workinfo {worktypename, adrcity, hisworkneed, eduname, minprice, maxprice, typedemo,
     * skilltitle, live ("0" when the seeker keeps it as a favourite, else "1")}, zpuserinfo
     * {zpuserid, zpname, myhisworkname (the recruiter's position)}, cominfo {logo, comname,
     * rouziname, comsizename, workclass, comcityaddress, longitude, latitude}}.
     */
    private JsonObject getalldetailsbyworktypeid(Request request) {
        String qzuserid = request.required("qzuserid", "缺少qzuserid");
        if (store.resumes.get(qzuserid) == null) {
            return Answers.refused("用户不存在");
        }
        JsonObject job = store.jobs.get(request.required("worktypeid", "缺少worktypeid"));
        if (job == null) {
            return Answers.refused("职位不存在");
        }
        String worktypeid = Json.text(job, "id");
        String zpuserid = Json.text(job, "zpuserid");
        boolean live = !store.events("live", "qzuserid", qzuserid, "worktypeid", worktypeid).isEmpty();
        store.addEvent("sawjob", qzuserid, zpuserid, worktypeid);

        JsonObject workinfo = new JsonObject();
        workinfo.addProperty("worktypename", Json.text(job, "worktypename"));
        String adrcity = Json.text(job, "adrcity");
        workinfo.addProperty("adrcity", adrcity.isEmpty() ? Json.text(job, "address") : adrcity);
        for (String field : new String[]{"hisworkneed", "eduname", "typedemo", "skilltitle"}) {
            workinfo.addProperty(field, Json.text(job, field));
        }
        workinfo.addProperty("minprice", Json.intField(job, "minprice"));
        workinfo.addProperty("maxprice", Json.intField(job, "maxprice"));
        workinfo.addProperty("live", live ? "0" : "1");

        JsonObject employer = store.employers.get(zpuserid);
        JsonObject zpuserinfo = new JsonObject();
        zpuserinfo.addProperty("zpuserid", zpuserid);
        zpuserinfo.addProperty("zpname", Json.text(employer, "zpname"));
        String myhisworkname = Json.text(employer, "myhisworkname");
        zpuserinfo.addProperty("myhisworkname", myhisworkname.isEmpty() ? Json.text(employer, "workname")
                : myhisworkname);

        JsonObject company = store.companies.get(zpuserid);
        JsonObject cominfo = new JsonObject();
        for (String field : new String[]{"logo", "comname", "rouziname", "comsizename", "workclass", "comcityaddress"}) {
            cominfo.addProperty(field, Json.text(company, field));
        }
        // A place not set is 0.0, as the employer's screens save it.
        for (String field : new String[]{"longitude", "latitude"}) {
            String value = Json.text(company, field);
            cominfo.addProperty(field, value.isEmpty() ? "0.0" : value);
        }

        JsonObject data = new JsonObject();
        data.add("workinfo", workinfo);
        data.add("zpuserinfo", zpuserinfo);
        data.add("cominfo", cominfo);
        return Answers.ok("查询成功", data);
    }
}
