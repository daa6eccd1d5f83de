/*
 * Runs the phone registration screen. The user picks a dialing code from a popup, the number is
 * checked as free before an SMS code is requested, and then number, code and password are
 * submitted to create an account. A bottom agreement dialog is shown as soon as the view is built.
 * Getting a code goes through checktel and then getsms, with mIsWaiting and the 60-second mTimer
 * locking the button between requests. Registering first requests READ_PHONE_STATE; register then
 * sends the device id with the form and, on return code "00", opens ChangeAppActivity with the new
 * user id.
 */
package com.fenlero.tc.activity.login;

import com.fenlero.tc.base.Content;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.CountDownTimer;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;
import com.fenlero.tc.R;
import com.fenlero.tc.base.BaseActivity;
import com.fenlero.tc.base.net.RequestCallBack;
import com.fenlero.tc.bean.CheckTelRegisterBean;
import com.fenlero.tc.bean.GetSmsBean;
import com.fenlero.tc.bean.InitUserBean;
import com.fenlero.tc.ui.view.BaseBottomDialog;
import com.fenlero.tc.ui.view.BottomDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.vondear.rxtool.model.ActionItem;
import com.vondear.rxui.view.popupwindows.RxPopupSingleView;

import java.util.HashMap;
import java.util.Map;

/**
 * Description:注册页面
 */
public class RegisterActivity extends BaseActivity {

    @BindView(R.id.list_add)
    TextView listAdd;
    @BindView(R.id.register_area)
    LinearLayout registerArea;
    @BindView(R.id.register_phonenumber)
    EditText registerPhonenumber;
    @BindView(R.id.register_smsnumber)
    EditText registerSmsnumber;
    @BindView(R.id.register_getsms)
    TextView registerGetsms;
    @BindView(R.id.register_password)
    EditText registerPassword;
    @BindView(R.id.register_password_again)
    EditText registerPasswordAgain;
    @BindView(R.id.register_next)
    LinearLayout registerNext;
    /**
     * Popup listing the dialing codes; the chosen one is written into listAdd and later sent as
     * incode with the SMS request.
     */
    private RxPopupSingleView titlePopup;
    private RxPermissions rxPermissions;
    private BaseBottomDialog agreement;
    /**
     * Set to true only by the agreement dialog's accept button.
     */
    private Boolean isAgree = false;
    /**
     * Custom install data from OpenInstall; it stays null until that callback has run, and getsms
     * sends it as openinstalluserid.
     */
    private String bindData;



    @Override
    public int getLayoutId() {
        return R.layout.register_activity;
    }

