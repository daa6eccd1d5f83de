// Stand-in for okhttputils (com.zhy.http.okhttp): only the members this app calls exist.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A built request. execute sends it in the background and hands the answer to the callback on the
 * main thread; a non-2xx answer is an error. No caller numbers its requests, so id is always 0.
 */
public class RequestCall {

    private static final int ID = 0;
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private final Request request;
    /**
     * Why the request could not be built (e.g. a bad URL), or null.
     */
    private final Exception buildError;

    public RequestCall(Request request) {
        this.request = request;
        this.buildError = null;
    }

    public RequestCall(Exception buildError) {
        this.request = null;
        this.buildError = buildError;
    }

    public void execute(final StringCallback callback) {
        if (buildError != null) {
            postError(callback, null, buildError);
            return;
        }
        OkHttpUtils.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postError(callback, call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (call.isCanceled()) {
                        postError(callback, call, new IOException("Canceled"));
                        return;
                    }
                    if (!response.isSuccessful()) {
                        postError(callback, call, new IOException("request failed, response code is: " + response.code()));
                        return;
                    }
                    ResponseBody body = response.body();
                    final String text = body == null ? "" : body.string();
                    MAIN_HANDLER.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(text, ID);
                        }
                    });
                } catch (IOException e) {
                    postError(callback, call, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void postError(final StringCallback callback, final Call call, final Exception e) {
        MAIN_HANDLER.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, e, ID);
            }
        });
    }
}
