/*
 * Permission and settings helpers: they request any runtime permissions still missing for an
 * Activity or a Fragment, check whether GPS and notifications are on, and open the app's settings
 * screen. The two request methods build the same list and request code. They return the
 * permissions that were not yet granted, so the caller can match them against the result callback.
 */
package com.caltavik.basic.utils.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.NotificationManagerCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     描述    : 安卓权限相关工具类
 * </pre>
 */
public class CheckPermissionUtil {


    /**
     * 该方法为Activity申请权限的方法,返回需要申请的权限.
     *
     * @param activity    activity
     * @param permissions 需要获得的权限.
     */
    public static List<String> requestPermissions(Activity activity, List<String> permissions) {
        List<String> permissionsNeedRequest = new ArrayList<>();
        // Below Android M, permissions are granted at install, so the list stays empty and nothing
        // is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int requestCode = 0x000;
            for (String permission : permissions) {
                if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    int value = 1;
                    // Each missing permission sets the next bit, so three missing permissions give
                    // bits 1, 2 and 4, and a request code of 7.
                    value = value << permissionsNeedRequest.size();
                    requestCode |= value;
                    permissionsNeedRequest.add(permission);
                }
            }
            // The code is above zero exactly when at least one permission was added, so a request
            // goes out only when something is missing.
            if (requestCode > 0) {
                String[] permission = new String[permissionsNeedRequest.size()];
                activity.requestPermissions(permissionsNeedRequest.toArray(permission), requestCode);
            }
        }
        return permissionsNeedRequest;
    }


    /**
     * 该方法为Fragment申请权限的方法,返回需要申请的权限.
     *
     * @param fragment    fragment
     * @param permissions 需要获得的权限.
     */
    public static List<String> requestPermissions(Fragment fragment, List<String> permissions) {
        List<String> permissionsNeedRequest = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int requestCode = 0x000;
            for (String permission : permissions) {
                // getContext() is read from the fragment, so it must be attached when this is
                // called.
                if (fragment.getContext().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    int value = 1;
                    value = value << permissionsNeedRequest.size();
                    requestCode |= value;
                    permissionsNeedRequest.add(permission);
                }
            }
            if (requestCode > 0) {
                String[] permission = new String[permissionsNeedRequest.size()];
                fragment.requestPermissions(permissionsNeedRequest.toArray(permission), requestCode);
            }
        }
        return permissionsNeedRequest;
    }

    /**
     * 检查GPS是否打开
     *
     * @return true 表示开启
     */
    public static boolean CheckGps(Context context) {
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // 指定LocationManager的定位方法
        boolean result = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return result;
    }

    /**
     * 返回：true 表示通知已开启
     */
    public static boolean checkNotification(Context context) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        // This reflects the app-wide notification switch.
        return manager.areNotificationsEnabled();
    }

    /**
     * 发起权限请求
     */
    public static void requestNotification(Context context) {
        Intent intent = new Intent();
        // Opens the app's system details page, where the user turns notifications on by hand; no
        // permission dialog is shown.
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        context.startActivity(intent);
    }
}
