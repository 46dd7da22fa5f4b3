// Stand-in for the Mob news SDK's internals (com.mob.newssdk): a plain stand-in. How news pages show the reading
// countdown: its view class, where it sits and who hears its events.
package com.mob.newssdk;

import android.view.ViewGroup;

public class ReadingCountdownConfig {

    private final Class<? extends AbstractCountdownView> countdownClass;
    private final ViewGroup.LayoutParams layoutParams;
    private final NewsSdk.ReadingCountdownListener listener;

    public ReadingCountdownConfig(Class<? extends AbstractCountdownView> countdownClass, ViewGroup.LayoutParams layoutParams,
                                  NewsSdk.ReadingCountdownListener listener) {
        this.countdownClass = countdownClass;
        this.layoutParams = layoutParams;
        this.listener = listener;
    }
}
