// Stand-in for okhttputils (com.zhy.http.okhttp): only the members this app calls exist.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import okhttp3.OkHttpClient;

/**
 * Entry point: OkHttpUtils.post() / get() build a request that RequestCall.execute sends through
 * one shared OkHttpClient.
 */
public class OkHttpUtils {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private OkHttpUtils() {
    }

    /**
     * A form POST (multipart once a file is added).
     */
    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    /**
     * The client every request goes through.
     */
    public static OkHttpClient getOkHttpClient() {
        return CLIENT;
    }
}
