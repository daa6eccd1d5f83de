/*
 * Reads the logged-in user's ids from SharedPreferences through static getters, which return null
 * when nothing is stored. requestEmployerMe fetches the recruiter profile for the stored recruiter
 * id.
 */
package com.fenlero.zdw.presenter;

import com.google.gson.Gson;
import com.fenlero.tc.MyAppliction;
import com.fenlero.zdw.model.hr.Employer;
import com.fenlero.zdw.model.hr.HRResponse;
import com.caltavik.basic.base.BasePresenter;
import com.caltavik.basic.utils.common.SharePreferenceUtils;

import java.io.IOException;
import java.util.HashMap;

public class UserPresenter extends BasePresenter {
    private static final String LOGIN_USERID = "loginuserId";
    private static final String USER_ID_ZP = "zpuserid";
    public static final String URL_FILE = "flbzpbase/api/dic/updateFile";
    private static final String USER_ID_QZ = "qzuserid";

    public static String getLoginId() {
        return SharePreferenceUtils.getString(MyAppliction.getContext(), LOGIN_USERID, null);
    }

    public static String getQzId() {
        return SharePreferenceUtils.getString(MyAppliction.getContext(), USER_ID_QZ, null);
    }

    public static String getZpId() {
        return SharePreferenceUtils.getString(MyAppliction.getContext(), USER_ID_ZP, null);
    }

    /**
     * Blocks on the caller's thread and must not run on the main thread. An IOException from post
     * is passed straight through. When no id is stored, a null value is put into the request map.
     */
    public Employer requestEmployerMe() throws IOException {

        HashMap<String, String> map = new HashMap<>();
        map.put("zpuserid", getZpId());
        String res = post("flbzpbase/api/zpuserinfo/getZpUserInfo", map);

        HRResponse employer = new Gson().fromJson(res, HRResponse.class);

        return employer.getData();
    }
}
