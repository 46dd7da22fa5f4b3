/*
 * Gives the screen width in pixels by handing the call to DensityUtil.
 */
package com.dalrevia.zhijiabest.common.util;

import android.content.Context;

/**
 * 屏幕尺寸
 */
public class ScreenUtil {

    /**
     * Screen width in px.
     */
    public static int getScreenWidth(Context context) {
        return DensityUtil.getScreenWidth(context);
    }
}
