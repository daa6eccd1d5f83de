/*
 * Phone-number login screen. The user picks a country code from a popup and types a number, and
 * the next button asks the server to send a verification code, then opens GetSmsActivity with the
 * number and code. Install data from OpenInstall is fetched asynchronously at start and attached
 * to that request. A text watcher re-checks the number on every edit and sets whether the next
 * button is enabled. The other two links either close this screen or open registration.
 */
package com.fenlero.tc.activity.login;

import android.content.Intent;
import android.support.v7.widget.AppCompatButton;
import android.text.Editable;
import android.text.TextWatcher;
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

import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;
import com.fenlero.tc.R;
import com.fenlero.tc.base.BaseActivity;
import com.fenlero.tc.base.Content;
import com.fenlero.tc.base.net.RequestCallBack;
import com.fenlero.tc.bean.GetSmsBean;
import com.fenlero.tc.utils.PhoneNumberUtils;
import com.vondear.rxtool.model.ActionItem;
import com.vondear.rxui.view.popupwindows.RxPopupSingleView;

import java.util.HashMap;
import java.util.Map;

/**
 * Description：此类描述的是: 手机号登陆界面
 */
public class PhoneLoginActivity extends BaseActivity {
    @BindView(R.id.phonelogin_area)
    TextView phoneloginarea;
    @BindView(R.id.phonelogin_res)
    TextView phoneloginRes;
    @BindView(R.id.phonelogin_numberlogin)
    TextView phoneloginNumberlogin;
    @BindView(R.id.phonelogin_phonearea)
    LinearLayout phoneloginPhonearea;
    @BindView(R.id.phonelogin_phonenumber)
    EditText phoneloginPhonenumber;
    @BindView(R.id.phonelogin_next)
    AppCompatButton phoneloginNext;
    private String incode = "";
    /**
     * Custom data from OpenInstall's install callback. It stays null until that callback runs and
     * is sent as "openinstalluserid".
     */
    private String bindData;
    private RxPopupSingleView titlePopup;

    @Override
    public int getLayoutId() {
        return R.layout.phone_login_activity;
    }

    @Override
    protected void createView() {
        // Requested before binding, since the callback touches only bindData and no views.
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
        ButterKnife.bind(this);

        //对输入的手机号进行判断
        TextWatcher mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //对登录界面下一步按钮是否有效设置
                phoneloginNext.setEnabled(PhoneNumberUtils.isPhoneNumber(phoneloginPhonenumber.getText().toString()));
            }
        };
        //为登录界面手机号输入栏添加监听
        phoneloginPhonenumber.addTextChangedListener(mTextWatcher);

        //创建popup对象
        titlePopup = new RxPopupSingleView(mContext, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, R.layout.popupwindow_definition_layout2);

        //给popuwindow添加item
        titlePopup.addAction(new ActionItem("+86"));
        // Two codes are offered. The chosen title becomes the area label text, which is later sent
        // as "incode".
        titlePopup.addAction(new ActionItem("+63"));
        //设置item内容的字体颜色
        titlePopup.setColorItemText(getResources().getColor(R.color.black));
        phoneloginPhonearea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //设置popupwindow点击时间
                titlePopup.setItemOnClickListener(new RxPopupSingleView.OnItemOnClickListener() {
                    @Override
                    public void onItemClick(ActionItem item, int position) {
                        //发送更新数据的操作
                        if (!titlePopup.getAction(position).mTitle.equals(phoneloginarea.getText()) &&
                                position >= 0 && position < 3) {
                            phoneloginarea.setText(titlePopup.getAction(position).mTitle);
                        }
                    }
                });
                titlePopup.show(phoneloginarea, Gravity.NO_GRAVITY);
            }
        });

        phoneloginNumberlogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //密码登录
                finish();
            }
        });
        phoneloginRes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //注册
                startActivity(new Intent(PhoneLoginActivity.this, RegisterActivity.class));
            }
        });

        phoneloginNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //在这里对网络请求短信验证进行连接
                Map<String, String> map = new HashMap<String, String>();
                // The number is sent as typed, while the area code is trimmed.
                map.put("telphone", phoneloginPhonenumber.getText().toString());
                map.put("incode", phoneloginarea.getText().toString().trim());
                map.put("type", "0");
                // Still null if the install callback has not fired by the time the user taps next.
                map.put("openinstalluserid", bindData);

                postHttpMessage(Content.BASEURL + "flbzpbase/api/user/sendCode", map, GetSmsBean.class, new RequestCallBack<GetSmsBean>() {
                    @Override
                    public void requestSuccess(GetSmsBean json) {

                        // "00" is success. The number and area code are passed on as extras, and
                        // the confirmation toast shows after the new screen is started. Any other
                        // code shows the server's message and keeps the user here.
                        if (json.getReturnCode().equals("00")) {
                            Intent intent = new Intent(PhoneLoginActivity.this, GetSmsActivity.class); //知道跳转的目标，和我们要启动的 activity 名称
                            intent.putExtra("loginNumber",phoneloginPhonenumber.getText().toString());//登录手机号码
                            intent.putExtra("loginArea",phoneloginarea.getText().toString());//登录国家地区号码
                            startActivity(intent);//跳转并启动一个新的 activity
                            Toast.makeText(mContext, "发送成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext, "" + json.getMsg(), Toast.LENGTH_SHORT).show();
                        }

                    }

                });


            }
        });


    }
}
