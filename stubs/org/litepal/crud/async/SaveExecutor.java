// Stand-in for LitePal (org.litepal): a small working replacement written from the app's calls.
package org.litepal.crud.async;

import org.litepal.crud.callback.SaveCallback;

import java.util.concurrent.Callable;

/** A save running in the background. */
public class SaveExecutor extends AsyncExecutor<Boolean> {
    private SaveCallback callback;

    public SaveExecutor(Callable<Boolean> work) {
        super(work, false);
    }

    public void listen(SaveCallback callback) {
        this.callback = callback;
        deliverIfFinished();
    }

    @Override
    protected boolean deliver(Boolean success) {
        if (callback == null) {
            return false;
        }
        callback.onFinish(success);
        return true;
    }
}
