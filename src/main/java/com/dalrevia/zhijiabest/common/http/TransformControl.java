package com.dalrevia.zhijiabest.common.http;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Shared pieces of the request chains.
 */
public class TransformControl {

    private static final int RETRY_COUNT = 3;
    private static final long RETRY_DELAY_MILLIS = 1000;

    /**
     * Request on an io thread, answer on the main thread.
     */
    public static <T> ObservableTransformer<T, T> switchSchedulers() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * For retryWhen: a network failure (IOException) is retried up to three times, a second apart.
     */
    public static Function<Observable<Throwable>, ObservableSource<?>> netRetry() {
        return netRetryMax(RETRY_COUNT);
    }

    public static Function<Observable<Throwable>, ObservableSource<?>> netRetryMax(final int maxCount) {
        return new Function<Observable<Throwable>, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Observable<Throwable> errors) {
                // One counter per subscription: retryWhen calls this once for each subscriber.
                final int[] count = {0};
                return errors.flatMap(new Function<Throwable, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Throwable throwable) {
                        if (throwable instanceof IOException && ++count[0] <= maxCount) {
                            return Observable.timer(RETRY_DELAY_MILLIS, TimeUnit.MILLISECONDS);
                        }
                        return Observable.error(throwable);
                    }
                });
            }
        };
    }
}
