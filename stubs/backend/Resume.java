/*
 * Stand-in for the app's backend server: one job seeker's resume, kept in the shape the app reads
 * it back in (MyResumBean's data: userinfo, userwant[], hisedu[], hispro[], userwork[]).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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
        return userinfo != null && userinfo.has("name") && !userwant.isEmpty() && !userwork.isEmpty();
    }

    JsonObject findUserwork(String id) {
        return findById(userwork, id);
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

    /** Copies each of the named fields the source holds (a JSON null removes the field). */
    static void copyFields(JsonObject from, JsonObject to, String[] names) {
        for (String name : names) {
            if (!from.has(name)) {
                continue;
            }
            JsonElement value = from.get(name);
            if (value.isJsonNull()) {
                to.remove(name);
            } else {
                to.add(name, value.deepCopy());
            }
        }
    }

    /** The field as an int, 0 when absent or not a number. */
    static int intField(JsonObject object, String name) {
        JsonElement value = object.get(name);
        if (value == null || !value.isJsonPrimitive()) {
            return 0;
        }
        try {
            return value.getAsInt();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The whole resume as the app reads it (a copy). */
    JsonObject toJson() {
        JsonObject data = new JsonObject();
        data.add("userinfo", userinfo == null ? null : userinfo.deepCopy());
        data.add("userwant", array(userwant));
        data.add("hisedu", array(hisedu));
        data.add("hispro", array(hispro));
        data.add("userwork", array(userwork));
        return data;
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray array = new JsonArray();
        for (JsonObject entry : list) {
            array.add(entry.deepCopy());
        }
        return array;
    }
}
