/*
 * Broadcast receiver whose onReceive only passes the broadcast to VdsAgent.onBroadcastReceiver and
 * does nothing else.
 */
package com.dalrevia.zhijiabest.common.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class StartLoginReceiver extends BroadcastReceiver {
    public StartLoginReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        VdsAgent.onBroadcastReceiver(this, context, intent);
    }
}
