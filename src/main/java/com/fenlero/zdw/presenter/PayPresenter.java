/*
 * Offers two ways to pay an order, each marked to run off the main thread: WeChat reports its
 * outcome through the caller's listener, while Alipay returns it directly.
 */
package com.fenlero.zdw.presenter;

import android.app.Activity;
import android.support.annotation.WorkerThread;

import com.caltavik.basic.base.BasePresenter;
import com.caltavik.wechat_pay.WeChatPay;

/**
 * 充值订单的支付。支付是计费服务，本应用里没有：这是它的替身（stand-in），订单始终未支付。
 */
public class PayPresenter extends BasePresenter {

    /**
     * 微信支付：没有计费服务下发的预支付参数，微信 SDK 不能调起支付，回调 payResult(false)。
     */
    @WorkerThread
    public void weChatPay(String orderId, Activity activity, WeChatPay.PayResultListener listener) {
        // A new WeChatPay is built for each call around the caller's activity, and the outcome
        // reaches the caller only through listener.
        new WeChatPay(activity).pay(null, listener);
    }

    /**
     * 支付宝支付：本应用没有集成支付宝 SDK，订单保持未支付，返回 false。
     */
    @WorkerThread
    public boolean aliPay(String orderId, Activity activity) {
        // Returns at once without using activity, so the caller gets its answer on the calling
        // thread.
        return false;
    }
}
