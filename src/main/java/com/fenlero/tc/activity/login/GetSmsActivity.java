/*
 * Drives the second step of SMS login: it shows which phone the code went to, runs a 60-second
 * resend countdown, and on the next button checks the entered code and then logs in. The phone
 * number and area code arrive as intent extras in createView, and an OpenInstall install callback
 * may fill bindData, which the resend request sends along. The next button first requests
 * READ_PHONE_STATE, then checkcode posts the code. Only a "00" return leads to login, which sends
 * the device ID, stores the returned user IDs in preferences and routes by apptype to the
 * job-seeker, employer or app-choice screen.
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
import android.view.View;
import android.widget.ImageView;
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
import com.fenlero.tc.activity.MainActivity;
import com.fenlero.tc.base.BaseActivity;
import com.fenlero.tc.base.net.RequestCallBack;
import com.fenlero.tc.bean.CheckCodeBean;
import com.fenlero.tc.bean.GetSmsBean;
import com.fenlero.tc.bean.MsguserLoginBean;
import com.fenlero.tc.ui.view.VerifyEditText;
import com.fenlero.tc.utils.PreferenceUtils;
import com.fenlero.zdw.ui.activity.MainEmployerActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.HashMap;
import java.util.Map;

public class GetSmsActivity extends BaseActivity {

    @BindView(R.id.getsms_back)
    ImageView getsmsBack;
    @BindView(R.id.getsms_phone)
    TextView getsmsPhone;
    @BindView(R.id.getsms_edit)
    VerifyEditText getsmsEdit;
    @BindView(R.id.getsms_send)
    TextView getsmsSend;
    @BindView(R.id.getsms_next)
    LinearLayout getsmsNext;

    /**
     * Phone number from the "loginNumber" extra; reused as "telphone" in all three requests and
     * must be at least four characters for the hint text in createView.
     */
    private String loginNumber;
    /**
     * Install data from OpenInstall; stays null until that callback runs, so getsms swaps null for
     * an empty string before sending it.
     */
    private String bindData;
    /**
     * Area code from the "loginArea" extra, sent only with the resend request as "incode".
     */
    private String loginArea;

    @Override
    public int getLayoutId() {
        return R.layout.getsms_activity;
    }

    /**
     * Asks for READ_PHONE_STATE when next is tapped, so login can read the device ID.
     */
    private RxPermissions rxPermissions;
    @BindView(R.id.tishi)
    LinearLayout tishi;

    @Override
    protected void createView() {
        // Binding must come first because the getsmsPhone.setText call below and the timer use the
        // bound views.
        ButterKnife.bind(this);
        rxPermissions = new RxPermissions(this);
        loginNumber = getIntent().getStringExtra("loginNumber");
        loginArea = getIntent().getStringExtra("loginArea");
        // The result arrives asynchronously, so a resend tapped before it returns sends an empty
        // openinstalluserid.
        OpenInstall.getInstall(new AppInstallAdapter() {
            @Override
            public void onInstall(AppData appData) {
                appData.getChannel();
                bindData = appData.getData();
                Log.d("OpenInstall", "getInstall : installData = " + appData.toString());
            }
        });
        // Shows only the last four digits, e.g. "13800001234" gives "1234".
        getsmsPhone.setText("已向您的手机" + loginNumber.substring(loginNumber.length() - 4, loginNumber
                .length()) + "发送验证码");
        // Starts the countdown at once, on the assumption that the previous screen already sent a
        // code.
        timeout();
    }

    /**
     * 重新发送验证码
     */
    private void timeout() {
        // Counts 60 s in 1 s ticks; the send button stays disabled and shows the seconds left,
        // e.g. "已发送(59)", then turns back on with a resend label.
        new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                getsmsSend.setEnabled(false);
                getsmsSend.setText("已发送(" + millisUntilFinished / 1000 + ")");
            }

            @Override
            public void onFinish() {
                getsmsSend.setEnabled(true);
                getsmsSend.setText("重新获取验证码");
            }
        }.start();
    }

    /**
     * 发送验证码
     */
    private void getsms(String event) {
        // The request map must not hold null, so missing install data is sent as an empty string.
        if (bindData == null) {
            bindData = "";
        }
        Map<String, String> map = new HashMap<>();
        map.put("telphone", loginNumber);
        map.put("incode", loginArea);
        // Same request as the previous screen's send, with type fixed at "0".
        map.put("type", "0");
        map.put("openinstalluserid", bindData);
        postHttpMessage(Content.BASEURL + "flbzpbase/api/user/sendCode", map, GetSmsBean.class,
                new RequestCallBack<GetSmsBean>() {
                    @Override
                    public void requestSuccess(GetSmsBean json) {
                        // "00" is the success code in every response here; only then does the
                        // countdown restart, which re-disables the button.
                        if (json.getReturnCode().equals("00")) {
                            Toast.makeText(mContext, "发送成功", Toast.LENGTH_SHORT).show();
                            timeout();
                        } else {
                            Toast.makeText(mContext, "" + json.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 判断验证码
     */
    private void checkcode() {
        // Checks the typed code against the server before logging in; the "" + prefix turns a null
        // getContent() into the text "null" rather than failing.
        Map map = new HashMap<>();
        map.put("telphone", loginNumber);
        map.put("code", "" + getsmsEdit.getContent());
        postHttpMessage(Content.BASEURL + "flbzpbase/api/user/checkCode", map, CheckCodeBean.class,
                new RequestCallBack<CheckCodeBean>() {
                    @Override
                    public void requestSuccess(CheckCodeBean json) {
                        if (json.getReturnCode().equals("00")) {
                            // Login is only reached after the server accepts the code.
                            login();
                        } else {
                            Toast.makeText(mContext, "" + json.getMsg(), Toast
                                    .LENGTH_SHORT)
                                    .show();
                        }
                    }
                });
    }

    /**
     * 登录
     */
    private void login() {
        // Sends the phone, the same code and the device ID as "token", then stores the account
        // data and picks the next screen.
        TelephonyManager mTm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // Returns without any request or message when the permission is missing; onViewClicked
        // reaches here only after the permission was granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) !=
                PackageManager.PERMISSION_GRANTED) {
            return;
        }
        String imei = mTm.getDeviceId();
        Map map = new HashMap<>();
        map.put("telphone", loginNumber);
        map.put("code", "" + getsmsEdit.getContent());
        map.put("token", "" + imei);
        Log.e("telphoneerrornet", loginNumber);
        postHttpMessage(Content.BASEURL + "flbzpbase/api/user/msguserLogin", map, MsguserLoginBean.class,
                new RequestCallBack<MsguserLoginBean>() {
                    @Override
                    public void requestSuccess(MsguserLoginBean json) {
                        if (json.getReturnCode().equals("00")) {
                            Log.e("jsonnet", "" + json);
                            Toast.makeText(mContext, json.getMsg() + "登录成功", Toast.LENGTH_SHORT)
                                    .show();
                            // The two role IDs may be null and are stored as empty strings, while
                            // the phone and login ID are trimmed directly, so the response must
                            // contain them.
                            String zpuserid = json.getData().getZpuserid() == null ? "" : json.getData().getZpuserid().trim();
                            String usertelphone = "" + json.getData().getTelphone().trim();
                            String qzuserid = json.getData().getQzuserid() == null ? "" : json.getData().getQzuserid().trim();
                            String loginuserId = "" + json.getData().getLoginuserId().trim();
                            int isqzall = json.getData().getIsqzall();
                            int iszpall = json.getData().getIszpall();

                            // Saves both role IDs and both completeness flags before routing; the
                            // role branches below then clear the ID of the role not in use.
                            PreferenceUtils.setString(GetSmsActivity.this, "zpuserid", zpuserid);
                            PreferenceUtils.setString(GetSmsActivity.this, "usertelphone", usertelphone);
                            PreferenceUtils.setString(GetSmsActivity.this, "qzuserid", qzuserid);
                            PreferenceUtils.setString(GetSmsActivity.this, "loginuserId", loginuserId);
                            PreferenceUtils.setInt(GetSmsActivity.this, "Isqzall", isqzall);
                            PreferenceUtils.setInt(GetSmsActivity.this, "Iszpall", iszpall);

                            Log.e("zpuserid-------------", "" + zpuserid);
                            Log.e("usertelphone-----------", "" + usertelphone);
                            Log.e("qzuserid-------------", "" + qzuserid);
                            Log.e("loginuserId------------", "" + loginuserId);

                            int apptype = json.getData().getApptype();
                            PreferenceUtils.setInt(mContext, "apptype", apptype);
                            // apptype 0 goes to the job-seeker side, 1 to the employer side, 2 to
                            // a screen for choosing between them; any other value only stores the
                            // preferences and stays here.
                            switch (apptype) {
                                case 0:
                                    // Job-seeker mode clears the employer ID; with isqzall 0 the
                                    // profile form opens and this screen stays on the back stack,
                                    // otherwise the main screen opens and this one closes.
                                    PreferenceUtils.setString(mContext, "zpuserid", "");
                                    if (isqzall == 0) {
                                        Intent intent = new Intent(mContext, AddUserInfoActivity
                                                .class);
                                        startActivity(intent);
                                    } else {
                                        Intent intentqz = new Intent(mContext,
                                                MainActivity.class);
                                        startActivity(intentqz);
                                        finish();
                                    }
                                    break;
                                case 1:
                                    // Employer mode clears the job-seeker ID and always opens the
                                    // employer main screen, closing this one only when iszpall is
                                    // not 0.
                                    PreferenceUtils.setString(mContext, "qzuserid", "");
                                    if (iszpall == 0) {
                                        MainEmployerActivity.start(mContext);
                                    } else {
                                        MainEmployerActivity.start(mContext);
                                        finish();
                                    }
                                    break;
                                // Passes loginuserId on and keeps this screen open underneath.
                                case 2:
                                    Intent intentchange = new Intent(mContext, ChangeAppActivity
                                            .class);
                                    intentchange.putExtra("loginuserId", loginuserId);
                                    startActivity(intentchange);
                                    break;
                            }

                        } else {
                            Toast.makeText(mContext, "" + json.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Receives clicks for the four ids listed here; getsms_edit has no listener, so its case is
     * never reached.
     */
    @OnClick({R.id.getsms_phone, R.id.getsms_next, R.id.getsms_back, R.id.getsms_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.getsms_back:
                finish();
                break;
            case R.id.getsms_phone:
                break;
            case R.id.getsms_edit:
                break;
            case R.id.getsms_send:
                getsms("mobilelogin_detion");
                break;
            case R.id.getsms_next:
                // Permission is requested on each tap; the code check runs only when it is
                // granted, otherwise a toast asks the user to allow it.
                rxPermissions.request(Manifest.permission.READ_PHONE_STATE).subscribe(granted -> {
                    if (granted) {
                        checkcode();
                    } else {
                        Toast.makeText(mContext, "为了您的账号安全，请同意权限申请", Toast.LENGTH_SHORT)
                                .show();
                    }
                });
                break;
        }
    }
}
