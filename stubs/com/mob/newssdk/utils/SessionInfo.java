// Stand-in for the Mob news SDK's internals (com.mob.newssdk.utils): a plain stand-in. The two codes sent with a
// config request; no session is opened here, so they stay 0.
package com.mob.newssdk.utils;

import android.content.Context;

public class SessionInfo {

    private static final SessionInfo INSTANCE = new SessionInfo();

    public int primaryCode;
    public int secondaryCode;

    public static SessionInfo getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }
}
