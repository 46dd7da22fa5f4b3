package com.dalrevia.zhijiabest.commponent.myview;

import android.view.View;

/**
 * 防重复点击：a click within a second of the last accepted one goes to onFastClick, any other to
 * onSingleClick.
 */
public abstract class CustomClickListener implements View.OnClickListener {

    private static final long MIN_INTERVAL = 1000;
    private long mLastClickTime;

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - mLastClickTime > MIN_INTERVAL) {
            mLastClickTime = now;
            onSingleClick();
        } else {
            onFastClick();
        }
    }

    protected abstract void onSingleClick();

    protected abstract void onFastClick();
}
