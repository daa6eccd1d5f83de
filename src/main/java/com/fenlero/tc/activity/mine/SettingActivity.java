/*
 * Settings screen: the back view finishes, and the log-out view opens a confirm dialog that calls
 * the static logout. logout clears both stored user ids and resets the identity type and two
 * profile-completion flags in preferences. It then starts LoginActivity as the root of a new task.
 * The dialog is created once in createView and set up again on each log-out tap.
 */
package com.fenlero.tc.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlero.tc.R;
import com.fenlero.tc.activity.LoginActivity;
import com.fenlero.tc.base.BaseActivity;
import com.fenlero.tc.utils.PreferenceUtils;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;

/**
 * Description: 设置界面
 */

public class SettingActivity extends BaseActivity {
    @BindView(R.id.setting_back)
    ImageView settingBack;//返回
    @BindView(R.id.setting_huancun_click)
    RelativeLayout settingHuancunClick;//清除缓存
    @BindView(R.id.setting_aboutus)
    RelativeLayout settingAboutus;//关于我们
    @BindView(R.id.setting_unlogin)
    TextView settingUnlogin;//退出登录
    private RxDialogSureCancel dialogback;
    @Override
    public int getLayoutId() {
        return R.layout.setting_activity;
    }

    @Override
    protected void createView() {
        dialogback = new RxDialogSureCancel(this);
    }


    @OnClick({R.id.setting_back, R.id.setting_huancun_click, R.id.setting_aboutus, R.id.setting_unlogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setting_back://返回
                finish();
                break;
            case R.id.setting_huancun_click:

                break;
            case R.id.setting_aboutus:

                break;
            case R.id.setting_unlogin://退出登录
                // The cancel button is labelled confirm and triggers logout; the sure button is
                // labelled cancel and only dismisses the dialog.
                dialogback.setCancel("确定");
                dialogback.setSure("取消");
                dialogback.getCancelView().setTextColor(getResources().getColor(R.color.tabon));
                dialogback.getTitleView().setVisibility(View.GONE);
                dialogback.setContent("确定退出登录？");
                dialogback.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogback.dismiss();
                        logout(mContext);
                    }
                });
                dialogback.setSureListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogback.dismiss();
                    }
                });
                dialogback.show();
                break;
        }

    }

    /** 退出登录: also ChangeAppActivity's. */
    public static void logout(Context mContext) {
        // The reset values written here are an empty string for both user ids and -1 for the three
        // ints.
        PreferenceUtils.setString(mContext, "qzuserid", "");
        PreferenceUtils.setString(mContext, "zpuserid", "");
        PreferenceUtils.setInt(mContext, "apptype", -1);//重置该参数 身份类型
        PreferenceUtils.setInt(mContext, "Isqzall", -1);//求职完善信息跳转参数
        PreferenceUtils.setInt(mContext, "Iszpall", -1);//招聘完善信息的跳转参数
        Intent intent = new Intent(mContext, LoginActivity.class);
        // CLEAR_TASK together with NEW_TASK removes the task's existing activities, so pressing
        // back on the login screen cannot return to logged-in screens. NEW_TASK also lets a
        // non-activity Context start it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
}
