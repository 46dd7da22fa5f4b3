// Stand-in for the Mob news SDK's internals (com.mob.newssdk.utils): a plain stand-in. Keeps the SDK's cached
// strings in its own SharedPreferences.
package com.mob.newssdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class Storage {

    private static final String PREFS = "news_sdk";

    public static void init(Context context) {
    }

    public static String getString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
