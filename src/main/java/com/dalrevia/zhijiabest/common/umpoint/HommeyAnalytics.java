/*
 * Static pass-throughs to two analytics SDKs: Umeng MobclickAgent for page sessions and counted
 * events, and GrowingIO for custom events and for user and page attributes. No method checks or
 * transforms its arguments, so null handling is whatever each SDK does.
 */
package com.dalrevia.zhijiabest.common.umpoint;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.growingio.android.sdk.collection.GrowingIO;
import com.umeng.analytics.MobclickAgent;
import com.dalrevia.zhijiabest.base.BaseFragment;
import com.dalrevia.zhijiabest.common.util.PageNameUtil;

import java.util.Map;

import org.json.JSONObject;

public class HommeyAnalytics {

    /**
     * 页面统计
     */
    public static void onActivityResume(Context context) {
        MobclickAgent.onResume(context);
    }

    /**
     * Each resume must be matched by a pause on the same context so that Umeng can close the
     * session.
     */
    public static void onActivityPasue(Context context) {
        MobclickAgent.onPause(context);
    }

    /**
     * Fragment增加
     */
    public static void onFActivityResume(Context context) {
        // Identical to onActivityResume and onActivityPasue; which pair a screen calls makes no
        // difference to what is sent.
        MobclickAgent.onResume(context);
    }

    public static void onFActivityPause(Context context) {
        MobclickAgent.onPause(context);
    }

    /**
     * The page name comes from PageNameUtil, so start and end must resolve to the same name for
     * the fragment for Umeng to pair them.
     */
    public static void onFragmentPageStart(BaseFragment fragment) {
        MobclickAgent.onPageStart(PageNameUtil.getCurrentFragmentName(fragment));
    }

    public static void onFragmentPageEnd(BaseFragment fragment) {
        MobclickAgent.onPageEnd(PageNameUtil.getCurrentFragmentName(fragment));
    }


    /**
     * 普通事件统计
     */
    public static void onEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }

    /**
     * 事件统计
     */
    public static void onEvent(Context context, String eventId, String label) {
        MobclickAgent.onEvent(context, eventId, label);
    }

    /**
     * 事件统计
     */
    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        MobclickAgent.onEvent(context, eventId, map);
    }

    /**
     * 事件统计时间
     */
    public static void onEventValue(Context context, String eventId, Map<String, String> map, int duration) {
        // duration is passed straight through; HommeyDurationTime supplies it in whole seconds.
        MobclickAgent.onEventValue(context, eventId, map, duration);
    }


    /**
     * 设置人体属性 growingio
     */
    public static void onGIOUserEvent(JSONObject jsonObject) {
        // Attributes in the JSONObject apply to the current user, not to a single event.
        GrowingIO.getInstance().setPeopleVariable(jsonObject);
    }

    /**
     * 自定义事件 growingio
     */
    public static void onGIOEvent(String eventName, JSONObject jsonObject) {
        GrowingIO.getInstance().track(eventName, jsonObject);
    }

    /**
     * 设置页面属性
     */
    public static void onGIOPageVariable(Activity activity, JSONObject jsonObject) {
        GrowingIO.getInstance().setPageVariable(activity, jsonObject);
    }

    public static void onGIOPageVariable(Fragment fragment, JSONObject jsonObject) {
        GrowingIO.getInstance().setPageVariable(fragment, jsonObject);
    }
}
