// Stand-in for LitePal (org.litepal): a small working replacement written from the app's calls.
package org.litepal.crud.async;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs one database operation on LitePal's worker thread (one thread, so operations keep their
 * order) and hands its result to the callback given to listen(), on the main thread.
 */
public abstract class AsyncExecutor<R> {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private boolean finished;
    private boolean delivered;
    private R result;

    protected AsyncExecutor(final Callable<R> work, final R failure) {
        WORKER.execute(new Runnable() {
            @Override
            public void run() {
                R value;
                try {
                    value = work.call();
                } catch (Exception e) {
                    Log.e("LitePal", "database operation failed", e);
                    value = failure;
                }
                final R done = value;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        result = done;
                        finished = true;
                        deliverIfFinished();
                    }
                });
            }
        });
    }

    protected final void deliverIfFinished() {
        if (finished && !delivered && deliver(result)) {
            delivered = true;
        }
    }

    /** Hands the result to the callback; false while there is none yet. */
    protected abstract boolean deliver(R result);
}
