/*
 * Login screen that takes a phone number and password, asks for the phone-state permission when
 * login is tapped, and posts the credentials with the device id to the user login endpoint. On a
 * success code, the returned ids and flags are saved to preferences and apptype picks the next
 * screen: AddUserInfoActivity or MainActivity, MainEmployerActivity, or ChangeAppActivity. Other
 * taps open the register, SMS login or forgot-password screens, show an area-code popup that fills
 * listAdd, or show OpenInstall install data in a toast. The click handlers rely on rxPermissions
 * and titlePopup, which are built in createView.
 */
package com.fenlero.tc.activity;

import com.fenlero.tc.base.Content;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;
import com.fenlero.tc.R;
import com.fenlero.tc.activity.login.AddUserInfoActivity;
import com.fenlero.tc.activity.login.ChangeAppActivity;
import com.fenlero.tc.activity.login.ForgetPasswordActivity;
import com.fenlero.tc.activity.login.PhoneLoginActivity;
import com.fenlero.tc.activity.login.RegisterActivity;
import com.fenlero.tc.base.BaseActivity;
import com.fenlero.tc.base.net.RequestCallBack;
import com.fenlero.tc.bean.UserLoginBean;
import com.fenlero.tc.utils.PreferenceUtils;
import com.fenlero.zdw.ui.activity.MainEmployerActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.vondear.rxtool.model.ActionItem;
import com.vondear.rxui.view.popupwindows.RxPopupSingleView;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity {


    private static final String KICK_OUT="KICK_OUT";
    @BindView(R.id.list_add)
    TextView listAdd;
    @BindView(R.id.quhao)
    LinearLayout quhao;
    @BindView(R.id.shurutext)
    TextView shurutext;
    @BindView(R.id.tishi)
    LinearLayout tishi;
    @BindView(R.id.xieyi)
    RelativeLayout xieyi;
    @BindView(R.id.username)
    EditText username;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.login_forgetpassword)
    TextView forgetpassword;
    @BindView(R.id.login_smslogin)
    TextView smslogin;
    @BindView(R.id.login_res)
    TextView register;
    @BindView(R.id.login)
    LinearLayout login;
    Boolean loginselect = false;
//    提升权限
    private RxPermissions rxPermissions;
