/*
 * Wraps one SharedPreferences file with a chained editor. Put calls queue changes on a single
 * editor made on first need. doCommit writes them at once and drops the editor, so the next put
 * starts a fresh batch. Lists go through Gson as JSON strings and come back typed by their element
 * class. Each getConfig call builds a new helper, so queued puts belong only to the helper that
 * made them.
 */
package com.dalrevia.zhijiabest.common.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalrevia.zhijiabest.base.MyApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * SharedPreferences 缓存。Puts are chained and written by doCommit; lists are kept as JSON.
 */
public class SpCacheHelper {

    private static final String CONFIG = "config";

    private final SharedPreferences mSp;
    private SharedPreferences.Editor mEditor;
    private final Gson mGson = new Gson();

    private SpCacheHelper(String name) {
        mSp = MyApp.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * The app's configuration store (file "config").
     */
    public static SpCacheHelper getConfig() {
        return new SpCacheHelper(CONFIG);
    }

    public boolean hasKey(String key) {
        return mSp.contains(key);
    }

    public SpCacheHelper putBooleanValue(String key, boolean value) {
        editor().putBoolean(key, value);
        return this;
    }

    public <T> SpCacheHelper putList(String key, List<T> list) {
        editor().putString(key, mGson.toJson(list));
        return this;
    }

    /**
     * The list kept under key, empty when there is none.
     */
    public <T> List<T> getListData(String key, Class<T> clazz) {
        // An absent key gives a fresh empty list below rather than null.
        String json = mSp.getString(key, null);
        if (json == null) {
            return new ArrayList<>();
        }
        // The element class builds the type List<clazz>, so Gson creates elements of that class
        // instead of generic maps.
        return mGson.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }

    public void doCommit() {
        if (mEditor != null) {
            // commit writes synchronously. Clearing mEditor afterwards makes later puts begin a
            // new batch instead of reusing a committed editor.
            mEditor.commit();
            mEditor = null;
        }
    }

    private SharedPreferences.Editor editor() {
        if (mEditor == null) {
            mEditor = mSp.edit();
        }
        return mEditor;
    }
}
