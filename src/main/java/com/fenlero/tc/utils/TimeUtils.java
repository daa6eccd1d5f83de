package com.fenlero.tc.utils;

import java.util.Date;
import java.util.Random;

/**
 * Time helpers of the seeker side.
 */
public class TimeUtils {

    /**
     * @return the current time as yyyyMMddHHmmss followed by a random number 0-9999, for naming
     * an upload
     */
    public static String getRandomFileName() {
        String time = com.caltavik.basic.utils.common.TimeUtils.dateFormat(new Date(), "yyyyMMddHHmmss");
        return time + new Random().nextInt(10000);
    }
}
