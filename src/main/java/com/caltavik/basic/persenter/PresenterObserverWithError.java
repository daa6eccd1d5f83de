/*
 * Base RxJava Observer that stubs onSubscribe and onComplete as no-ops, so subclasses must
 * implement only onNext and onError.
 */
package com.caltavik.basic.persenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * <pre>
 *     描述    : Presenter层的Observer 带异常处理
 * </pre>
 */
public abstract class PresenterObserverWithError<T> implements Observer<T> {
    /**
     * Does nothing with the Disposable, so a subclass that needs to cancel must override this and
     * keep it.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }

}
