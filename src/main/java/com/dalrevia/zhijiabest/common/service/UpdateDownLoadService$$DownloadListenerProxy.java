/*
 * Relays Aria download events to an UpdateDownLoadService: stop, running, complete and fail each
 * call the matching service method, and the fail exception is dropped. setListener must supply the
 * service first, since target starts null.
 */
package com.dalrevia.zhijiabest.common.service;

import com.arialyy.aria.core.scheduler.NormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class UpdateDownLoadService$$DownloadListenerProxy extends
    NormalTaskListener<DownloadTask> {
  private UpdateDownLoadService target;

  @Override
  public void onTaskStop(DownloadTask task) {
    target.taskStop(task);
  }

  @Override
  public void onTaskRunning(DownloadTask task) {
    target.downLoadRunning(task);
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    target.downLoadComplete(task);
  }

  @Override
  public void onTaskFail(DownloadTask task, Exception e) {
    target.onTaskFail(task);
  }

  @Override
  public void setListener(Object o) {
    target = (UpdateDownLoadService) o;
  }
}
