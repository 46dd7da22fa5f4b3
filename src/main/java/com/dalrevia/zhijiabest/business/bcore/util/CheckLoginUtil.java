/*
 * Checks whether the user must log in by testing CommonContants.USER_TOKEN against the empty
 * string. If it is empty, it opens LoginActivity unless LoginActivity is already the top activity
 * of the running task. The four overloads share that check and differ only in how they launch the
 * login screen and which extras they pass. All of them return true when login is needed and false
 * when a token is present, so callers go ahead only on false.
 */
package com.dalrevia.zhijiabest.business.bcore.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalrevia.zhijiabest.base.MyApp;
import com.dalrevia.zhijiabest.business.bmine.activity.LoginActivity;
import com.dalrevia.zhijiabest.common.contants.CommonContants;

/**
 * description：判断是否登录的工具类
 */
public class CheckLoginUtil {

    /**
     * Starts LoginActivity from the given context; a null token is not equal to the empty string,
     * so it counts as logged in and yields false.
     */
    public static boolean checkIsLogin(Context context) {
        if ("".equals(CommonContants.USER_TOKEN)) {
            ActivityManager am = (ActivityManager) MyApp.getAppContext()
                    .getSystemService(Context.ACTIVITY_SERVICE);
            // Reads the top activity of the single top task so LoginActivity is not stacked on
            // itself when it is already showing; true is still returned in that case.
            ActivityManager.RunningTaskInfo info = am.getRunningTasks(1).get(0);
            String shortClassName = info.topActivity.getClassName();
            if (!shortClassName.equals(LoginActivity.class.getName())) {
                Intent intent = new Intent(context, LoginActivity.class);
                context.startActivity(intent);
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Starts LoginActivity with startActivityForResult, so the calling activity gets the outcome
     * under requestCode in onActivityResult.
     */
    public static boolean checkIsLogin(Activity activity, int requestCode) {
        if ("".equals(CommonContants.USER_TOKEN)) {
            ActivityManager am = (ActivityManager) MyApp.getAppContext()
                    .getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.RunningTaskInfo info = am.getRunningTasks(1).get(0);
            String shortClassName = info.topActivity.getClassName();
            if (!shortClassName.equals(LoginActivity.class.getName())) {
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.startActivityForResult(intent, requestCode);
            }
            return true;
        } else {
            return false;
        }
    }

    public static boolean checkIsLogin(Context context, String className, Bundle bundle) {
        if ("".equals(CommonContants.USER_TOKEN)) {
            ActivityManager am = (ActivityManager) MyApp.getAppContext()
                    .getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.RunningTaskInfo info = am.getRunningTasks(1).get(0);
            String shortClassName = info.topActivity.getClassName();
            if (!shortClassName.equals(LoginActivity.class.getName())) {
                Intent intent = new Intent(context, LoginActivity.class);
                // The action flag, target class name and bundle travel as extras, so LoginActivity
                // can read which screen and arguments the caller wanted.
                intent.putExtra("action", true);
                intent.putExtra("className", className);
                intent.putExtra("bundle", bundle);
                context.startActivity(intent);
            }
            return true;
        } else {
            return false;
        }
    }

    public static boolean checkIsLoginForWeb(Context context, boolean isGoWeb, String url) {
        if ("".equals(CommonContants.USER_TOKEN)) {
            ActivityManager am = (ActivityManager) MyApp.getAppContext()
                    .getSystemService(Context.ACTIVITY_SERVICE);
            @SuppressWarnings("deprecation")
            ActivityManager.RunningTaskInfo info = am.getRunningTasks(1).get(0);
            String shortClassName = info.topActivity.getClassName();
            if (!shortClassName.equals(LoginActivity.class.getName())) {
                Intent intent = new Intent(context, LoginActivity.class);
                // Passes isGoWeb and url as extras for LoginActivity to read.
                intent.putExtra("isGoWeb", isGoWeb);
                intent.putExtra("url", url);
                context.startActivity(intent);
            }
            return true;
        } else {
            return false;
        }
    }

}
