/*
 * Stand-in for the app's backend server: the employer's paths zpuserinfo/* (HR info, company info,
 * company album, published jobs). The save paths carry one form field "params" holding a JSON object
 * in the fields of the app's request beans; the read paths answer in the fields its response beans
 * read. HR info is kept in Store.employers, companies in Store.companies (both by zpuserid), jobs in
 * Store.jobs (by worktypeid).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class ZpUserinfoApi {
    /** addZpUserInfo fields a request may set (SaveRequest). */
    static final String[] EMPLOYER_FIELDS = {"imgurl", "bgimg", "zpname", "workname", "teamtitle", "workidea",
            "myhiscomname", "myhisworkname", "workstartym", "workendym", "sex", "birthday"};
    /** addZpUserCom fields a request may set (SaveCompanyRequest). */
    static final String[] COMPANY_FIELDS = {"comcityaddress", "comcityname", "comname", "comnickname", "comdemo",
            "latitude", "longitude", "comsizename", "workclass", "rouziname", "comweburl", "logo"};
    /** addzpWorktype fields a request may set (PublishJobPresenter.SubmitParams). */
    static final String[] JOB_FIELDS = {"worktypename", "worktype", "skilltitle", "hisworkneed", "eduname",
            "minprice", "maxprice", "typedemo", "adrcountry", "adrcity", "address", "longitude", "latitude"};
    /**
     * Chats an employer may start before buying more: every employer starts with this many free
     * chats (Employer.sendfreenum); each new job seeker talked to uses one (zpuserwork/zpusersendmsg).
     */
    static final int FREE_CHATS = 3;

    private final Store store;

    private ZpUserinfoApi(Store store) {
        this.store = store;
    }

    static void register(Map<String, Handler> handlers, Store store) {
        ZpUserinfoApi api = new ZpUserinfoApi(store);
        handlers.put("zpuserinfo/addZpUserInfo", api::addZpUserInfo);
        handlers.put("zpuserinfo/getZpUserInfo", api::getZpUserInfo);
        handlers.put("zpuserinfo/addZpUserCom", api::addZpUserCom);
        handlers.put("zpuserinfo/getZpUserCom", api::getZpUserCom);
        handlers.put("zpuserinfo/addzpWorktype", api::addzpWorktype);
        handlers.put("zpuserinfo/getzpWorktypebyqz", api::getzpWorktypebyqz);
        handlers.put("zpuserinfo/getzpWorktype", api::getzpWorktype);
        handlers.put("zpuserinfo/getCompic", api::getCompic);
    }

    /**
     * The HR record of an employer account, made when first asked for (every account that has a
     * zpuserid has one, holding its chat allowance); null when no account has that zpuserid.
     */
    static JsonObject employer(Store store, String zpuserid) {
        JsonObject employer = store.employers.get(zpuserid);
        if (employer != null) {
            return employer;
        }
        boolean known = false;
        for (User user : store.users.values()) {
            if (user.getZpuserid().equals(zpuserid)) {
                known = true;
            }
        }
        if (!known) {
            return null;
        }
        employer = new JsonObject();
        employer.addProperty("id", store.nextId());
        employer.addProperty("zpuserid", zpuserid);
        employer.addProperty("isdel", 0);
        employer.addProperty("sendfreenum", FREE_CHATS);
        employer.addProperty("sendpaynum", 0);
        employer.addProperty("createtime", Store.now());
        Json.blankTexts(employer, EMPLOYER_FIELDS);
        store.employers.put(zpuserid, employer);
        return employer;
    }

    /** params = JSON SaveRequest {zpuserid, imgurl, zpname, workname, sex, birthday, ...}: sets the fields given. */
    private JsonObject addZpUserInfo(Request request) {
        JsonObject params = request.params();
        JsonObject employer = employer(store, Json.text(params, "zpuserid"));
        if (employer == null) {
            return Answers.refused("用户不存在");
        }
        return save(params, employer, EMPLOYER_FIELDS);
    }

    /** {zpuserid}: the HR record (Employer). */
    private JsonObject getZpUserInfo(Request request) {
        JsonObject employer = employer(store, request.required("zpuserid", "缺少zpuserid"));
        if (employer == null) {
            return Answers.refused("用户不存在");
        }
        return Answers.ok("查询成功", employer.deepCopy());
    }

    /**
     * params = JSON SaveCompanyRequest {zpuserid, comname, comnickname, workclass, comsizename,
     * comcityname, comcityaddress, comdemo, latitude, longitude, logo, ...}: makes or changes the
     * employer's company; data {id}.
     */
    private JsonObject addZpUserCom(Request request) {
        JsonObject params = request.params();
        String zpuserid = Json.text(params, "zpuserid");
        if (employer(store, zpuserid) == null) {
            return Answers.refused("用户不存在");
        }
        return save(params, company(store, zpuserid), COMPANY_FIELDS);
    }

    /** The employer's company, made (and kept in Store.companies) when it has none yet. */
    static JsonObject company(Store store, String zpuserid) {
        JsonObject company = store.companies.get(zpuserid);
        if (company == null) {
            company = new JsonObject();
            company.addProperty("id", store.nextId());
            company.addProperty("zpuserid", zpuserid);
            company.addProperty("isdel", 0);
            company.addProperty("status", 0);
            company.addProperty("level", 0);
            company.addProperty("createtime", Store.now());
            Json.blankTexts(company, COMPANY_FIELDS);
            store.companies.put(zpuserid, company);
        }
        return company;
    }

    /**
     * {zpuserid}: the employer's company (CompanyInfo). An employer who saved none yet has an empty
     * one, holding only its zpuserid (not kept in Store.companies).
     */
    private JsonObject getZpUserCom(Request request) {
        String zpuserid = request.required("zpuserid", "缺少zpuserid");
        JsonObject company = store.companies.get(zpuserid);
        if (company == null) {
            if (employer(store, zpuserid) == null) {
                return Answers.refused("用户不存在");
            }
            company = new JsonObject();
            company.addProperty("zpuserid", zpuserid);
            Json.blankTexts(company, COMPANY_FIELDS);
        }
        return Answers.ok("查询成功", company.deepCopy());
    }

    /**
     * params = JSON SubmitParams {id (absent: a new job), zpuserid, worktypename, worktype,
     * skilltitle, hisworkneed, eduname, minprice, maxprice, typedemo, address, ...}: publishes a new
     * job (status 0 open) or changes one of the employer's jobs; data {id}.
     */
    private JsonObject addzpWorktype(Request request) {
        JsonObject params = request.params();
        String zpuserid = Json.text(params, "zpuserid");
        if (employer(store, zpuserid) == null) {
            return Answers.refused("用户不存在");
        }
        String id = Json.text(params, "id");
        JsonObject job;
        if (id.isEmpty()) {
            if (Json.text(params, "worktypename").isEmpty()) {
                return Answers.badRequest("请输入职位名称");
            }
            id = store.nextId();
            job = new JsonObject();
            job.addProperty("id", id);
            job.addProperty("zpuserid", zpuserid);
            job.addProperty("status", 0);
            job.addProperty("isdel", 0);
            job.addProperty("levelno", 0);
            job.addProperty("istop", 0);
            job.addProperty("isreview", 0);
            job.addProperty("createtime", Store.now());
            store.jobs.put(id, job);
        } else {
            job = store.jobs.get(id);
            if (job == null || !zpuserid.equals(job.get("zpuserid").getAsString())) {
                return Answers.refused("职位不存在");
            }
        }
        return save(params, job, JOB_FIELDS);
    }

    /** {zpuserid, status (absent: all)}: the employer's jobs (Job[]), in the order they were published. */
    private JsonObject getzpWorktypebyqz(Request request) {
        String zpuserid = request.required("zpuserid", "缺少zpuserid");
        String status = request.text("status");
        JsonArray data = new JsonArray();
        for (JsonObject job : store.jobs.values()) {
            if (zpuserid.equals(job.get("zpuserid").getAsString())
                    && (status.isEmpty() || status.equals(job.get("status").getAsString()))) {
                data.add(jobAnswer(store, job));
            }
        }
        return Answers.ok("查询成功", data);
    }

    /** {worktypeid}: the job (JobDetail) with its counts talknum (seekers talked to) and viewnum (views). */
    private JsonObject getzpWorktype(Request request) {
        JsonObject job = store.jobs.get(request.required("worktypeid", "缺少worktypeid"));
        if (job == null) {
            return Answers.refused("职位不存在");
        }
        return Answers.ok("查询成功", jobAnswer(store, job));
    }

    /**
     * {zpuserid}: the company album, data {comimg, comvideo} of the employer's company (null while
     * the company or its album holds nothing).
     */
    private JsonObject getCompic(Request request) {
        String zpuserid = request.required("zpuserid", "缺少zpuserid");
        if (employer(store, zpuserid) == null) {
            return Answers.refused("用户不存在");
        }
        JsonObject company = store.companies.get(zpuserid);
        JsonObject data = new JsonObject();
        data.add("comimg", company == null ? null : company.get("comimg"));
        data.add("comvideo", company == null ? null : company.get("comvideo"));
        return Answers.ok("查询成功", data);
    }

    /** Copies the named fields of params into the record, stamps its updatetime; data {id}. */
    private static JsonObject save(JsonObject params, JsonObject record, String[] fields) {
        Json.copyFields(params, record, fields);
        record.addProperty("updatetime", Store.now());
        return Answers.saved(record.get("id").getAsString());
    }

    /**
     * A copy of the job as the app reads it: with its company's id and name (comid, comname) and
     * the counts from Store.events: talknum (job seekers talked to about it) and viewnum (times
     * job seekers opened it).
     */
    static JsonObject jobAnswer(Store store, JsonObject job) {
        JsonObject answer = job.deepCopy();
        String id = job.get("id").getAsString();
        JsonObject company = store.companies.get(job.get("zpuserid").getAsString());
        answer.addProperty("comid", company == null ? null : Json.text(company, "id"));
        answer.addProperty("comname", Json.text(company, "comname"));
        Set<String> talked = new HashSet<>();
        for (JsonObject event : store.events("talk", "worktypeid", id)) {
            talked.add(Json.text(event, "qzuserid"));
        }
        answer.addProperty("talknum", talked.size());
        answer.addProperty("viewnum", store.events("sawjob", "worktypeid", id).size());
        return answer;
    }
}
