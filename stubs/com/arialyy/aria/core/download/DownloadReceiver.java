// Stand-in for Aria (com.arialyy.aria): a small working replacement written from the app's calls.
package com.arialyy.aria.core.download;

import android.util.Log;

import com.arialyy.aria.core.scheduler.NormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/** The downloads seen from one object: its registration for events, and the tasks it starts. */
public class DownloadReceiver {
    /** The registered objects' listener proxies; used on the main thread. */
    static final Map<Object, NormalTaskListener<DownloadTask>> LISTENERS = new LinkedHashMap<>();
    /** The tasks started, by URL. */
    static final Map<String, DownloadTask> TASKS = new LinkedHashMap<>();

    private final Object obj;

    public DownloadReceiver(Object obj) {
        this.obj = obj;
    }

    /** Makes the object receive task events through its class's generated {@code $$DownloadListenerProxy}. */
    @SuppressWarnings("unchecked")
    public void register() {
        String proxyName = obj.getClass().getName() + "$$DownloadListenerProxy";
        try {
            NormalTaskListener<DownloadTask> proxy =
                    (NormalTaskListener<DownloadTask>) Class.forName(proxyName).getDeclaredConstructor().newInstance();
            proxy.setListener(obj);
            LISTENERS.put(obj, proxy);
        } catch (ReflectiveOperationException e) {
            Log.w("Aria", "no " + proxyName + ": " + obj + " gets no download events", e);
        }
    }

    public void unRegister() {
        LISTENERS.remove(obj);
    }

    /** Ends this object's use of Aria: it gets no more events. */
    public void destroy() {
        unRegister();
    }

    /** Cancels every task, deleting their files if {@code removeFile}. */
    public void removeAllTask(boolean removeFile) {
        for (DownloadTask task : new ArrayList<>(TASKS.values())) {
            task.cancel(removeFile);
        }
        TASKS.clear();
    }

    public HttpBuilderTarget load(String url) {
        return new HttpBuilderTarget(url);
    }

    static void start(String url, String filePath) {
        DownloadTask task = new DownloadTask(url, filePath, LISTENERS.values());
        TASKS.put(url, task);
        new Thread(task, "aria-download").start();
    }

    static void forget(String url) {
        DownloadTask task = TASKS.remove(url);
        if (task != null) {
            task.cancel(false);
        }
    }
}
