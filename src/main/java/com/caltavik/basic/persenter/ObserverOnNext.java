/*
 * Gives observers a default onError that writes the error to the log and prints its stack trace;
 * subclasses may override it.
 */
package com.caltavik.basic.persenter;

import com.caltavik.basic.utils.common.MyLogger;

/**
 * <pre>
 *     描述    : 只关心onNext的Observer，异常默认写日志，可重写onError
 * </pre>
 */
public abstract class ObserverOnNext<T> extends PresenterObserverWithError<T> {

    @Override
    public void onError(Throwable e) {
        MyLogger.e(String.valueOf(e));
        e.printStackTrace();
    }
}
