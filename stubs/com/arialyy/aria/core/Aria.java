// Stand-in for Aria (com.arialyy.aria): a small working replacement written from the app's calls.
package com.arialyy.aria.core;

import com.arialyy.aria.core.download.DownloadReceiver;

/**
 * Downloads files over HTTP with OkHttp. {@code Aria.download(this).register()} makes the object
 * receive task events through its generated {@code <Class>$$DownloadListenerProxy};
 * {@code load(url).setFilePath(path).resetState().create()} starts a download.
 */
public final class Aria {
    private Aria() {
    }

    public static DownloadReceiver download(Object obj) {
        return new DownloadReceiver(obj);
    }
}
