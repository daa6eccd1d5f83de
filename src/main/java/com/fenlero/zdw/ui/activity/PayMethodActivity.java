/*
 * Lets the user choose WeChat Pay or Alipay for one order and start the payment. The order id
 * arrives as an extra in initData. The two method rows flip mWeChatPay and swap the selection
 * icons, and submit sends the order to the matching PayPresenter call. Each call runs on an io
 * thread and passes its result to payComplete on the main thread.
 */
package com.fenlero.zdw.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlero.tc.R;
import com.fenlero.zdw.presenter.PayPresenter;
import com.caltavik.basic.base.BaseActivity;
import com.caltavik.basic.persenter.ObserverOnNext;
import com.caltavik.basic.utils.common.MyToast;
import com.caltavik.wechat_pay.WeChatPay;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PayMethodActivity extends BaseActivity {
    /**
     * Extra key used by start and read back in initData.
     */
    private static final String ORDER_ID = "orderId";
    @BindView(R.id.iv_select_wechat)
    ImageView mIvSelectWeChat;
    @BindView(R.id.iv_select_alipay)
    ImageView mIvSelectAliPay;
    /**
     * Selected method: WeChat until the Alipay row is tapped. Submit reads it to choose weChatPay
     * or aliPay.
     */
    boolean mWeChatPay = true;
    private String mOrderId;
    /**
     * One presenter serves every payment attempt made from this screen.
     */
    private PayPresenter mPresenter = new PayPresenter();

    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, PayMethodActivity.class);
        intent.putExtra(ORDER_ID, orderId);
        context.startActivity(intent);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_pay_method;
    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
        // May be null if the screen was opened without start. The null id is then passed on to the
        // presenter.
        mOrderId = getIntent().getStringExtra(ORDER_ID);
    }


    @OnClick({R.id.iv_back, R.id.cl_wechat, R.id.cl_alipay, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The icons are switched together with the flag so the screen matches what submit will
            // use.
            case R.id.cl_wechat:
                mWeChatPay = true;
                mIvSelectWeChat.setImageResource(R.mipmap.icon_select_recharge);
                mIvSelectAliPay.setImageResource(R.mipmap.icon_unselect_recahrge);
                break;
            case R.id.cl_alipay:
                mWeChatPay = false;
                mIvSelectWeChat.setImageResource(R.mipmap.icon_unselect_recahrge);
                mIvSelectAliPay.setImageResource(R.mipmap.icon_select_recharge);
                break;
            // Tapping again retries with the current method; nothing blocks a second submit while
            // one is in progress.
            case R.id.btn_submit:
                if (mWeChatPay) {
                    weChatPay();
                }else {
                    aliPay();
                }
                break;
        }
    }



    /**
     * The WeChat result comes back through a listener rather than as a return value. Each
     * payResult call pushes one value to the emitter. observeOn moves it to the main thread,
     * because payComplete may finish the activity or show a toast.
     */
    private void weChatPay() {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter<Boolean> emitter) throws Exception {
                mPresenter.weChatPay(mOrderId, PayMethodActivity.this, new WeChatPay.PayResultListener() {
                    @Override
                    public void payResult(boolean isSuccess) {
                        emitter.onNext(isSuccess);
                    }
                });
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverOnNext<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        payComplete(aBoolean);
                    }
                });
    }

    /**
     * Unlike WeChat, the presenter's aliPay returns its result directly. The call blocks, so it
     * runs on the io thread, and only the boolean is sent to the main thread.
     */
    private void aliPay() {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception{
                boolean aliPay = mPresenter.aliPay(mOrderId, PayMethodActivity.this);
                emitter.onNext(aliPay);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverOnNext<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        payComplete(aBoolean);
                    }
                });
    }

    /**
     * On success the screen closes. On failure it shows a toast and stays open, so the user can
     * try again or switch method.
     */
    private void payComplete(Boolean isSuccess) {
        if (isSuccess) {
            finish();
        }else {
            MyToast.show("支付失败");
        }
    }
}
