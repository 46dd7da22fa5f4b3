// Stand-in for LitePal (org.litepal): a small working replacement written from the app's calls.
package org.litepal.crud.async;

import org.litepal.crud.callback.FindMultiCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** A query running in the background. */
public class FindMultiExecutor<T> extends AsyncExecutor<List<T>> {
    private FindMultiCallback<T> callback;

    public FindMultiExecutor(Callable<List<T>> work) {
        super(work, new ArrayList<T>());
    }

    public void listen(FindMultiCallback<T> callback) {
        this.callback = callback;
        deliverIfFinished();
    }

    @Override
    protected boolean deliver(List<T> list) {
        if (callback == null) {
            return false;
        }
        callback.onFinish(list);
        return true;
    }
}
