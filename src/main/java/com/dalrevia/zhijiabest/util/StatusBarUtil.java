package com.dalrevia.zhijiabest.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Dark status bar text and icons on a light page.
 */
public class StatusBarUtil {

    /**
     * Sets the light status bar where the system has one (Android 6 and above); returns the type
     * of status bar that took it: 1, or 0 where none did.
     */
    public static int StatusBarLightMode(Activity activity) {
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? 1 : 0;
        StatusBarLightMode(activity, type);
        return type;
    }

    /**
     * Sets the light status bar on a status bar of the given type.
     */
    public static void StatusBarLightMode(Activity activity, int type) {
        if (type == 1) {
            View decorView = activity.getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
