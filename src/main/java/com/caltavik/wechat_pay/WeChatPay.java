/*
 * Hands a prepay request to the WeChat client through the WeChat SDK. pay first checks client
 * support and the request's arguments, then registers the app and sends the request. This class
 * only ever calls payResult(false), on any failure before or during the send.
 */
package com.caltavik.wechat_pay;

import android.content.Context;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付：通过微信 SDK 把服务器下发的预支付参数交给微信客户端。
 * 没有安装微信或微信版本不支持支付时，直接回调支付失败。
 */
public class WeChatPay {
    /**
     * 与 WXEntryActivity 使用的是同一个微信 AppId
     */
    public static final String APP_ID = "YOUR_WX_APP_ID";

    private final IWXAPI mApi;

    public WeChatPay(Context context) {
        mApi = WXAPIFactory.createWXAPI(context, APP_ID, false);
    }

    /**
     * 微信客户端已安装且支持支付
     */
    public boolean isPaySupported() {
        return mApi.isWXAppInstalled() && mApi.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT;
    }

    /**
     * 调起微信支付。不能支付（未安装微信、版本过低、参数无效或发送失败）时回调 payResult(false)；
     * 发送成功后，支付结果由微信客户端回传。
     */
    public void pay(PayReq req, PayResultListener listener) {
        if (!isPaySupported() || req == null || !req.checkArgs()) {
            listener.payResult(false);
            return;
        }
        // The app is registered with its AppId before each send; a false from sendReq means the
        // request was not sent.
        mApi.registerApp(APP_ID);
        if (!mApi.sendReq(req)) {
            listener.payResult(false);
        }
    }

    public interface PayResultListener {
        void payResult(boolean isSuccess);
    }
}
