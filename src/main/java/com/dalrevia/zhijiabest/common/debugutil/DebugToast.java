/*
 * Release builds skip the toast entirely because BuildConfig.DEBUG is false there, so messages
 * passed in reach only debug users.
 */
package com.dalrevia.zhijiabest.common.debugutil;

import android.content.Context;
import android.widget.Toast;

import com.dalrevia.zhijiabest.BuildConfig;

/**
 * 仅调试包显示的吐司
 */
public class DebugToast {

    public static void showToast(Context context, String msg) {
        if (BuildConfig.DEBUG) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
