/*
 * Fetches two kinds of lookup data for job forms: the whole option dictionary as a blocking call,
 * and the skills of one job type as an Observable run on the io scheduler. Both parse the reply
 * with Gson into the nested response classes and copy out only the data part, without checking
 * returnCode. AddCompanyInfoStep2Presenter reuses the blocking call inside its own Observable, so
 * it runs there on an io thread.
 */
package com.fenlero.zdw.presenter;

import android.support.annotation.WorkerThread;

import com.google.gson.Gson;
import com.fenlero.zdw.model.net.response.Require;
import com.caltavik.basic.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 职位要求：字典项（经验、学历等，按 enid 区分）和职位类型对应的技能
 */
public class JobRequirePresenter extends BasePresenter {

    /**
     * 阻塞的网络请求，需在非主线程调用。返回全部字典项，由调用者按 enid 拆分
     * （Require.ENDID_EXPERIENCE "4" 经验，Require.ENDID_EDUCATION "3" 学历）。
     */
    @WorkerThread
    public List<Require> requestJobRequire() throws IOException {
        // The dictionary request takes no parameters, so an empty map is posted.
        String json = post("flbzpbase/api/dic/getdictype", new HashMap<String, String>());
        RequireResponse response = new Gson().fromJson(json, RequireResponse.class);
        // A fresh list is returned instead of the parsed one, so the caller always gets a non-null
        // list it may change, empty when the reply carries no data.
        List<Require> requires = new ArrayList<>();
        if (response.getData() != null) {
            requires.addAll(response.getData());
        }
        return requires;
    }

    /**
     * 获取职位类型对应的技能名称，在 io 线程请求
     */
    public Observable<List<String>> requestSkillRequire(final String jobType) {
        return Observable.create(new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                HashMap<String, String> params = new HashMap<>();
                // The job type is sent to the server under the key name.
                params.put("name", jobType);
                String json = post("flbzpbase/api/dic/getSkillByWorktype", params);
                SkillResponse response = new Gson().fromJson(json, SkillResponse.class);
                List<String> skills = new ArrayList<>();
                if (response.getData() != null) {
                    // Only each skill's title is kept, in the order the reply lists them.
                    for (SkillResponse.Skill skill : response.getData()) {
                        skills.add(skill.getSkilltitle());
                    }
                }
                // When data is missing the subscriber still gets one empty list, then completion.
                emitter.onNext(skills);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * dic/getdictype 的返回
     */
    public static class RequireResponse {
        private String returnCode;
        private String msg;
        /**
         * Null when the reply has no data field, which requestJobRequire checks before copying.
         */
        private List<Require> data;

        public String getReturnCode() {
            return returnCode;
        }

        public void setReturnCode(String returnCode) {
            this.returnCode = returnCode;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public List<Require> getData() {
            return data;
        }

        public void setData(List<Require> data) {
            this.data = data;
        }
    }

    /**
     * dic/getSkillByWorktype 的返回
     */
    public static class SkillResponse {
        private String returnCode;
        private String msg;
        /**
         * Each element holds just a title; requestSkillRequire maps them to plain strings.
         */
        private List<Skill> data;

        public String getReturnCode() {
            return returnCode;
        }

        public void setReturnCode(String returnCode) {
            this.returnCode = returnCode;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public List<Skill> getData() {
            return data;
        }

        public void setData(List<Skill> data) {
            this.data = data;
        }

        /**
         * Each item of the reply's data array maps onto one Skill; Gson matches the JSON key to
         * the field name skilltitle exactly as written.
         */
        public static class Skill {
            private String skilltitle;

            public String getSkilltitle() {
                return skilltitle;
            }

            public void setSkilltitle(String skilltitle) {
                this.skilltitle = skilltitle;
            }
        }
    }
}
