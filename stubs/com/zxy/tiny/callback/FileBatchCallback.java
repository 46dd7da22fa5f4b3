// Stand-in for Tiny (com.zxy.tiny): a small working replacement written from the app's calls.
package com.zxy.tiny.callback;

/** Told, on the main thread, the compressed files of several images, in their order; {@code outfile} is null when one failed. */
public interface FileBatchCallback {
    void callback(boolean isSuccess, String[] outfile, Throwable t);
}
