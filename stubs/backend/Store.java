/*
 * Stand-in for the app's backend server: everything the server holds, in memory. Each server run
 * starts empty except for the reference data read from dict.json.
 */
package backend;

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
     * What passed between job seekers and employers, oldest first: {kind, qzuserid, zpuserid, worktypeid, time};
     * kind "live" (a seeker keeps a job as favourite), "sawjob" (a seeker opened a job), "sawperson" (an employer
     * opened a seeker's resume), "talk" (a chat was started from either side).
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

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
