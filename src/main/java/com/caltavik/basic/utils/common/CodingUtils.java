package com.caltavik.basic.utils.common;

import android.util.Base64;

/**
 * <pre>
 *     描述    :  编码解码工具类
 * </pre>
 */
public class CodingUtils {

    /**
     * String 转成Base64
     * @param str
     * @return
     */
    public static String StringToBase64(String str){
        // The bytes use the platform default charset. DEFAULT mode inserts line breaks every 76
        // characters and a trailing newline.
        String encodedString = Base64.encodeToString( str.getBytes(), Base64.DEFAULT);
        return encodedString;
    }

    /**
     * Base64 转成String
     * @param str
     * @return
     */
    public static String Base64ToString(String str){
        // Input that is not valid Base64 throws IllegalArgumentException. The bytes are read with
        // the default charset.
        String decodedString = new String(Base64.decode( str, Base64.DEFAULT));
        return decodedString;
    }
}
