// Stand-in for the Hyphenate IM SDK's com.hyphenate.EMCallBack: result of an asynchronous chat operation
// (sign-in, sending a message). The in-process chat service calls it on the main thread.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
