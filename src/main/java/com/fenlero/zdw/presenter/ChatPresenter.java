/*
 * Asks the server whether the signed-in recruiter may chat with a seeker, posting the recruiter id
 * from UserPresenter along with the seeker id and work type.
 */
package com.fenlero.zdw.presenter;

import android.support.annotation.WorkerThread;

import com.google.gson.Gson;
import com.fenlero.tc.bean.StartChat;
import com.caltavik.basic.base.BasePresenter;

import java.io.IOException;
import java.util.HashMap;

/**
 * 招聘者向求职者发起聊天
 */
public class ChatPresenter extends BasePresenter {

    /**
     * 阻塞的网络请求，需在非主线程调用。服务器记下招聘者与该求职者的沟通并按余额判断能否聊天，
     * returnCode "00" 表示可以聊天。
     */
    @WorkerThread
    public boolean startChat(String qzId, String workType) throws IOException {
        HashMap<String, String> params = new HashMap<>();
        params.put("zpuserid", UserPresenter.getZpId());
        params.put("qzuserid", qzId);
        params.put("worktype", workType);
        String json = post("flbzpbase/api/zpuserwork/zpusersendmsg", params);
        StartChat response = new Gson().fromJson(json, StartChat.class);
        // A null parse result, e.g. from an empty body, gives false rather than a crash; network
        // failures leave as IOException.
        return response != null && "00".equals(response.getReturnCode());
    }
}
