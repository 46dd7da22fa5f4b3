// Stand-in for the Mob news SDK's internals (com.mob.newssdk.utils): a plain stand-in, with nothing to set up.
package com.mob.newssdk.utils;

import android.content.Context;

public class AppInitializer {

    public static void init(Context context) {
    }
}
