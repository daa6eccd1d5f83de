/*
 * Stand-in for the app's backend server: the job seeker's resume paths qzuserinfo/* (profile,
 * job intention and status, work history). Requests carry one form field "params" holding a JSON
 * object; the resume is kept in the shape the app reads it back in (see Resume). A seeker whose
 * resume has a profile, an intention and a work history is complete (isqzall 1).
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.Map;

final class QzUserinfoApi {
    private final Store store;

    private QzUserinfoApi(Store store) {
        this.store = store;
    }

    static void register(Map<String, Handler> handlers, Store store) {
        QzUserinfoApi api = new QzUserinfoApi(store);
        handlers.put("qzuserinfo/addqzUserinfo", api::addqzUserinfo);
        handlers.put("qzuserinfo/adduserwantandstatus", api::adduserwantandstatus);
        handlers.put("qzuserinfo/addorupdateqzUserhiswork", api::addorupdateqzUserhiswork);
        handlers.put("qzuserinfo/getuserwant", api::getuserwant);
    }

    /**
     * params {qzuserid, and any of name, demo, wordstartyear, wordstartmonth, biryear, birmonth,
     * imgurl, sex, workstatus, mainweburl}: sets the fields given.
     */
    private JsonObject addqzUserinfo(Request request) {
        JsonObject params = request.params();
        Resume resume = resume(params);
        if (resume == null) {
            return Answers.refused("用户不存在");
        }
        JsonObject userinfo = userinfo(resume);
        Resume.copyFields(params, userinfo, Resume.USERINFO_FIELDS);
        if (userinfo.has("name")) {
            userinfo.addProperty("isinfo", 1);
        }
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int biryear = Resume.intField(userinfo, "biryear");
        userinfo.addProperty("agenum", biryear > 0 ? year - biryear : 0);
        int wordstartyear = Resume.intField(userinfo, "wordstartyear");
        userinfo.addProperty("workynum", wordstartyear > 0 ? year - wordstartyear : 0);
        userinfo.addProperty("updatetime", Store.now());
        updateComplete(resume);
        return Answers.ok("保存成功");
    }

    /**
     * params {qzuserid, worktype (job), workclass (industry), workcicytname (city), workstartprice,
     * workendprice, workstatus (job-seeking status 0..3)}: adds an intention and
     * sets the seeker's status; data {id}.
     */
    private JsonObject adduserwantandstatus(Request request) {
        JsonObject params = request.params();
        Resume resume = resume(params);
        if (resume == null) {
            return Answers.refused("用户不存在");
        }
        JsonObject want = new JsonObject();
        String id = store.nextId();
        want.addProperty("id", id);
        want.addProperty("qzuserid", resume.qzuserid);
        want.addProperty("isdel", 0);
        want.addProperty("createtime", Store.now());
        want.add("updatetime", JsonNull.INSTANCE);
        Resume.copyFields(params, want, Resume.USERWANT_FIELDS);
        resume.userwant.add(want);

        JsonObject userinfo = userinfo(resume);
        Resume.copyFields(params, userinfo, new String[]{"workstatus"});
        userinfo.addProperty("iswant", 1);
        userinfo.addProperty("updatetime", Store.now());
        updateComplete(resume);

        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        return Answers.ok("保存成功", data);
    }

    /**
     * params {qzuserid, id (to change an entry; absent to add one), comname, worktype, worktypename,
     * workstartyear, workstartmonth, workendyear, workendmonth, comworkclass, workdeptname,
     * workcontent, workach, workskills}: data {id}.
     */
    private JsonObject addorupdateqzUserhiswork(Request request) {
        JsonObject params = request.params();
        Resume resume = resume(params);
        if (resume == null) {
            return Answers.refused("用户不存在");
        }
        String id = params.has("id") && !params.get("id").isJsonNull() ? params.get("id").getAsString().trim() : "";
        JsonObject work;
        if (id.isEmpty()) {
            id = store.nextId();
            work = new JsonObject();
            work.addProperty("id", id);
            work.addProperty("qzuserid", resume.qzuserid);
            work.addProperty("isdel", 0);
            work.addProperty("ishide", 0);
            work.addProperty("createtime", Store.now());
            work.add("updatetime", JsonNull.INSTANCE);
            resume.userwork.add(work);
        } else {
            work = resume.findUserwork(id);
            if (work == null) {
                return Answers.refused("工作经历不存在");
            }
            work.addProperty("updatetime", Store.now());
        }
        Resume.copyFields(params, work, Resume.USERWORK_FIELDS);
        updateComplete(resume);

        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        return Answers.ok("保存成功", data);
    }

    /** {qzuserid}: the seeker's job intentions, data[] in the order they were added. */
    private JsonObject getuserwant(Request request) {
        Resume resume = store.resumes.get(request.required("qzuserid", "缺少qzuserid"));
        if (resume == null) {
            return Answers.refused("用户不存在");
        }
        return Answers.ok("查询成功", resume.toJson().get("userwant"));
    }

    /** The resume of params.qzuserid, or null when no account has that seeker id. */
    private Resume resume(JsonObject params) {
        JsonElement qzuserid = params.get("qzuserid");
        if (qzuserid == null || qzuserid.isJsonNull()) {
            throw new Request.BadRequestException("缺少qzuserid");
        }
        return store.resumes.get(qzuserid.getAsString().trim());
    }

    private static JsonObject userinfo(Resume resume) {
        if (resume.userinfo == null) {
            JsonObject userinfo = new JsonObject();
            userinfo.addProperty("qzuserid", resume.qzuserid);
            userinfo.addProperty("isinfo", 0);
            userinfo.addProperty("iswant", 0);
            userinfo.addProperty("isCV", 0);
            userinfo.addProperty("isdel", 0);
            userinfo.addProperty("createtime", Store.now());
            resume.userinfo = userinfo;
        }
        return resume.userinfo;
    }

    /** isqzall of the seeker's account follows whether the resume is complete. */
    private void updateComplete(Resume resume) {
        User user = store.userByQzuserid(resume.qzuserid);
        if (user != null) {
            user.setIsqzall(resume.isComplete() ? 1 : 0);
        }
    }
}
