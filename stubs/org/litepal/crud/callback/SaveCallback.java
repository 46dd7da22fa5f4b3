// Stand-in for LitePal (org.litepal): a small working replacement written from the app's calls.
package org.litepal.crud.callback;

/** Told on the main thread whether a save succeeded. */
public interface SaveCallback {
    void onFinish(boolean success);
}
