/*
 * Stand-in for the app's backend server: everything the server holds, in memory. Each server run
 * starts empty except for the reference data read from dict.json.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Store {
    /** Accounts by phone number. */
    final Map<String, User> users = new LinkedHashMap<>();
    /** The last SMS code sent to each phone number. */
    final Map<String, String> codes = new LinkedHashMap<>();
    /** Job seekers' resumes by qzuserid. */
    final Map<String, Resume> resumes = new LinkedHashMap<>();
    /** Employers' HR info by zpuserid, in the fields zpuserinfo/addZpUserInfo sends. */
    final Map<String, JsonObject> employers = new LinkedHashMap<>();
    /** Companies by their employer's zpuserid, in the fields zpuserinfo/addZpUserCom sends. */
    final Map<String, JsonObject> companies = new LinkedHashMap<>();
    /** Published jobs by worktypeid, in the fields zpuserinfo/addzpWorktype sends, with zpuserid and status. */
    final Map<String, JsonObject> jobs = new LinkedHashMap<>();
    /**
     * What passed between job seekers and employers, oldest first: {kind, qzuserid, zpuserid, worktypeid, time},
     * a talk also {by}; kind "live" (a seeker keeps a job as favourite), "sawjob" (a seeker opened a job),
     * "sawperson" (an employer opened a seeker's resume), "talk" (a chat was started; by "qz" when the job seeker
     * started it, "zp" when the employer did). worktypeid is "" or null when the event is about no job.
     */
    final List<JsonObject> events = new ArrayList<>();
    /** Uploaded files by the name the server gave them. */
    final Map<String, byte[]> files = new LinkedHashMap<>();
    /** Reference data: job types, skills, dictionary entries. */
    final Dictionary dictionary;

    private long lastId = 1000;

    Store(Dictionary dictionary) {
        this.dictionary = dictionary;
    }

    /** A new id, unique over every kind of record of this run. */
    String nextId() {
        lastId++;
        return String.valueOf(lastId);
    }

    User userByLoginId(String loginuserId) {
        for (User user : users.values()) {
            if (user.getLoginuserId().equals(loginuserId)) {
                return user;
            }
        }
        return null;
    }

    User userByQzuserid(String qzuserid) {
        for (User user : users.values()) {
            if (user.getQzuserid().equals(qzuserid)) {
                return user;
            }
        }
        return null;
    }

    /** Records a new event (see events) and answers it. */
    JsonObject addEvent(String kind, String qzuserid, String zpuserid, String worktypeid) {
        JsonObject event = new JsonObject();
        event.addProperty("kind", kind);
        event.addProperty("qzuserid", qzuserid);
        event.addProperty("zpuserid", zpuserid);
        event.addProperty("worktypeid", worktypeid);
        event.addProperty("time", now());
        events.add(event);
        return event;
    }

    /** The events of the kind whose fields hold the values given (field, value, field, value...), oldest first. */
    List<JsonObject> events(String kind, String... fieldsAndValues) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject event : events) {
            boolean matches = kind.equals(Json.text(event, "kind"));
            for (int i = 0; matches && i < fieldsAndValues.length; i += 2) {
                matches = fieldsAndValues[i + 1].equals(Json.text(event, fieldsAndValues[i]));
            }
            if (matches) {
                found.add(event);
            }
        }
        return found;
    }

    /**
     * Of the events (oldest first), the latest about each job (each employer for events about no
     * job), newest first.
     */
    static List<JsonObject> latestPerJob(List<JsonObject> events) {
        Map<String, JsonObject> latest = new LinkedHashMap<>();
        for (int i = events.size() - 1; i >= 0; i--) {
            JsonObject event = events.get(i);
            String worktypeid = Json.text(event, "worktypeid");
            String key = worktypeid.isEmpty() ? "zp:" + Json.text(event, "zpuserid") : worktypeid;
            if (!latest.containsKey(key)) {
                latest.put(key, event);
            }
        }
        return new ArrayList<>(latest.values());
    }

    /** Of the events (oldest first), the latest with each job seeker, newest first. */
    static List<JsonObject> latestPerSeeker(List<JsonObject> events) {
        Map<String, JsonObject> latest = new LinkedHashMap<>();
        for (int i = events.size() - 1; i >= 0; i--) {
            String qzuserid = Json.text(events.get(i), "qzuserid");
            if (!latest.containsKey(qzuserid)) {
                latest.put(qzuserid, events.get(i));
            }
        }
        return new ArrayList<>(latest.values());
    }

    /**
     * The resume's education entry of the highest level, by the order of the dictionary's education
     * entries (type 3, lowest first); the first of equals; null when no entry has one of those levels.
     */
    JsonObject highestEducation(Resume resume) {
        List<String> levels = new ArrayList<>();
        for (JsonElement entry : dictionary.dictype) {
            if ("3".equals(Json.text(entry.getAsJsonObject(), "dictype"))) {
                levels.add(Json.text(entry.getAsJsonObject(), "typename"));
            }
        }
        JsonObject best = null;
        for (JsonObject edu : resume.hisedu) {
            int level = levels.indexOf(Json.text(edu, "edulevel"));
            if (level >= 0 && (best == null || level > levels.indexOf(Json.text(best, "edulevel")))) {
                best = edu;
            }
        }
        return best;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
