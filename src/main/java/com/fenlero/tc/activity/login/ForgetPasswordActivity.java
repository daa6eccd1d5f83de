/*
 * Resets a forgotten password using an SMS code. The user picks an area code from a popup and
 * requests a code through getsms, which locks the button for sixty seconds using mTimer.
 * changePassword then posts the phone number, new password and code, once both password fields
 * match. bindData comes from the OpenInstall install callback and is sent with the code request,
 * and the timer is cancelled in onDestroy.
 */
package com.fenlero.tc.activity.login;

import com.fenlero.tc.base.Content;
import android.os.CountDownTimer;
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
import com.fenlero.tc.bean.ChangePasswordBean;
import com.fenlero.tc.bean.GetSmsBean;
import com.vondear.rxtool.model.ActionItem;
import com.vondear.rxui.view.popupwindows.RxPopupSingleView;

import java.util.HashMap;
import java.util.Map;

public class ForgetPasswordActivity extends BaseActivity {
    @BindView(R.id.forget_area)
    LinearLayout forgetArea;
    @BindView(R.id.list_add)
    TextView listAdd;
    @BindView(R.id.forget_phonenumber)
    EditText forgetPhonenumber;
    @BindView(R.id.forget_getsms)
    TextView forgetGetsms;
    @BindView(R.id.forget_smsnumber)
    EditText forgetSmsnumber;
    @BindView(R.id.forget_password)
    EditText forgetPassword;
    @BindView(R.id.forget_password_again)
    EditText forgetPasswordAgain;
    @BindView(R.id.forget_next)
    LinearLayout forgetNext;
    private RxPopupSingleView titlePopup;
    private String bindData;
    private boolean mIsWaiting;

    @Override
    public int getLayoutId() {
        return R.layout.forgetpassword_activity;
    }


    @Override
    protected void createView() {
        ButterKnife.bind(this);
        // The callback fills bindData asynchronously, so a code request made before it runs sends
        // bindData as null.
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

        titlePopup = new RxPopupSingleView(mContext, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, R.layout.popupwindow_definition_layout2);
        // Two entries are added, so the valid positions are 0 and 1.
        titlePopup.addAction(new ActionItem("+86"));
        titlePopup.addAction(new ActionItem("+63"));
        titlePopup.setColorItemText(getResources().getColor(R.color.black));
    }

    @OnClick({R.id.forget_area, R.id.forget_getsms, R.id.forget_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.forget_area:
                // The item listener is set again on every tap of the area row, before the popup
                // shows. It changes listAdd only when a different code is chosen and the position
                // is in range.
                titlePopup.setItemOnClickListener(new RxPopupSingleView.OnItemOnClickListener() {
                    @Override
                    public void onItemClick(ActionItem item, int position) {
                        if (!titlePopup.getAction(position).mTitle.equals(listAdd.getText())
                                && position >= 0 && position < 3) {
                            listAdd.setText(titlePopup.getAction(position).mTitle);
                        }
                    }
                });
                titlePopup.show(listAdd, Gravity.NO_GRAVITY);
                break;
            case R.id.forget_getsms:
                // Only emptiness of the phone number is checked before requesting a code.
                if (forgetPhonenumber.getText().toString().trim().equals("")) {
                    Toast.makeText(mContext, "手机号不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    getsms();
                }
                break;
            case R.id.forget_next:
                changePassword();
                break;
            default:
        }
    }

    private void changePassword() {
        // Only the two password fields are compared, so two empty fields count as a match. The
        // phone number and code are sent untrimmed.
        if (forgetPassword.getText().toString().equals(forgetPasswordAgain.getText().toString())) {
            Map<String, String> params = new HashMap<>();
            params.put("telphone", forgetPhonenumber.getText().toString());
            params.put("password", forgetPassword.getText().toString());
            params.put("code", forgetSmsnumber.getText().toString());
            postHttpMessage(Content.BASEURL + "flbzpbase/api/user/changePassword", params, ChangePasswordBean.class,
                    new RequestCallBack<ChangePasswordBean>() {
                        @Override
                        public void requestSuccess(ChangePasswordBean json) {
                            // On "00" the server message is shown with a success suffix and the
                            // screen closes. Otherwise only the message is shown, and the form
                            // stays filled.
                            if (json.getReturnCode().equals("00")) {
                                Toast.makeText(mContext, json.getMsg() + "修改密码成功", Toast.LENGTH_SHORT).show();
                                ForgetPasswordActivity.this.finish();
                            } else {
                                Toast.makeText(mContext, json.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } else {
            Toast.makeText(mContext, "两次密码输入不一致", Toast.LENGTH_SHORT).show();
        }
    }

    private void getsms() {
        // mIsWaiting blocks repeat requests until the timer finishes. The flag is set and the
        // button disabled before the request is sent, so the countdown runs whatever the response.
        if (!mIsWaiting) {
            mIsWaiting = true;
            forgetGetsms.setEnabled(false);
            mTimer.start();
            Map<String, String> params = new HashMap<>();
            params.put("telphone", forgetPhonenumber.getText().toString());
            // incode is the area code currently shown in listAdd, for example "+86".
            params.put("incode", listAdd.getText().toString().trim());
            params.put("type", "0");
            // The fixed type "0" is sent with every code request from this screen.
            // openinstalluserid carries bindData, which is null until the install callback has
            // run.
            params.put("openinstalluserid", bindData);
            postHttpMessage(Content.BASEURL + "flbzpbase/api/user/sendCode", params, GetSmsBean.class,
                    new RequestCallBack<GetSmsBean>() {
                        @Override
                        public void requestSuccess(GetSmsBean json) {
                            if (json.getReturnCode().equals("00")) {
                                Toast.makeText(mContext, "发送成功", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(mContext, "" + json.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    }

    /**
     * The timer runs 1 * 60 * 1000 = 60000 ms in total, with a tick every 1000 ms. It is created
     * with the activity, so the same timer is restarted for each code request.
     */
    private CountDownTimer mTimer = new CountDownTimer(1 * 60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds left, rounded down: 59500 ms shows 59.
            forgetGetsms.setText(String.valueOf(millisUntilFinished / 1000));
        }


        @Override
        public void onFinish() {
            // Clearing the flag and re-enabling the button together allow the next request.
            mIsWaiting = false;
            forgetGetsms.setText("获取验证码");
            forgetGetsms.setEnabled(true);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks and onFinish from touching the views after the activity
        // is destroyed.
        mTimer.cancel();
    }
}
