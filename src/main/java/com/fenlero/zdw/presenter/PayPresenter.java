package com.fenlero.zdw.presenter;

import android.app.Activity;
import android.support.annotation.WorkerThread;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.caltavik.basic.base.BasePresenter;
import com.caltavik.wechat_pay.WeChatPay;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.io.IOException;
import java.util.HashMap;

/**
 * 充值订单的支付
 */
public class PayPresenter extends BasePresenter {

    /**
     * 微信支付。阻塞的网络请求，需在非主线程调用。微信客户端不能支付时直接回调 payResult(false)；
     * 否则向服务器取该订单的预支付参数，再交给微信客户端。
     */
    @WorkerThread
    public void weChatPay(String orderId, Activity activity, WeChatPay.PayResultListener listener) throws IOException {
        WeChatPay weChatPay = new WeChatPay(activity);
        if (!weChatPay.isPaySupported()) {
            listener.payResult(false);
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("zpuserid", UserPresenter.getZpId());
        params.put("orderId", orderId);
        String json = post("flbzpbase/api/zpuserwork/wechatpay", params);
        WeChatPayResponse response = new Gson().fromJson(json, WeChatPayResponse.class);
        PayReq req = null;
        if ("00".equals(response.getReturnCode()) && response.getData() != null) {
            WeChatPayResponse.DataBean data = response.getData();
            req = new PayReq();
            req.appId = data.getAppid();
            req.partnerId = data.getPartnerid();
            req.prepayId = data.getPrepayid();
            req.packageValue = data.getPackageValue();
            req.nonceStr = data.getNoncestr();
            req.timeStamp = data.getTimestamp();
            req.sign = data.getSign();
        }
        weChatPay.pay(req, listener);
    }

    /**
     * 支付宝支付。本应用没有集成支付宝 SDK，无法调起支付宝：订单保持未支付，返回 false。
     */
    @WorkerThread
    public boolean aliPay(String orderId, Activity activity) {
        return false;
    }

    /**
     * zpuserwork/wechatpay 的返回：微信预支付参数
     */
    public static class WeChatPayResponse {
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
            private String appid;
            private String partnerid;
            private String prepayid;
            @SerializedName("package")
            private String packageValue;
            private String noncestr;
            private String timestamp;
            private String sign;

            public String getAppid() {
                return appid;
            }

            public void setAppid(String appid) {
                this.appid = appid;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public void setPartnerid(String partnerid) {
                this.partnerid = partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public void setPrepayid(String prepayid) {
                this.prepayid = prepayid;
            }

            public String getPackageValue() {
                return packageValue;
            }

            public void setPackageValue(String packageValue) {
                this.packageValue = packageValue;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public void setNoncestr(String noncestr) {
                this.noncestr = noncestr;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public void setTimestamp(String timestamp) {
                this.timestamp = timestamp;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }
        }
    }
}