    @Override
    protected void createView() {
        // Binding has to come first, because everything after it touches the annotated view
        // fields.
        ButterKnife.bind(this);
        rxPermissions = new RxPermissions(this);
        titlePopup = new RxPopupSingleView(mContext, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, R.layout.popupwindow_definition_layout2);
        titlePopup.addAction(new ActionItem("+86"));
        titlePopup.addAction(new ActionItem("+63"));
        titlePopup.setColorItemText(getResources().getColor(R.color.black));
        // The result arrives through a callback, so bindData may still be null if a code is
        // requested before it fires.
        OpenInstall.getInstall(new AppInstallAdapter() {
            @Override
            public void onInstall(AppData appData) {
                //获取渠道数据
                appData.getChannel();
                //获取自定义数据
                bindData = appData.getData();
                Log.d("OpenInstall", "getInstall : installData = " + appData.toString());
            }
        });

        // Shows the agreement over the form at once, and tapping outside does not close it. Its
        // back button finishes the activity, while its accept button sets isAgree and dismisses
        // it.
        agreement = BottomDialog.create(getSupportFragmentManager())
                .setViewListener(new BottomDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {
                        //绑定控件，比如TextVie的点击事件
                        TextView agreementinfo = v.findViewById(R.id.agreement_middle);
                        TextView agreementback = v.findViewById(R.id.agreement_back);
                        TextView agreementnext = v.findViewById(R.id.agreement_next);
                        agreementinfo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Toast.makeText(mContext, "协议", Toast.LENGTH_SHORT).show();
                            }
                        });
                        agreementback.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                finish();
                            }
                        });
                        agreementnext.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                isAgree = true;
                                agreement.dismiss();
                            }
                        });
                    }
                })
                .setCancelOutside(false)
                .setBackFinishCurrentActivity(true)
                .setLayoutRes(R.layout.agreement_layout)     //dialog layout
                .setDimAmount(0.5f)            //dimAmount
                .setTag("Agreement")
                .show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its ticks no longer write to the button after the screen is gone.
        mTimer.cancel();
    }

    @OnClick({R.id.register_getsms, R.id.register_next, R.id.register_area})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.register_area:
                // The item listener is set again on every tap of the area, just before the popup
                // is shown.
                titlePopup.setItemOnClickListener(new RxPopupSingleView.OnItemOnClickListener() {
                    @Override
                    public void onItemClick(ActionItem item, int position) {
                        // Choosing the code that is already shown leaves the text unchanged.
                        if (titlePopup.getAction(position).mTitle.equals(listAdd.getText())) {

                        } else {
                            // Positions outside 0 to 2 are ignored rather than looked up.
                            if (position < 0 || position >= 3) {
                                return;
                            }
                            listAdd.setText(titlePopup.getAction(position).mTitle);

                        }
                    }
                });
                titlePopup.show(listAdd, Gravity.NO_GRAVITY);
                break;
            case R.id.register_getsms:
                // The text is trimmed, so a number made only of spaces counts as empty and no
                // server call is made.
                if (registerPhonenumber.getText().toString().trim().equals("")) {
                    Toast.makeText(mContext, "手机号不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    checktel();
                }
                break;
            case R.id.register_next:
                // register runs only once the permission result arrives as granted; a denial shows
                // a toast and submits nothing.
                rxPermissions
                        .request(Manifest.permission.READ_PHONE_STATE)
                        .subscribe(granted -> {
                            if (granted) {
                                register();
                            } else {
                                // Oups permission denied
                                Toast.makeText(mContext, "为了您的账号安全，请同意权限申请", Toast.LENGTH_SHORT).show();
                            }
                        });
                break;
        }
    }

    /**
     * Sends the registration form with the device id as token, and the two passwords must match.
     * If the permission check fails, nothing happens and no message is shown.
     */
    private void register() {

        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        String imei = "";
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            imei = telephonyManager.getDeviceId();
            if (registerPassword.getText().toString().equals(registerPasswordAgain.getText().toString())) {
                Map<String, String> map = new HashMap<>();
                map.put("telphone", registerPhonenumber.getText().toString());
                map.put("code", registerSmsnumber.getText().toString());
                map.put("password", registerPassword.getText().toString());
                map.put("token", imei);
                // On return code "00", the new loginuserId is passed to ChangeAppActivity as a
                // string; any other code shows the server's message.
                postHttpMessage(Content.BASEURL + "flbzpbase/api/user/initUser", map, InitUserBean.class, new RequestCallBack<InitUserBean>() {
                    @Override
                    public void requestSuccess(InitUserBean json) {
                        if (json.getReturnCode().equals("00")) {
                            Intent intent = new Intent(RegisterActivity.this, ChangeAppActivity.class);
                            intent.putExtra("loginuserId", "" + json.getData().getLoginuserId());
                            startActivity(intent);
                        } else {
                            Toast.makeText(mContext, json.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                });
            } else {
                Toast.makeText(mContext, "两次密码输入不一致", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Asks the server about the number first. Only a "00" reply goes on to request the SMS code,
     * so a rejected number never gets one.
     */
    private void checktel() {
        Map<String, String> map = new HashMap<>();
        map.put("telphone", registerPhonenumber.getText().toString());
        postHttpMessage(Content.BASEURL + "flbzpbase/api/user/checktel", map, CheckTelRegisterBean.class, new RequestCallBack<CheckTelRegisterBean>() {
            @Override
            public void requestSuccess(CheckTelRegisterBean json) {
                if (json.getReturnCode().equals("00")) {
                    getsms();
                } else {
                    Toast.makeText(mContext, json.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

        });
    }

    /**
     * True from the moment a code is requested until the countdown finishes, so repeat clicks send
     * nothing.
     */
    private boolean mIsWaiting;

    private void getsms() {
        if (!mIsWaiting) {

            mIsWaiting = true;
            // The button is locked and the timer started before the request is posted, so even a
            // failed send waits the full 60 seconds.
            registerGetsms.setEnabled(false);
            mTimer.start();
            Map<String, String> map = new HashMap<>();
            map.put("telphone", registerPhonenumber.getText().toString());
            map.put("incode", listAdd.getText().toString().trim());
            map.put("type", "0");
            map.put("openinstalluserid", bindData);
            postHttpMessage(Content.BASEURL + "flbzpbase/api/user/sendCode", map, GetSmsBean.class, new RequestCallBack<GetSmsBean>() {

                @Override
                public void requestSuccess(GetSmsBean json) {
                    if (json.getReturnCode().equals("00")) {
                        Toast.makeText(mContext, "发送成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mContext, json.getMsg() + "", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * Counts down 60 seconds in 1-second steps. Field initializers run at construction, so the
     * timer exists before any click can start it.
     */
    private CountDownTimer mTimer = new CountDownTimer(60 * 1000, 1000) {

        @Override
        public void onTick(long time) {
            // Shows whole seconds left by integer division; for example, 45300 ms left displays
            // "45".
            registerGetsms.setText(String.valueOf(time / 1000));
        }

        @Override
        public void onFinish() {
            // Clearing the flag and enabling the button lets the next getsms call go through.
            mIsWaiting = false;
            registerGetsms.setText("获取验证码");
            registerGetsms.setEnabled(true);
        }
    };
}
