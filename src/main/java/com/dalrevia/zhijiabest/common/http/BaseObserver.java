package com.dalrevia.zhijiabest.common.http;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of one request. The dialog hooks frame it: showDialog on subscribe, hideDialog when it
 * ends either way. A transport or parse failure reaches _onError as the exception's message; the
 * reply's own code is left to _onNext.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
        _onSub(d);
        showDialog();
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        hideDialog();
        _onError(e.getMessage());
    }

    @Override
    public void onComplete() {
        hideDialog();
    }

    protected abstract void _onSub(Disposable d);

    protected abstract void _onNext(T t);

    protected abstract void _onError(String errorMsg);

    protected abstract void showDialog();

    protected abstract void hideDialog();
}
