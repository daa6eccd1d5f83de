package com.caltavik.basic.utils.common;

import android.content.Context;
import android.widget.Toast;

/**
 * <pre>
 *     描述    : Toast工具类
 * </pre>
 */
public class MyToast {

    /**
     * Application context, set once when the application starts; show(String) uses it.
     */
    public static Context context;

    public static void show(Context ctx, String text) {
        Toast.makeText(ctx, text, Toast.LENGTH_SHORT).show();
    }

    public static void show(String text) {
        show(context, text);
    }
}
