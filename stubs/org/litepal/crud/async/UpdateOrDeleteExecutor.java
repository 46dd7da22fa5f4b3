// Stand-in for LitePal (org.litepal): a small working replacement written from the app's calls.
package org.litepal.crud.async;

import org.litepal.crud.callback.UpdateOrDeleteCallback;

import java.util.concurrent.Callable;

/** An update or delete running in the background. */
public class UpdateOrDeleteExecutor extends AsyncExecutor<Integer> {
    private UpdateOrDeleteCallback callback;

    public UpdateOrDeleteExecutor(Callable<Integer> work) {
        super(work, 0);
    }

    public void listen(UpdateOrDeleteCallback callback) {
        this.callback = callback;
        deliverIfFinished();
    }

    @Override
    protected boolean deliver(Integer rowsAffected) {
        if (callback == null) {
            return false;
        }
        callback.onFinish(rowsAffected);
        return true;
    }
}
