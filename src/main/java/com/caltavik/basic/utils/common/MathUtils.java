package com.caltavik.basic.utils.common;

import android.text.TextUtils;

/**
 * <pre>
 *     描述    : Math工具类
 * </pre>
 */
public class MathUtils {

    /**
     * 地球半径
     */
    private static final double EARTH_RADIUS = 6378137.0;


    /**
     * 计算两个坐标距离的函数算法（推荐）
     * @param minLongitude  最小经度
     * @param minLatitude  最小纬度
     * @param maxLongitude  最大经度
     * @param maxLatitude 最大纬度
     * @return 两地的距离（m）
     */
    public static double getDistanceOther(double minLongitude,double minLatitude,double maxLongitude,double maxLatitude){
        // The distance is symmetric, so the min/max names impose no ordering on the two points.
        double minLat= Math.PI/180*minLatitude;
        double maxLat= Math.PI/180*maxLatitude;
        double minLon= Math.PI/180*minLongitude;
        double maxLon= Math.PI/180*maxLongitude;
        // R is in kilometres, hence the final * 1000 for metres. This radius is not EARTH_RADIUS,
        // so results differ slightly from getDistance.
        double R = 6371;
        // Rounding can take the cosine a hair above 1 for two equal points, where acos gives NaN.
        double d= Math.acos(Math.min(1, Math.sin(minLat) * Math.sin(maxLat) + Math.cos(minLat)
                * Math.cos(maxLat) * Math.cos(maxLon - minLon)))
                * R;
        return d * 1000;
    }


    /**
     * 同一经纬度
     * @param minLongitude  最小经度
     * @param minLatitude  最小纬度
     * @param maxLongitude  最大经度
     * @param maxLatitude 最大纬度
     * @return 两地的距离（m）
     */
    public static double getDistance(double minLongitude,double minLatitude,double maxLongitude,double maxLatitude){
        double minLat= rad(minLatitude);
        double maxLat= rad(maxLatitude);
        double a = minLat - maxLat;
        double b = rad(minLongitude)- rad(maxLongitude);
        // The haversine form stays accurate for short distances.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a/2), 2) +
                Math.cos(minLat)*Math.cos(maxLat)*Math.pow(Math.sin(b/2), 2)));
        s = s * EARTH_RADIUS;
        // Rounds to 4 decimal places: 1234.56789 becomes 1234.5679.
        s = Math.round(s * 10000) / 10000.0;
        return s;
    }

    private static double rad(double d){
        return d * Math.PI / 180.0;
    }

    /**
     * 判断一个数是否是正的有两位小数的数字
     *
     */
    public static boolean isPositiveTwodecimalDoubleNum(String data) {
        // This accepts "0", "12", "3.5" and "3.25", and rejects "3.", ".5", "-1" and "1.234".
        String doubleNumRegex = "^[0-9]+([.]{1}[0-9]{1,2})?$";
        if (TextUtils.isEmpty(data)) {
            return false;
        }
        return data.matches(doubleNumRegex);
    }

    /**
     * 格式化数字为整数ifpossible
     * @param param
     * @return
     */
    public static String formatToIntIfPossible(double param){
        StringBuilder builder = new StringBuilder("" + param);
        int length = builder.length();
        int pointPosition = builder.indexOf(".");
        // "3.0" becomes "3", while "3.5" is kept. Text with no '.' has indexOf -1, so the whole
        // string is tested and does not match.
        if (builder.substring(pointPosition + 1).matches("0+")) {
            builder.delete(pointPosition,length);
        }
        return builder.toString();
    }

}
