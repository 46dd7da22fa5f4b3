package com.dalrevia.zhijiabest.common.util;

import android.content.Context;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

/**
 * 尺寸换算与屏幕尺寸
 */
public class DensityUtil {

    /**
     * dp to px, rounded.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Status bar height in px; 0 when the system does not say.
     */
    public static int getStatusBarHeightPx(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Status bar height in dp, as the web pages take it.
     */
    public static int getStatusBarHeight(Context context) {
        return (int) (getStatusBarHeightPx(context) / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The scale that brings the drawable's width to the given width in px.
     */
    public static double getDrableWithProportion(GlideDrawable drawable, double width) {
        return width / drawable.getIntrinsicWidth();
    }
}
