package com.fenlero.tc.utils;

import com.google.gson.Gson;

/**
 * JSON conversion through Gson.
 */
public class JsonUtil {

    private static final Gson GSON = new Gson();

    /**
     * @return the bean, or null when json is null or empty
     */
    public static <T> T jsonToBean(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static String objectToJson(Object object) {
        return GSON.toJson(object);
    }
}
