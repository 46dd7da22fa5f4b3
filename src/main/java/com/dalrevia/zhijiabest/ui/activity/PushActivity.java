/*
 * Page opened when a push notification is tapped. It lays itself out under a transparent status
 * bar. When onMessage receives the notification intent, it parses the body extra as JSON into a
 * UMessage, stores the message's custom field in CommonContants.PUSH_URL, starts WelcomeActivity
 * and finishes itself.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.umeng.message.UmengNotifyClickActivity;
import com.umeng.message.entity.UMessage;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.util.Logger;
import com.dalrevia.zhijiabest.util.StatusBarUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 友盟消息推送中间页面，用于转发到 WelcomeActivity
 */
public class PushActivity extends UmengNotifyClickActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push);

        // On Lollipop and later, the content is laid out as if the navigation bar were hidden,
        // with stable insets, and the status bar colour is set to transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //透明状态栏
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            //设置状态栏颜色透明
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //清除透明状态栏和透明导航栏标志
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            //需要设置这个 flag 才能设置系统栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置导航栏颜色透明
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        // The mode returned by the one-argument call is passed back into the two-argument overload
        // on Lollipop and later.
        int StatusBarLightMode=StatusBarUtil.StatusBarLightMode(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.StatusBarLightMode(this,StatusBarLightMode);

        }
    }


    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);

        String body = intent.getStringExtra("body");
        try {
            JSONObject jsonObject = new JSONObject(body);
            UMessage msg = new UMessage(jsonObject);
            Logger.showLog("PushhhhhActivity2", body, Log.INFO);
            // PUSH_URL is a shared static field, so it is set before WelcomeActivity starts and
            // keeps its value after this page finishes.
            CommonContants.PUSH_URL = msg.custom;

            Intent i = new Intent(this, WelcomeActivity.class);
            startActivity(i);
            finish();

        } catch (JSONException e) {
            Logger.showLog("PushException", e.getMessage(), Log.ERROR);
            e.printStackTrace();
        }

    }
}
