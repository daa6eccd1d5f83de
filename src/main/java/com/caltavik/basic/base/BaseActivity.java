/*
 * Base activity that sets up the window the same way for each subclass and leaves it to supply a
 * layout id and an optional initData hook. onCreate hides the title, keeps the soft keyboard
 * hidden at start, shows a toast when no network is found, locks portrait, keeps the screen on,
 * and makes the status bar transparent unless a subclass returns false from
 * isStatusBarTranSParent. Only then is the layout set and initData run, so initData can look up
 * views.
 */
package com.caltavik.basic.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.caltavik.basic.utils.common.MyToast;
import com.caltavik.basic.utils.common.PhoneStateUtils;
import com.caltavik.basic.utils.common.UIUtils;

/**
 * Description: Activity基类
 * <p>
 */
public abstract class BaseActivity extends AppCompatActivity {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature has to run before setContentView, because Android requires window
        // features to be set first; moving it after setContentView would throw.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // The result is not used here: with no network the toast shows and creation carries on.
        checkNetworked();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); //禁止横屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//保持屏幕常亮，禁止锁屏
        //让状态栏透明
        if (isStatusBarTranSParent()) {
            UIUtils.setTransparentForWindow(getWindow(), false);
        }
        setContentView(setLayoutId());
        initData();
    }

    public void initData() {

    }

    /**
     * 判断网络，没有网络给与提示
     *
     * @return 是否有可用网络
     */
    protected boolean checkNetworked() {
        if (!PhoneStateUtils.checkNetwork(this)) {
            MyToast.show(getApplicationContext(), "手机无可用网络！");
            return false;
        }
        return true;
    }

    //添加fragment
    public void show(int content, Fragment frag) {
        FragmentManager fm;
        fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Replace removes whatever fragment sits in the container with id content before frag is
        // added.
        transaction.replace(content, frag);
        transaction.commitAllowingStateLoss();///允许在保存状态后提交，防止崩溃
    }

    @Override
    public void onBackPressed() {
        if (!isFinishing()) {
            super.onBackPressed();
        }
    }

    protected boolean isStatusBarDark() {return false; }
    protected boolean isStatusBarTranSParent() {return true; }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            super.onSaveInstanceState(outState);
        }
    }

    public abstract int setLayoutId();
}
