/*
 * Observer for calls where only completion matters: every emitted item is dropped, subclasses must
 * supply onComplete, and errors are logged and printed unless onError is overridden.
 */
package com.caltavik.basic.persenter;

import com.caltavik.basic.utils.common.MyLogger;

/**
 * <pre>
 *     描述    : 只关心onComplete的Observer，发出的数据被忽略，异常默认写日志，可重写onError
 * </pre>
 */
public abstract class ObserverOnComplete extends PresenterObserverWithError<Object> {

    @Override
    public void onNext(Object o) {
    }

    @Override
    public abstract void onComplete();

    @Override
    public void onError(Throwable e) {
        MyLogger.e(String.valueOf(e));
        e.printStackTrace();
    }
}
