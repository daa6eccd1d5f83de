package com.caltavik.basic.utils.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * <pre>
 *     描述    : 时间相关工具类
 * </pre>
 */
public class TimeUtils {

    /**
     * 按格式格式化时间，例如 dateFormat(date, "yyyy-MM-dd")
     *
     * @return the formatted text, or "" when date is null
     */
    public static String dateFormat(Date date, String format) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    /**
     * 按格式解析时间字符串
     *
     * @return the date, or null when the text is null or does not match the format
     */
    public static Date getDateByFormat(String time, String format) {
        if (time == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(format, Locale.getDefault()).parse(time);
        } catch (ParseException e) {
            MyLogger.e("时间格式错误: " + time);
            return null;
        }
    }
}
