/*
 * Stand-in for the app's backend server: one job seeker's resume, kept in the shape the app reads
 * it back in (MyResumBean's data: userinfo, userwant[], hisedu[], hispro[], userwork[]).
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class Resume {
    /** userinfo fields a request may set; the others are the server's. */
    static final String[] USERINFO_FIELDS = {"name", "demo", "wordstartyear", "wordstartmonth", "biryear",
            "birmonth", "imgurl", "sex", "workstatus", "mainweburl"};
    /** userwant fields a request may set. */
    static final String[] USERWANT_FIELDS = {"worktype", "workclass", "workcicytname", "workstartprice",
            "workendprice"};
    /** userwork fields a request may set. */
    static final String[] USERWORK_FIELDS = {"comname", "comworkclass", "worktype", "worktypename",
            "workdeptname", "workstartyear", "workstartmonth", "workendyear", "workendmonth", "workcontent",
            "workach", "workskills"};

    final String qzuserid;
    /** Null until the seeker's profile is stored. */
    JsonObject userinfo;
    final List<JsonObject> userwant = new ArrayList<>();
    final List<JsonObject> hisedu = new ArrayList<>();
    final List<JsonObject> hispro = new ArrayList<>();
    final List<JsonObject> userwork = new ArrayList<>();

    Resume(String qzuserid) {
        this.qzuserid = qzuserid;
    }

    /** Profile, at least one intention and at least one work history entry: the resume is complete. */
    boolean isComplete() {
        return !Json.text(userinfo, "name").isEmpty() && !userwant.isEmpty() && !userwork.isEmpty();
    }

    /** The latest intention for the job type, or null. */
    JsonObject wantFor(String worktype) {
        JsonObject found = null;
        for (JsonObject want : userwant) {
            if (worktype.equals(Json.text(want, "worktype"))) {
                found = want;
            }
        }
        return found;
    }

    static JsonObject findById(List<JsonObject> list, String id) {
        if (id == null || id.isEmpty()) {
            return null;
        }
        for (JsonObject entry : list) {
            if (id.equals(entry.get("id").getAsString())) {
                return entry;
            }
        }
        return null;
    }

    /** The whole resume as the app reads it (a copy). */
    JsonObject toJson() {
        JsonObject data = new JsonObject();
        data.add("userinfo", userinfo == null ? null : userinfo.deepCopy());
        data.add("userwant", Json.array(userwant));
        data.add("hisedu", Json.array(hisedu));
        data.add("hispro", Json.array(hispro));
        data.add("userwork", Json.array(userwork));
        return data;
    }
}
