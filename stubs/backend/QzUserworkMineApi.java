/*
 * Stand-in for the app's backend server: the job seeker's own lists under qzuserwork/ (the counts
 * of the mine tab, the jobs talked about, the video interviews, the jobs kept as interesting).
 * They are read from what passed between seekers and employers (Store.events: "talk" for a chat
 * started from either side, "live" for a job kept as favourite) joined with the job, its
 * employer and the employer's company. Lists are newest first, one row per job, paged by
 * pageSize and pageNumber (from 1).
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class QzUserworkMineApi {
    private final Store store;

    private QzUserworkMineApi(Store store) {
        this.store = store;
    }

    static void register(Map<String, Handler> handlers, Store store) {
        QzUserworkMineApi api = new QzUserworkMineApi(store);
        handlers.put("qzuserwork/getMyAll", api::getMyAll);
        handlers.put("qzuserwork/getzpwindowlist", api::getzpwindowlist);
        handlers.put("qzuserwork/getvideoorderlist", api::getvideoorderlist);
        handlers.put("qzuserwork/getmyinterestedmelist", api::getmyinterestedmelist);
    }

    /** {qzuserid}: data {talknum (jobs talked about), ordernum (video interviews), livenum (jobs kept)}. */
    private JsonObject getMyAll(Request request) {
        String qzuserid = request.required("qzuserid", "缺少qzuserid");
        JsonObject data = new JsonObject();
        data.addProperty("talknum", Store.latestPerJob(store.events("talk", "qzuserid", qzuserid)).size());
        data.addProperty("ordernum", 0);
        data.addProperty("livenum", Store.latestPerJob(store.events("live", "qzuserid", qzuserid)).size());
        return Answers.ok("查询成功", data);
    }

    /** {qzuserid, pageSize, pageNumber}: the jobs the seeker has talked about with their employers. */
    private JsonObject getzpwindowlist(Request request) {
        return Answers.page(request, rows(request.required("qzuserid", "缺少qzuserid"), "talk"));
    }

    /** {qzuserid, pageSize, pageNumber}: the seeker's jobs kept as interesting. */
    private JsonObject getmyinterestedmelist(Request request) {
        return Answers.page(request, rows(request.required("qzuserid", "缺少qzuserid"), "live"));
    }

    /**
     * {qzuserid, pageSize, pageNumber}: the seeker's video interviews. Nothing in the app makes a
     * video interview, so the store holds none and the list is empty.
     */
    private JsonObject getvideoorderlist(Request request) {
        request.required("qzuserid", "缺少qzuserid");
        return Answers.page(request, new ArrayList<JsonObject>());
    }

    /**
     * One row per job in the fields CommunicatedBean / InterestedBean read: the job (worktypeid,
     * qzworkname, workadd, hisworkneed, eduname, pricemin, pricemax, worktypestatus), its employer
     * (zpname, zpworkname, zpimgurl), the company (comname) and the event's time (updatetime).
     */
    private List<JsonObject> rows(String qzuserid, String kind) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject event : Store.latestPerJob(store.events(kind, "qzuserid", qzuserid))) {
            String worktypeid = Json.text(event, "worktypeid");
            JsonObject job = worktypeid.isEmpty() ? null : store.jobs.get(worktypeid);
            String zpuserid = Json.text(event, "zpuserid");
            if (zpuserid.isEmpty() && job != null) {
                zpuserid = Json.text(job, "zpuserid");
            }
            JsonObject employer = store.employers.get(zpuserid);
            JsonObject company = store.companies.get(zpuserid);
            JsonObject row = new JsonObject();
            row.addProperty("worktypeid", worktypeid);
            if (job != null) {
                row.addProperty("qzworkname", Json.text(job, "worktypename"));
                String address = Json.text(job, "address");
                row.addProperty("workadd", address.isEmpty() ? Json.text(job, "adrcity") : address);
                row.addProperty("hisworkneed", Json.text(job, "hisworkneed"));
                row.addProperty("eduname", Json.text(job, "eduname"));
                row.addProperty("pricemin", Json.intField(job, "minprice"));
                row.addProperty("pricemax", Json.intField(job, "maxprice"));
                row.addProperty("worktypestatus", Json.intField(job, "status"));
            }
            if (employer != null) {
                row.addProperty("zpname", Json.text(employer, "zpname"));
                row.addProperty("zpworkname", Json.text(employer, "workname"));
                row.addProperty("zpimgurl", Json.text(employer, "imgurl"));
            }
            if (company != null) {
                row.addProperty("comname", Json.text(company, "comname"));
            }
            row.addProperty("updatetime", Json.text(event, "time"));
            rows.add(row);
        }
        return rows;
    }
}
