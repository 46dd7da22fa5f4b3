package com.dalrevia.zhijiabest.business.bmine.util;

import android.content.Context;

import com.mob.newssdk.AbstractCountdownView;

/**
 * The reading countdown that the news SDK places on its news pages (MyTaskActivity hands it the
 * class); the SDK creates and drives it.
 */
public class CountdownView extends AbstractCountdownView {

    public CountdownView(Context context) {
        super(context);
    }
}
