package com.dalrevia.zhijiabest.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.baidu.mobstat.StatService;
import com.dalrevia.zhijiabest.BuildConfig;
import com.dalrevia.zhijiabest.common.contants.CommonContants;

import org.litepal.LitePal;

/**
 * The Application. Keeps the application context for code that has none at hand, sets the globals
 * that nothing else sets and sets up the SDKs that need it. Umeng (analytics, push, share), Bugly,
 * Sensors, AMap, Udesk, Qiyu and the Mob SDK are each started with an app key or server that the
 * app does not hold, so they are not started: no push registration, so DEVICE_TOKEN stays empty.
 */
public class MyApp extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        CommonContants.LOCAL_VERSION_CODE = BuildConfig.VERSION_CODE;
        CommonContants.DEVICE_ID = StatService.getTestDeviceId(this);
        LitePal.initialize(this);
    }

    public static Context getAppContext() {
        return context;
    }

    /**
     * True for a debuggable build.
     */
    public static boolean isApkInDebug(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
