/*
 * Creates a recharge order on the server for the signed-in recruiter and hands the caller its
 * order id through an Observable. The post runs on the io scheduler only once subscribed; a
 * successful reply emits exactly one id and completes, and any other reply ends in onError, as
 * does a network IOException thrown by post.
 */
package com.fenlero.zdw.presenter;

import com.google.gson.Gson;
import com.caltavik.basic.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;

/**
 * 充值
 */
public class RechargePresenter extends BasePresenter {

    /**
     * 在 io 线程向服务器创建充值订单，成功（"00"）时发出订单号；否则以服务器的 msg 结束为 onError。
     *
     * @param amount 充值金额（元）
     */
    public Observable<String> createChargeOrder(final int amount) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                HashMap<String, String> params = new HashMap<>();
                params.put("zpuserid", UserPresenter.getZpId());
                // The amount is sent as decimal text, e.g. 50 becomes "50".
                params.put("money", amount + "");
                String json = post("flbzpbase/api/zpuserwork/createorder", params);
                OrderResponse response = new Gson().fromJson(json, OrderResponse.class);
                // Both a success code and a data object are required; a "00" reply without data
                // still ends in onError, since reading the order id would otherwise fail.
                if ("00".equals(response.getReturnCode()) && response.getData() != null) {
                    emitter.onNext(response.getData().getOrderId());
                    emitter.onComplete();
                } else {
                    // The server's msg becomes the exception message so the subscriber can show
                    // it; it is null when the reply has no msg.
                    emitter.onError(new IOException(response.getMsg()));
                }
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * zpuserwork/createorder 的返回
     */
    public static class OrderResponse {
        private String returnCode;
        private String msg;
        private DataBean data;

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

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {
            /**
             * The id the server gave the new order; the only field of data that is read.
             */
            private String orderId;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }
        }
    }
}