//    页面权限

    private final int BASIC_PERMISSION_REQUEST_CODE = 110;
    /**
     * Self reference; login() uses it only to read the TELEPHONY_SERVICE constant.
     */
    private LoginActivity reLoginActivity = this;
    /**
     * Area-code chooser built in createView; its item listener reads titles back by position.
     */
    private RxPopupSingleView titlePopup;

    @Override
    public int getLayoutId() {
        return R.layout.login_activity;
    }

    @Override
    protected void createView() {
        // Created here so that the login click can request READ_PHONE_STATE through it.
        rxPermissions = new RxPermissions(this);
        titlePopup = new RxPopupSingleView(mContext, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,R.layout.popupwindow_definition_layout2);
        // Item order sets the positions the listener reads: position 0 is +86 and position 1 is
        // +63.
        titlePopup.addAction(new ActionItem("+86"));
        titlePopup.addAction(new ActionItem("+63"));
        titlePopup.setColorItemText(getResources().getColor(R.color.black));
    }

    /**
     * One handler for every listed view, chosen by view id; views not listed here never reach it.
     */
    @OnClick({R.id.shurutext, R.id.login, R.id.list_add, R.id.login_res, R.id.login_smslogin, R.id.login_forgetpassword, R.id.quhao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shurutext:
                // Asks OpenInstall for the data bound to this install and shows the custom data
                // string in a toast; the "" + prefix turns a null payload into the text null.
                OpenInstall.getInstall(new AppInstallAdapter() {
                    @Override
                    public void onInstall(AppData appData) {
                        //获取渠道数据
                        appData.getChannel();
                        //获取自定义数据
                        String bindData = appData.getData();
                        Log.d("OpenInstall", "getInstall : installData = " + appData.toString());
                        Toast.makeText(mContext,  ""+bindData, Toast.LENGTH_SHORT).show();
                    }
                });
                break;

            case R.id.login:
                // Login runs only when the permission result is granted; otherwise a toast asks
                // the user to allow the request and nothing is sent.
                rxPermissions.request(Manifest.permission.READ_PHONE_STATE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {

                        if (granted) {
                            login();
                            
                        } else {
                            Toast.makeText(mContext, "为了您的账号安全，请同意权限申请", Toast.LENGTH_SHORT).show();
                        }

                    }
                });

                break;
            case R.id.login_res:
                newActivity(RegisterActivity.class);

                break;
            case R.id.login_smslogin:
                newActivity(PhoneLoginActivity.class);
                break;
            case R.id.login_forgetpassword:
                newActivity(ForgetPasswordActivity.class);

                break;
            case R.id.quhao:
                // The item listener is set again on every tap, just before the popup is shown
                // anchored to listAdd; a pick copies that item's title into listAdd.
                titlePopup.setItemOnClickListener(new RxPopupSingleView.OnItemOnClickListener() {
                    @Override
                    public void onItemClick(ActionItem item, int position) {

                        if (!titlePopup.getAction(position).mTitle.equals(listAdd.getText())) {
                            if (position>=0 && position<3){
                                listAdd.setText(titlePopup.getAction(position).mTitle);
                            }
                        }
                    }
                });
                titlePopup.show(listAdd, Gravity.NO_GRAVITY);
                break;
        }
    }
    /**
     * Reads the device id and posts phone, password and that id as form fields; on the reply it
     * stores session data and routes by apptype. The permission check repeats the caller's check,
     * and no request is made when it fails.
     */
    private void login() {


        //创建一个TelephonyManager对象
        TelephonyManager tm = (TelephonyManager) getSystemService(reLoginActivity.TELEPHONY_SERVICE);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            //获取device id返回imei
            String imei=tm.getDeviceId();


            Map<String, String> map = new HashMap<>();
            map.put("telphone", username.getText().toString());
            map.put("password", password.getText().toString());
            map.put("token", imei);
            String url = Content.BASEURL + "flbzpbase/api/user/userLogin";
            // The reply is parsed into UserLoginBean and handed to requestSuccess, which is the
            // only callback handled here.
            postHttpMessage(url, map, UserLoginBean.class, new RequestCallBack<UserLoginBean>() {
                @Override
                public void requestSuccess(UserLoginBean json) {
                    // A returnCode of "00" counts as success; any other code only shows the
                    // server's message.
                    if (json.getReturnCode().equals("00")) {
                        Toast.makeText(mContext, json.getMsg()+"登录成功", Toast.LENGTH_SHORT).show();


                        // The two role ids may be null and then become empty strings. telphone and
                        // loginuserId are trimmed without a null check, so a successful reply must
                        // contain them.
                        String zpuserid=json.getData().getZpuserid() == null ? "" : json.getData().getZpuserid().trim();
                        String usertelphone=""+json.getData().getTelphone().trim();
                        String qzuserid=json.getData().getQzuserid() == null ? "" : json.getData().getQzuserid().trim();
                        String loginuserId=""+json.getData().getLoginuserId().trim();
                        // isqzall and iszpall are saved so that SplashActivity can route the next
                        // launch without a new login.
                        int isqzall=json.getData().getIsqzall();
                        int iszpall=json.getData().getIszpall();
                        PreferenceUtils.setString(LoginActivity.this, "zpuserid",zpuserid );
                        PreferenceUtils.setString(LoginActivity.this, "usertelphone",usertelphone );
                        PreferenceUtils.setString(LoginActivity.this, "qzuserid",qzuserid );
                        PreferenceUtils.setString(LoginActivity.this, "loginuserId",loginuserId );
                        PreferenceUtils.setInt(LoginActivity.this, "Isqzall",isqzall );
                        PreferenceUtils.setInt(LoginActivity.this, "Iszpall",iszpall );
                        Log.e("zpuserid-------------",""+zpuserid);
                        Log.e("usertelphone-----------",""+usertelphone);
                        Log.e("qzuserid-------------",""+qzuserid);
                        Log.e("loginuserId------------",""+loginuserId);

                        // apptype 0 blanks zpuserid and apptype 1 blanks qzuserid, leaving one
                        // role id stored, which is the state SplashActivity checks on the next
                        // start; apptype 2 keeps both ids as returned. Example: apptype 0 with
                        // isqzall 0 opens AddUserInfoActivity and keeps this screen in the back
                        // stack, while isqzall 1 opens MainActivity and finishes this screen.
                        int apptype =json.getData().getApptype();
                        PreferenceUtils.setInt(mContext, "apptype",apptype );
                        switch (apptype) {
                            case 0:
                                PreferenceUtils.setString(mContext, "zpuserid", "");

                                if (isqzall==0) {
                                    Intent intent = new Intent(mContext, AddUserInfoActivity.class);
                                    startActivity(intent);
                                } else {
                                    Intent intentqz = new Intent(mContext, MainActivity.class);
                                    startActivity(intentqz);
                                    finish();
                                }
                                break;
                            case 1:
                                PreferenceUtils.setString(mContext, "qzuserid", "");

                                // Both branches start MainEmployerActivity; only a nonzero iszpall
                                // also finishes this screen.
                                if (iszpall==0) {
                                    MainEmployerActivity.start(mContext);

                                    } else {MainEmployerActivity.start(mContext);
                                    finish();
                                }
                                break;
                            case 2:
                               //跳页

                                Intent intentchange = new Intent(mContext, ChangeAppActivity.class);
                                intentchange.putExtra("loginuserId", loginuserId);
                                startActivity(intentchange);

                                break;
                        }

                    } else {
                        // A failed login keeps the user on this screen with the server message.
                        Toast.makeText(mContext, json.getMsg(), Toast.LENGTH_SHORT).show();

                    }

                }
            });
        }
    }

}
