package com.dalrevia.zhijiabest.base.mvp;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter base: holds the attached view and every request it started. Detaching disposes the
 * requests, so no answer reaches a view that is gone.
 */
public abstract class BasePresenter<V> {

    private V mView;
    private CompositeDisposable mDisposables = new CompositeDisposable();

    public void onAttachView(V view) {
        mView = view;
    }

    public void onDetachView() {
        mDisposables.clear();
        mView = null;
    }

    /**
     * Null after onDetachView.
     */
    public V getView() {
        return mView;
    }

    /**
     * 记录请求，解绑时取消
     */
    public void registerThing(Disposable disposable) {
        mDisposables.add(disposable);
    }
}
