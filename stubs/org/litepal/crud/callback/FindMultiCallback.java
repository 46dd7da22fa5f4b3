// Stand-in for LitePal (org.litepal): a small working replacement written from the app's calls.
package org.litepal.crud.callback;

import java.util.List;

/** Told on the main thread the records a query found. */
public interface FindMultiCallback<T> {
    void onFinish(List<T> list);
}
