// Stand-in for Aria (com.arialyy.aria): a small working replacement written from the app's calls.
package com.arialyy.aria.core.download;

/** A download of one URL being set up: where to save it, then {@link #create()} starts it. */
public class HttpBuilderTarget {
    private final String url;
    private String filePath;

    public HttpBuilderTarget(String url) {
        this.url = url;
    }

    public HttpBuilderTarget setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    /** Forgets an earlier task of this URL, so that the download starts from the beginning. */
    public HttpBuilderTarget resetState() {
        DownloadReceiver.forget(url);
        return this;
    }

    /** Starts the download. */
    public void create() {
        DownloadReceiver.start(url, filePath);
    }
}
