package com.fenlero.tc.base.net;

/**
 * Receives the raw answer of a file upload.
 */
public interface RequestFileCallBack {
    void requestSuccess(String response);
}
