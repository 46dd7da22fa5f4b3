// Stand-in for LitePal (org.litepal): a small working replacement written from the app's calls.
package org.litepal.crud.callback;

/** Told on the main thread how many rows an update or delete changed. */
public interface UpdateOrDeleteCallback {
    void onFinish(int rowsAffected);
}
