// Stand-in for the Mob news SDK's internals (com.mob.newssdk.utils): a plain stand-in. No news server can be
// reached from here: every request fails, and the failure is delivered on the callback's looper.
package com.mob.newssdk.utils;

import android.os.Handler;

import java.io.IOException;

import news.http.HttpRequest;
import news.http.RequestHandle;
import news.http.ResponseCallback;

public class HttpClient {

    private static final HttpClient INSTANCE = new HttpClient();

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    public <T> RequestHandle request(final String url, HttpRequest request, final ResponseCallback<T> callback) {
        final RequestHandle handle = new RequestHandle();
        new Handler(callback.getLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(handle, new IOException("no news server is reachable: " + url));
            }
        });
        return handle;
    }
}
