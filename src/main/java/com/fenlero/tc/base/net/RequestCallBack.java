package com.fenlero.tc.base.net;

/**
 * Receives the bean parsed from a successful HTTP answer.
 */
public interface RequestCallBack<T> {
    void requestSuccess(T t);
}
