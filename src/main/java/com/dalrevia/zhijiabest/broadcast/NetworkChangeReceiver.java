/*
 * Turns connectivity broadcasts into a callback: onReceive asks NetStateUtils for the current type
 * and passes it to the single listener set through setNetChangeInterface.
 */
package com.dalrevia.zhijiabest.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dalrevia.zhijiabest.common.util.NetStateUtils;

/**
 * Registered for CONNECTIVITY_CHANGE; hands each change on as the type NetStateUtils gives
 * (0 none, 1 Wi-Fi, 2 other).
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    private NetChangeInterface mNetChangeInterface;

    public void setNetChangeInterface(NetChangeInterface netChangeInterface) {
        mNetChangeInterface = netChangeInterface;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts that arrive before a listener is set, or after it is set to null, are
        // dropped.
        if (mNetChangeInterface != null) {
            mNetChangeInterface.netWorkChange(NetStateUtils.getNetworkType(context));
        }
    }

    public interface NetChangeInterface {
        void netWorkChange(int netWorkType);
    }
}
