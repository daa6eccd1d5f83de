/*
 * Runs start-up work for the logged-in user: on an io thread it loads the employer profile, caches
 * the chat display identity, then logs into the Hyphenate chat client. init subscribes immediately
 * and keeps no handle, so the work runs for its side effects alone. InitResponse is a Gson model
 * of an init reply with a nested DataBean payload.
 */
package com.fenlero.zdw.presenter;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chatuidemo.cache.UserManager;
import com.fenlero.tc.base.Content;
import com.fenlero.zdw.model.hr.Employer;
import com.caltavik.basic.base.BasePresenter;
import com.caltavik.basic.persenter.ObserverOnNext;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

/**
 * 初始化
 */
public class MainPresenter extends BasePresenter {

    /**
     * Must be given a Context that UserManager.saveUser can use after the io thread picks up the
     * work, because it is captured by the anonymous subscriber.
     */
    public void init(final Context context) {
        // The emitter is never called, so the ObserverOnNext below receives no items. Exceptions
        // in subscribe go to the observer's error path rather than crashing the caller.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {
                String imId = UserPresenter.getZpId();
                // A blocking request, made here because this code already runs on the io
                // scheduler.
                Employer employer = new UserPresenter().requestEmployerMe();
                // Plain string concatenation with no separator added. If imgurl were "a/b.png",
                // the avatar is BASEIMGURL followed directly by "a/b.png".
                String avatar = Content.BASEIMGURL + employer.getImgurl();
                String nick = employer.getZpname();
                // The user is cached before login starts, so the local nickname and avatar exist
                // even if login later fails.
                UserManager.saveUser(context, imId, nick, avatar);

                // The same zp id serves as both chat user name and password. Login is
                // asynchronous, and its result is only seen in these callbacks.
                EMClient.getInstance().login(imId, imId, new EMCallBack() {//回调
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onProgress(int progress, String status) {
                    }

                    @Override
                    public void onError(int code, String message) {
                    }
                });
            }
        }).subscribeOn(Schedulers.io()).subscribe(new ObserverOnNext<Object>() {
            @Override
            public void onNext(Object s) {
            }
        });
    }

    /**
     * Gson model of an init reply. Field names must match the JSON keys.
     */
    public static class InitResponse {
        /**
         * returnCode : 00
         * msg : 请求成功
         */

        private String returnCode;
        private DataBean data;
        private String msg;

        public String getReturnCode() {
            return returnCode;
        }

        public void setReturnCode(String returnCode) {
            this.returnCode = returnCode;
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        /**
         * The two is…all fields are ints, defaulting to 0 when absent. apptype is Object so any
         * JSON type, including null, parses.
         */
        public static class DataBean {
            private String loginuserId;
            private String zpuserid;
            private int isqzall;
            private int iszpall;
            private Object apptype;
            private String telphone;
            private String qzuserid;

            public String getLoginuserId() {
                return loginuserId;
            }

            public void setLoginuserId(String loginuserId) {
                this.loginuserId = loginuserId;
            }

            public String getZpuserid() {
                return zpuserid;
            }

            public void setZpuserid(String zpuserid) {
                this.zpuserid = zpuserid;
            }

            public int getIsqzall() {
                return isqzall;
            }

            public void setIsqzall(int isqzall) {
                this.isqzall = isqzall;
            }

            public int getIszpall() {
                return iszpall;
            }

            public void setIszpall(int iszpall) {
                this.iszpall = iszpall;
            }

            public Object getApptype() {
                return apptype;
            }

            public void setApptype(Object apptype) {
                this.apptype = apptype;
            }

            public String getTelphone() {
                return telphone;
            }

            public void setTelphone(String telphone) {
                this.telphone = telphone;
            }

            public String getQzuserid() {
                return qzuserid;
            }

            public void setQzuserid(String qzuserid) {
                this.qzuserid = qzuserid;
            }
        }
    }


}
