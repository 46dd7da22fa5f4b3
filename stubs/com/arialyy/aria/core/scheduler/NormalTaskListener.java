// Stand-in for Aria (com.arialyy.aria): a small working replacement written from the app's calls.
package com.arialyy.aria.core.scheduler;

/**
 * Receives the events of download tasks, on the main thread; a registered object's generated
 * {@code $$DownloadListenerProxy} extends it and hands the events to the object's methods.
 */
public abstract class NormalTaskListener<TASK> {
    /** The registered object that receives the events. */
    public abstract void setListener(Object obj);

    /** Called about once a second while bytes arrive, when the file's size is known. */
    public abstract void onTaskRunning(TASK task);

    public abstract void onTaskComplete(TASK task);

    public abstract void onTaskFail(TASK task, Exception e);

    /** Called when a task is stopped before its end. */
    public abstract void onTaskStop(TASK task);
}
