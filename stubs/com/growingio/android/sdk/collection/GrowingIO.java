// Stand-in for the GrowingIO SDK's tracker (com.growingio.android.sdk.collection): a plain stand-in.
// Analytics can't be had here: events, page and people variables are accepted and sent nowhere.
package com.growingio.android.sdk.collection;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import org.json.JSONObject;

public class GrowingIO {

    private static final GrowingIO INSTANCE = new GrowingIO();

    public static GrowingIO getInstance() {
        return INSTANCE;
    }

    public void track(String eventName) {
    }

    public void track(String eventName, JSONObject variables) {
    }

    public void setPageVariable(Activity activity, JSONObject variables) {
    }

    public void setPageVariable(Fragment fragment, JSONObject variables) {
    }

    public void setPeopleVariable(JSONObject variables) {
    }

    public void clearUserId() {
    }
}
