/*
 * Stand-in for the app's backend server: the job seeker's own lists under qzuserwork/ (the counts
 * of the mine tab, the jobs talked about, the video interviews, the jobs kept as interesting).
 * They are read from what passed between seekers and employers (Store.events: "talk" for a chat
 * started from either side, "live" for a job kept as favourite) joined with the job, its
 * employer and the employer's company. Lists are newest first, one row per job, paged by
 * pageSize and pageNumber (from 1).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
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
        data.addProperty("talknum", latestByJob(qzuserid, "talk").size());
        data.addProperty("ordernum", 0);
        data.addProperty("livenum", latestByJob(qzuserid, "live").size());
        return Answers.ok("查询成功", data);
    }

    /** {qzuserid, pageSize, pageNumber}: the jobs the seeker has talked about with their employers. */
    private JsonObject getzpwindowlist(Request request) {
        return page(request, rows(request.required("qzuserid", "缺少qzuserid"), "talk"));
    }

    /** {qzuserid, pageSize, pageNumber}: the seeker's jobs kept as interesting. */
    private JsonObject getmyinterestedmelist(Request request) {
        return page(request, rows(request.required("qzuserid", "缺少qzuserid"), "live"));
    }

    /**
     * {qzuserid, pageSize, pageNumber}: the seeker's video interviews. Nothing in the app makes a
     * video interview, so the store holds none and the list is empty.
     */
    private JsonObject getvideoorderlist(Request request) {
        request.required("qzuserid", "缺少qzuserid");
        return page(request, new ArrayList<JsonObject>());
    }

    /** The seeker's latest event of the kind for each job (or employer, when no job), newest first. */
    private List<JsonObject> latestByJob(String qzuserid, String kind) {
        Map<String, JsonObject> latest = new LinkedHashMap<>();
        for (int i = store.events.size() - 1; i >= 0; i--) {
            JsonObject event = store.events.get(i);
            if (kind.equals(text(event, "kind")) && qzuserid.equals(text(event, "qzuserid"))) {
                String worktypeid = text(event, "worktypeid");
                String key = worktypeid.isEmpty() ? "zp:" + text(event, "zpuserid") : worktypeid;
                if (!latest.containsKey(key)) {
                    latest.put(key, event);
                }
            }
        }
        return new ArrayList<>(latest.values());
    }

    /**
     * One row per job in the fields CommunicatedBean / InterestedBean read: the job (worktypeid,
     * qzworkname, workadd, hisworkneed, eduname, pricemin, pricemax, worktypestatus), its employer
     * (zpname, zpworkname, zpimgurl), the company (comname) and the event's time (updatetime).
     */
    private List<JsonObject> rows(String qzuserid, String kind) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject event : latestByJob(qzuserid, kind)) {
            String worktypeid = text(event, "worktypeid");
            JsonObject job = worktypeid.isEmpty() ? null : store.jobs.get(worktypeid);
            String zpuserid = text(event, "zpuserid");
            if (zpuserid.isEmpty() && job != null) {
                zpuserid = text(job, "zpuserid");
            }
            JsonObject employer = store.employers.get(zpuserid);
            JsonObject company = store.companies.get(zpuserid);
            JsonObject row = new JsonObject();
            row.addProperty("worktypeid", worktypeid);
            if (job != null) {
                row.addProperty("qzworkname", text(job, "worktypename"));
                row.addProperty("workadd", text(job, "address").isEmpty() ? text(job, "adrcity") : text(job, "address"));
                row.addProperty("hisworkneed", text(job, "hisworkneed"));
                row.addProperty("eduname", text(job, "eduname"));
                row.addProperty("pricemin", Resume.intField(job, "minprice"));
                row.addProperty("pricemax", Resume.intField(job, "maxprice"));
                row.addProperty("worktypestatus", Resume.intField(job, "status"));
            }
            if (employer != null) {
                row.addProperty("zpname", text(employer, "zpname"));
                row.addProperty("zpworkname", text(employer, "workname"));
                row.addProperty("zpimgurl", text(employer, "imgurl"));
            }
            if (company != null) {
                row.addProperty("comname", text(company, "comname"));
            }
            row.addProperty("updatetime", text(event, "time"));
            rows.add(row);
        }
        return rows;
    }

    /** data[]: the page pageNumber (from 1) of pageSize rows. */
    private static JsonObject page(Request request, List<JsonObject> rows) {
        int pageSize = number(request.text("pageSize"), 10);
        int pageNumber = number(request.text("pageNumber"), 1);
        JsonArray data = new JsonArray();
        int from = (pageNumber - 1) * pageSize;
        for (int i = Math.max(from, 0); i < rows.size() && i < from + pageSize; i++) {
            data.add(rows.get(i));
        }
        return Answers.ok("查询成功", data);
    }

    private static int number(String value, int otherwise) {
        try {
            int n = Integer.parseInt(value);
            return n > 0 ? n : otherwise;
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
