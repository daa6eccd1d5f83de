/*
 * Application subclass that, at process start, stores itself in a static field for global context
 * access and hands that context to MyToast. It then initializes the IM manager, the Baidu map SDK
 * and the OpenInstall SDK.
 */
package com.fenlero.tc;

import android.app.Application;
import android.content.Context;

import com.baidu.mapapi.SDKInitializer;
import com.fm.openinstall.OpenInstall;
import com.hyphenate.chatuidemo.ImManager;
import com.caltavik.basic.utils.common.MyToast;

/**
 *application
 */
public class MyAppliction  extends Application {
    /**
     * Set only in onCreate, so getContext and getApplication return null until the application has
     * been created.
     */
    private static MyAppliction mContext;

    public static Context getContext()
    {
        return mContext;
    }
    public static MyAppliction getApplication() {
        return mContext;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        mContext=this;
        MyToast.context=mContext;
        /*im初始化*/
        ImManager.init(this);
        /**百度地图定位初始化*/
        SDKInitializer.initialize(this);
        /**openinstall SDK初始化*/
        OpenInstall.init(this);
    }

}
