package com.dalrevia.zhijiabest.common.util;

import android.util.Log;

import com.dalrevia.zhijiabest.common.contants.CommonContants;

/**
 * 日志，CommonContants.IS_SHOWLOG 为 false 时不打印
 */
public class Logger {

    /**
     * logcat cuts a line at about 4000 characters, so long texts go out in pieces of this size.
     */
    private static final int PIECE = 3000;

    public static void showLog(String tag, String msg) {
        showLog(tag, msg, Log.INFO);
    }

    /**
     * level is one of Log.VERBOSE … Log.ERROR.
     */
    public static void showLog(String tag, String msg, int level) {
        if (CommonContants.IS_SHOWLOG) {
            Log.println(level, tag, String.valueOf(msg));
        }
    }

    public static void showLogJson(String tag, String json) {
        showLongJsonLog(tag, json);
    }

    public static void showLongJsonLog(String tag, String msg) {
        String text = String.valueOf(msg);
        for (int i = 0; i < text.length(); i += PIECE) {
            showLog(tag, text.substring(i, Math.min(text.length(), i + PIECE)));
        }
    }
}
