/*
 * Receives the results WeChat sends back through its open SDK and relays them to whichever static
 * listener the caller registered. onCreate and onNewIntent both hand the incoming intent to
 * IWXAPI.handleIntent, which calls back onReq or onResp. onResp routes to the login listener if
 * one is set, and otherwise to the share listener. It then maps the SDK error code to success,
 * cancel or fail, clears that listener so it fires once, and closes the activity.
 */
package com.fenlero.tc.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.caltavik.basic.utils.common.MyLogger;
import com.caltavik.wechat_pay.R;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler{

    /**
     * Static, so the code that starts a request can register it before WeChat opens this activity;
     * it is set back to null after one response is delivered.
     */
    public static LoginListener loginListener;
    public static ShareListener shareListener;
    /**
     * Created in onCreate; onNewIntent relies on it already being set.
     */
    private IWXAPI api;

    public interface ShareListener{
        public void success();
        public void fail();
        public void userCancel();
    }

    public interface LoginListener{
        public void success(BaseResp baseResp);
        public void fail();
        public void userCancel();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);
        api = WXAPIFactory.createWXAPI(this,"YOUR_WX_APP_ID",false);
        try {
            api.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls see this newest intent rather
        // than the one that launched the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // 微信向第三方程序请求数据，当第三方应用接收到来自微信的请求后，会回调到该方法。
        MyLogger.i("123");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // When both listeners are set, only the login listener receives the response, and the
        // share listener stays registered for a later response.
        if (loginListener != null) {
            listenLogin(baseResp);
        } else if (shareListener != null) {
            listenShare(baseResp);
        }
        // Called whatever the error code is and whether or not any listener was set.
        finish();
    }

    private void listenShare(BaseResp baseResp) {
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                shareListener.success();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                shareListener.userCancel();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                shareListener.fail();
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                shareListener.fail();
                break;
            case BaseResp.ErrCode.ERR_COMM:
                shareListener.fail();
                break;
            // Any code other than OK and user cancel is reported as fail, the same as the
            // explicitly listed denial, unsupported and common errors.
            default:
                shareListener.fail();
                break;
        }
        // Cleared after the callback so that a later response cannot reach a stale share listener.
        shareListener = null;
    }

    private void listenLogin(BaseResp baseResp) {
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // Only the success path passes the BaseResp on, so callers read any returned data
                // from this argument.
                loginListener.success(baseResp);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                loginListener.userCancel();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                loginListener.fail();
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                loginListener.fail();
                break;
            case BaseResp.ErrCode.ERR_COMM:
                loginListener.fail();
                break;
            default:
                loginListener.fail();
                break;
        }
        loginListener = null;
    }



}
