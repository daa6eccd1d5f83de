// Stand-in for okhttputils (com.zhy.http.okhttp): only the members this app calls exist.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.Request;

/**
 * Builds a GET of url.
 */
public class GetBuilder {

    private String url;

    public GetBuilder url(String url) {
        this.url = url;
        return this;
    }

    public RequestCall build() {
        try {
            return new RequestCall(new Request.Builder().url(url).get().build());
        } catch (RuntimeException e) {
            return new RequestCall(e);
        }
    }
}
