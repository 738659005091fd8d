package com.quametra.rxjava;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer for a single response: the value goes to onSuccess, any error to onError as an
 * RxException (the original error wrapped with code RxException.DEFAULT_ERROR).
 */
public abstract class SimpleObserver<T> implements Observer<T> {
    private final String tag;

    public SimpleObserver(String tag) {
        this.tag = tag;
    }

    public abstract void onSuccess(T t);

    public abstract void onError(RxException e);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        Log.e(tag, "request failed", e);
        onError(e instanceof RxException ? (RxException) e : new RxException(e, RxException.DEFAULT_ERROR));
    }

    @Override
    public void onComplete() {
    }
}
