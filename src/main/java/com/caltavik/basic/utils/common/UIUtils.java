/*
 * Helpers that set the status bar's colour and transparency according to the Android version,
 * convert dp to pixels, read the system navigation bar height and hide the soft keyboard.
 */
package com.caltavik.basic.utils.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

/**
 * <pre>
 *     描述    : 界面相关工具类
 * </pre>
 */
public class UIUtils {

    /**
     * 让状态栏透明，内容延伸到状态栏下面
     *
     * @param window 窗口
     * @param dark   true: 状态栏文字图标为深色（浅色页面）; false: 浅色文字图标
     */
    public static void setTransparentForWindow(Window window, boolean dark) {
        // From Lollipop the bar itself is made transparent, and the layout flags let content draw
        // under it; on KitKat only the translucent flag is set, and older versions are left
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            // Dark icons exist only from Marshmallow, so on versions 21 and 22 dark is ignored and
            // the icons stay light.
            if (dark && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            // This replaces every system UI flag on the decor view, unlike
            // setStatusBarTextColorDark, which adds to the existing ones.
            window.getDecorView().setSystemUiVisibility(flags);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 设置状态栏颜色
     *
     * @param color 颜色值（不是资源id），0 为透明
     */
    public static void setStatusBarColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // The translucent flag must be cleared and bar backgrounds enabled, or
            // setStatusBarColor has no visible effect; below Lollipop the method does nothing.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }

    /**
     * 状态栏文字图标设为深色，保留窗口已有的其它系统UI标志
     */
    public static void setStatusBarTextColorDark(Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * dp转px
     */
    public static int dip2Px(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: at density 3.0, 16dp gives 48.5, which becomes 48; at
        // density 1.5, 5dp gives 8.0, which becomes 8.
        return (int) (dp * density + 0.5f);
    }

    /**
     * 获取虚拟按键（导航栏）的高度，没有则为0
     */
    public static int getDaoHangHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        // Returns 0 only when the platform has no navigation_bar_height resource.
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * 隐藏软键盘
     */
    public static void hideSoftKeyboard(Context context, Window window) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager == null) {
            return;
        }
        View view = window.getCurrentFocus();
        if (view == null) {
            // With nothing focused, the decor view's token is used so the keyboard can still be
            // hidden.
            view = window.getDecorView();
        }
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
