/*
 * Lets a signed-in user pick the job-seeker role ("0") or the employer role ("1"), or log out.
 * find posts the choice together with the loginuserId from the starting intent, copies the
 * server's role data into preferences, then opens the matching screen. Logging out is handed to
 * SettingActivity.logout.
 */
package com.fenlero.tc.activity.login;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlero.tc.R;
import com.fenlero.tc.activity.MainActivity;
import com.fenlero.tc.activity.mine.SettingActivity;
import com.fenlero.tc.base.BaseActivity;
import com.fenlero.tc.base.Content;
import com.fenlero.tc.base.net.RequestCallBack;
import com.fenlero.tc.bean.ChangeAppBean;
import com.fenlero.tc.utils.PreferenceUtils;
import com.fenlero.zdw.ui.activity.MainEmployerActivity;

import java.util.HashMap;
import java.util.Map;

public class ChangeAppActivity extends BaseActivity {

    @BindView(R.id.changeapp_findjobbutton)
    RelativeLayout changeappFindjobbutton;
    @BindView(R.id.changeapp_findpersonbutton)
    RelativeLayout changeappFindpersonbutton;
    @BindView(R.id.changeapp_outlogin)
    RelativeLayout changeappOutlogin;
    private String loginuserId;

    @Override
    public int getLayoutId() {
        return R.layout.changeapp_activity;
    }


    @Override
    protected void createView() {
        ButterKnife.bind(this);
        // String concatenation turns a missing extra into the text "null", so loginuserId is never
        // a null reference.
        loginuserId = "" + getIntent().getStringExtra("loginuserId");
    }

    @OnClick({R.id.changeapp_findjobbutton, R.id.changeapp_findpersonbutton, R.id.changeapp_outlogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.changeapp_findjobbutton:
                find("0");
                break;
            case R.id.changeapp_findpersonbutton:
                find("1");
                break;
            case R.id.changeapp_outlogin:
                SettingActivity.logout(mContext);
                break;
            default:
        }
    }

    /**
     * apptype is final so that the callback can read it when the response arrives.
     */
    private void find(final String apptype) {
        Map<String, String> params = new HashMap<>();
        params.put("loginuserId",loginuserId);
        params.put("apptype",apptype);
        postHttpMessage(Content.BASEURL + "flbzpbase/api/user/changeAPP", params, ChangeAppBean.class,
                new RequestCallBack<ChangeAppBean>() {
                    @Override
                    public void requestSuccess(ChangeAppBean json) {
                        if (json.getReturnCode().equals("00")) {
                            // All six values are stored from the response before any screen is
                            // opened.
                            PreferenceUtils.setInt(ChangeAppActivity.this, "apptype", json.getData().getApptype());
                            PreferenceUtils.setInt(ChangeAppActivity.this, "Isqzall", json.getData().getIsqzall());
                            PreferenceUtils.setInt(ChangeAppActivity.this, "Iszpall", json.getData().getIszpall());
                            PreferenceUtils.setString(ChangeAppActivity.this, "qzuserid", json.getData().getQzuserid());
                            PreferenceUtils.setString(ChangeAppActivity.this, "zpuserid", json.getData().getZpuserid());
                            PreferenceUtils.setString(ChangeAppActivity.this, "loginuserId", json.getData().getLoginuserId());
                            // For the job-seeker role, the employer id is blanked, overwriting the
                            // value just stored, and Isqzall picks the target: 0 opens
                            // AddUserInfoActivity, and any other value opens MainActivity.
                            if (apptype.equals("0")){
                                    if (json.getData().getIsqzall() == 0){
                                        PreferenceUtils.setString(mContext, "zpuserid","");
                                        Intent intent = new Intent(ChangeAppActivity.this, AddUserInfoActivity.class);
                                        startActivity(intent);
                                    }else{
                                        PreferenceUtils.setString(mContext, "zpuserid","");
                                        Intent intent = new Intent(ChangeAppActivity.this, MainActivity.class);
                                        startActivity(intent);
                                    }
                            }else{
                                // For the employer role, the job-seeker id is blanked instead,
                                // after it was stored above.
                                PreferenceUtils.setString(mContext, "qzuserid","");
                                MainEmployerActivity.start(mContext);
                            }
                        } else {
                            // Any code other than "00" shows the server message, and the user
                            // stays on this screen.
                            Toast.makeText(mContext, json.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

}
