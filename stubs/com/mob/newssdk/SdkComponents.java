// Stand-in for the Mob news SDK's internals (com.mob.newssdk): a plain stand-in. The SDK's news and ad components;
// there are none to configure or start here.
package com.mob.newssdk;

import android.content.Context;

public class SdkComponents {

    private static final SdkComponents INSTANCE = new SdkComponents();

    public static SdkComponents getInstance() {
        return INSTANCE;
    }

    public void configure(NewsConfig config) {
    }

    public void start(Context context) {
    }
}
