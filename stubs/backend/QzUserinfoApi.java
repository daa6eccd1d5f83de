/*
 * Stand-in for the app's backend server: the job seeker's resume paths qzuserinfo/* (profile,
 * job intentions and status, work, project and education histories: add, change, delete, read). Requests carry one form field "params" holding a JSON
 * object; the resume is kept in the shape the app reads it back in (see Resume). A seeker whose
 * resume has a profile, an intention and a work history is complete (isqzall 1).
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

final class QzUserinfoApi {
    /** project history fields a request may set. */
    private static final String[] HISPRO_FIELDS = {"proname", "prorole", "starttyear", "startmonth", "endyear",
            "endmonth", "prodec", "proach", "proweb"};
    /** education fields a request may set. */
    private static final String[] HISEDU_FIELDS = {"schoolname", "edulevel", "mojar", "startyear", "endyear",
            "eduhis"};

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
        handlers.put("qzuserinfo/getuserinfo", api::getuserinfo);
        handlers.put("qzuserinfo/getallInfo", api::getallInfo);
        handlers.put("qzuserinfo/addorupdateqzUserwant", api::addorupdateqzUserwant);
        handlers.put("qzuserinfo/deletewant", api::deletewant);
        handlers.put("qzuserinfo/deleteworkinfo", api::deleteworkinfo);
        handlers.put("qzuserinfo/addorupdateqzUserhispro", api::addorupdateqzUserhispro);
        handlers.put("qzuserinfo/deletehispro", api::deletehispro);
        handlers.put("qzuserinfo/addorupdateqzUserhisedu", api::addorupdateqzUserhisedu);
        handlers.put("qzuserinfo/deletehisedu", api::deletehisedu);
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
        Json.copyFields(params, userinfo, Resume.USERINFO_FIELDS);
        if (!Json.text(userinfo, "name").isEmpty()) {
            userinfo.addProperty("isinfo", 1);
        }
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int biryear = Json.intField(userinfo, "biryear");
        userinfo.addProperty("agenum", biryear > 0 ? year - biryear : 0);
        int wordstartyear = Json.intField(userinfo, "wordstartyear");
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
        JsonObject want = newEntry(resume, resume.userwant);
        String id = want.get("id").getAsString();
        Json.copyFields(params, want, Resume.USERWANT_FIELDS);

        JsonObject userinfo = userinfo(resume);
        Json.copyFields(params, userinfo, new String[]{"workstatus"});
        userinfo.addProperty("iswant", 1);
        userinfo.addProperty("updatetime", Store.now());
        updateComplete(resume);
        return Answers.saved(id);
    }

    /**
     * params {qzuserid, id (to change an entry; absent to add one), comname, worktype, worktypename,
     * workstartyear, workstartmonth, workendyear, workendmonth, comworkclass, workdeptname,
     * workcontent, workach, workskills}: data {id}.
     */
    private JsonObject addorupdateqzUserhiswork(Request request) {
        return addOrUpdate(request, resume -> resume.userwork, Resume.USERWORK_FIELDS, "工作经历不存在");
    }

    /** {id}: removes a work history entry. */
    private JsonObject deleteworkinfo(Request request) {
        return delete(request, resume -> resume.userwork, "工作经历不存在");
    }

    /**
     * params {qzuserid, id (to change an intention; absent to add one), worktype (job), workclass
     * (industry), workcicytname (city), workstartprice, workendprice}: data {id}. The profile's iswant
     * becomes 1.
     */
    private JsonObject addorupdateqzUserwant(Request request) {
        return addOrUpdate(request, resume -> resume.userwant, Resume.USERWANT_FIELDS, "求职意向不存在");
    }

    /** {id}: removes a job intention. */
    private JsonObject deletewant(Request request) {
        return delete(request, resume -> resume.userwant, "求职意向不存在");
    }

    /**
     * params {qzuserid, id (to change an entry; absent to add one), proname, prorole, starttyear,
     * startmonth, endyear, endmonth, prodec, proach, proweb}: data {id}.
     */
    private JsonObject addorupdateqzUserhispro(Request request) {
        return addOrUpdate(request, resume -> resume.hispro, HISPRO_FIELDS, "项目经历不存在");
    }

    /** {id}: removes a project history entry. */
    private JsonObject deletehispro(Request request) {
        return delete(request, resume -> resume.hispro, "项目经历不存在");
    }

    /**
     * params {qzuserid, id (to change an entry; absent to add one), schoolname, edulevel, mojar,
     * startyear, endyear, eduhis}: data {id}. The profile's sclevel follows the highest degree held.
     */
    private JsonObject addorupdateqzUserhisedu(Request request) {
        return addOrUpdate(request, resume -> resume.hisedu, HISEDU_FIELDS, "教育经历不存在");
    }

    /** {id}: removes an education entry. */
    private JsonObject deletehisedu(Request request) {
        return delete(request, resume -> resume.hisedu, "教育经历不存在");
    }

    /** {qzuserid}: the seeker's profile (data is the userinfo of getallInfo). */
    private JsonObject getuserinfo(Request request) {
        Resume resume = store.resumes.get(request.required("qzuserid", "缺少qzuserid"));
        if (resume == null) {
            return Answers.refused("用户不存在");
        }
        if (resume.userinfo == null) {
            return Answers.refused("请先完善个人信息");
        }
        return Answers.ok("查询成功", resume.userinfo.deepCopy());
    }

    /**
     * {qzuserid, and zpuserid, worktypeid when an employer opens the resume}: the whole resume, data
     * {userinfo, userwant[], hisedu[], hispro[], userwork[]}. An employer's opening is kept as a
     * "sawperson" event.
     */
    private JsonObject getallInfo(Request request) {
        Resume resume = store.resumes.get(request.required("qzuserid", "缺少qzuserid"));
        if (resume == null) {
            return Answers.refused("用户不存在");
        }
        String zpuserid = request.text("zpuserid");
        if (!zpuserid.isEmpty()) {
            store.addEvent("sawperson", resume.qzuserid, zpuserid, request.text("worktypeid"));
        }
        return Answers.ok("查询成功", resume.toJson());
    }

    /**
     * params {qzuserid, id}: adds an entry to the seeker's list of the kind (params without id) or
     * changes the entry of params.id; copies the named fields of params into it; data {id}.
     */
    private JsonObject addOrUpdate(Request request, Function<Resume, List<JsonObject>> kind, String[] fields,
                                   String missingMsg) {
        JsonObject params = request.params();
        Resume resume = resume(params);
        if (resume == null) {
            return Answers.refused("用户不存在");
        }
        List<JsonObject> list = kind.apply(resume);
        String id = params.has("id") && !params.get("id").isJsonNull() ? params.get("id").getAsString().trim() : "";
        JsonObject entry;
        if (id.isEmpty()) {
            entry = newEntry(resume, list);
            id = entry.get("id").getAsString();
        } else {
            entry = Resume.findById(list, id);
            if (entry == null) {
                return Answers.refused(missingMsg);
            }
            entry.addProperty("updatetime", Store.now());
        }
        Json.copyFields(params, entry, fields);
        if (list == resume.userwant) {
            userinfo(resume).addProperty("iswant", 1);
        }
        if (list == resume.hisedu) {
            updateSclevel(resume);
        }
        updateComplete(resume);
        return Answers.saved(id);
    }

    /** A new entry of the seeker's, added at the end of the list. */
    private JsonObject newEntry(Resume resume, List<JsonObject> list) {
        JsonObject entry = new JsonObject();
        entry.addProperty("id", store.nextId());
        entry.addProperty("qzuserid", resume.qzuserid);
        entry.addProperty("isdel", 0);
        if (list == resume.userwork) {
            entry.addProperty("ishide", 0);
        }
        entry.addProperty("createtime", Store.now());
        entry.add("updatetime", JsonNull.INSTANCE);
        list.add(entry);
        return entry;
    }

    /** {id}: removes the entry with that id from whichever seeker's list of the kind holds it. */
    private JsonObject delete(Request request, Function<Resume, List<JsonObject>> kind, String missingMsg) {
        String id = request.required("id", "缺少id");
        for (Resume resume : store.resumes.values()) {
            List<JsonObject> list = kind.apply(resume);
            JsonObject entry = Resume.findById(list, id);
            if (entry != null) {
                list.remove(entry);
                if (list == resume.hisedu) {
                    updateSclevel(resume);
                }
                updateComplete(resume);
                return Answers.ok("删除成功");
            }
        }
        return Answers.refused(missingMsg);
    }

    /** userinfo.sclevel: the highest edulevel of the education entries, in the dictionary's order (type 3). */
    private void updateSclevel(Resume resume) {
        JsonObject highest = store.highestEducation(resume);
        if (highest != null) {
            userinfo(resume).addProperty("sclevel", Json.text(highest, "edulevel"));
        } else if (resume.userinfo != null) {
            resume.userinfo.addProperty("sclevel", "");
        }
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
            userinfo.addProperty("sclevel", "");
            Json.blankTexts(userinfo, Resume.USERINFO_FIELDS);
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
