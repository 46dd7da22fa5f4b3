// Stand-in for Aria (com.arialyy.aria): a small working replacement written from the app's calls.
package com.arialyy.aria.core.task;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.arialyy.aria.core.scheduler.NormalTaskListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** One download of a URL to a file, run on its own thread; its events go to the listeners given. */
public class DownloadTask implements Runnable {
    private static final int STATE_FAIL = 0;
    private static final int STATE_COMPLETE = 1;
    private static final int STATE_WAIT = 3;
    private static final int STATE_RUNNING = 4;
    private static final int STATE_CANCEL = 7;
    private static final long REPORT_INTERVAL_MS = 1000;
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String url;
    private final String filePath;
    private final Collection<NormalTaskListener<DownloadTask>> listeners;
    private volatile int state = STATE_WAIT;
    private volatile long fileSize = -1;
    private volatile long currentProgress;
    private volatile boolean cancelled;

    public DownloadTask(String url, String filePath, Collection<NormalTaskListener<DownloadTask>> listeners) {
        this.url = url;
        this.filePath = filePath;
        this.listeners = listeners;
    }

    public int getState() {
        return state;
    }

    /** The file's length in bytes, -1 while unknown. */
    public long getFileSize() {
        return fileSize;
    }

    /** The bytes written so far. */
    public long getCurrentProgress() {
        return currentProgress;
    }

    /** Stops the download without an event, deleting its file if asked. */
    public void cancel(boolean removeFile) {
        cancelled = true;
        state = STATE_CANCEL;
        if (removeFile) {
            new File(filePath).delete();
        }
    }

    @Override
    public void run() {
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            ResponseBody body = response.body();
            fileSize = body.contentLength();
            state = STATE_RUNNING;
            long lastReport = 0;
            // Opening the file this way truncates it, so every run writes from the first byte,
            // whereas Aria can resume a partly downloaded file from where it stopped.
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(filePath)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (cancelled) {
                        return;
                    }
                    out.write(buffer, 0, read);
                    currentProgress += read;
                    long now = SystemClock.uptimeMillis();
                    if (fileSize > 0 && now - lastReport >= REPORT_INTERVAL_MS) {
                        lastReport = now;
                        post(STATE_RUNNING, null);
                    }
                }
            }
            if (!cancelled) {
                state = STATE_COMPLETE;
                post(STATE_COMPLETE, null);
            }
        } catch (IOException e) {
            if (!cancelled) {
                state = STATE_FAIL;
                post(STATE_FAIL, e);
            }
        }
    }

    private void post(final int event, final Exception error) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                for (NormalTaskListener<DownloadTask> listener : new ArrayList<>(listeners)) {
                    if (event == STATE_RUNNING) {
                        listener.onTaskRunning(DownloadTask.this);
                    } else if (event == STATE_COMPLETE) {
                        listener.onTaskComplete(DownloadTask.this);
                    } else {
                        listener.onTaskFail(DownloadTask.this, error);
                    }
                }
            }
        });
    }
}
