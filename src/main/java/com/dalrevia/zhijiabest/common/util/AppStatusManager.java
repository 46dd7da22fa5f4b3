package com.dalrevia.zhijiabest.common.util;

/**
 * Whether the app went through its normal start: MainActivity sets 1; -1 until then (a process
 * restored by the system without it).
 */
public class AppStatusManager {

    private static final AppStatusManager INSTANCE = new AppStatusManager();
    private int appStatus = -1;

    public static AppStatusManager getInstance() {
        return INSTANCE;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }
}
