// Stand-in for Tiny (com.zxy.tiny): a small working replacement written from the app's calls.
package com.zxy.tiny.callback;

/** Told, on the main thread, the compressed file of one image; {@code outfile} is null when it failed. */
public interface FileCallback {
    void callback(boolean isSuccess, String outfile, Throwable t);
}
