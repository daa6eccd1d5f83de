// Stand-in for okhttputils (com.zhy.http.okhttp): only the members this app calls exist.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;

/**
 * Answer of a request, called on the main thread: the response body as text, or the failure
 * (no connection, a non-2xx answer, a bad URL; call is null when the request could not be built).
 */
public abstract class StringCallback {

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(String response, int id);
}
