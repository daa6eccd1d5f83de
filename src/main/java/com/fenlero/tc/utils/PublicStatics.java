package com.fenlero.tc.utils;

import android.content.Context;

import com.caltavik.basic.utils.common.PhoneStateUtils;
import com.caltavik.basic.utils.common.TimeUtils;

import java.util.Date;

/**
 * Shared helpers of the seeker screens.
 */
public class PublicStatics {

    /**
     * @return the date as "yyyy-MM-dd"
     */
    public static String getTime(Date date) {
        return TimeUtils.dateFormat(date, "yyyy-MM-dd");
    }

    public static boolean isNetworkConnected(Context context) {
        return PhoneStateUtils.checkNetwork(context);
    }
}
