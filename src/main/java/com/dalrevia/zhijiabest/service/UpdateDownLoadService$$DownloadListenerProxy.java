/*
 * Relays Aria's download scheduler events to an UpdateDownLoadService. setListener stores the
 * service, and each of the four task callbacks then looks up a set of task keys in keyMapping
 * under an event name. With no set under that name, the task goes to the matching service method
 * whatever its key; with a set, only tasks whose key is in it are forwarded.
 */
package com.dalrevia.zhijiabest.service;

import com.arialyy.aria.core.download.DownloadTask;
import com.arialyy.aria.core.inf.AbsNormalEntity;
import com.arialyy.aria.core.scheduler.AbsSchedulerListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Generated proxy that forwards Aria download events to UpdateDownLoadService.
 */
public final class UpdateDownLoadService$$DownloadListenerProxy extends AbsSchedulerListener<DownloadTask, AbsNormalEntity> {
    private UpdateDownLoadService obj;
    /**
     * Maps an event name to the task keys its handler accepts; no entry means the handler receives
     * every task.
     */
    private Map<String, Set<String>> keyMapping = new HashMap<>();

    /**
     * Must be called before any task callback, since every callback dereferences obj; any object
     * that is not an UpdateDownLoadService makes the cast throw ClassCastException.
     */
    @Override public void setListener(Object obj) {
      this.obj = (UpdateDownLoadService) obj;
    }

    @Override public void onTaskComplete(DownloadTask task) {
        Set<String> keys = keyMapping.get("downLoadComplete");
        if (keys != null) {
            if (keys.contains(task.getKey())) {
                obj.downLoadComplete(task);
            }
        } else {
            obj.downLoadComplete(task);
        }
    }

    @Override public void onTaskStop(DownloadTask task) {
        Set<String> keys = keyMapping.get("taskStop");
        if (keys != null) {
            if (keys.contains(task.getKey())) {
                obj.taskStop(task);
            }
        } else {
            obj.taskStop(task);
        }
    }

    @Override public void onTaskFail(DownloadTask task) {
        Set<String> keys = keyMapping.get("onTaskFail");
        if (keys != null) {
            if (keys.contains(task.getKey())) {
                obj.onTaskFail(task);
            }
        } else {
            obj.onTaskFail(task);
        }
    }

    @Override public void onTaskRunning(DownloadTask task) {
        Set<String> keys = keyMapping.get("downLoadRunning");
        if (keys != null) {
            if (keys.contains(task.getKey())) {
                obj.downLoadRunning(task);
            }
        } else {
            obj.downLoadRunning(task);
        }
    }
  }
