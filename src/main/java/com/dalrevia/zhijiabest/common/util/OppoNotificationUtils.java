package com.dalrevia.zhijiabest.common.util;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * 通知权限
 */
public class OppoNotificationUtils {

    /**
     * Whether the user lets this app post notifications.
     */
    public static boolean checkNotificationOpend(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
