// Stand-in for the Mob news SDK's internals (com.mob.newssdk.utils): a plain stand-in. Init needs a config.
package com.mob.newssdk.utils;

import com.mob.newssdk.NewsConfig;

public class ConfigChecker {

    public static void check(NewsConfig config, String name) {
        if (config == null) {
            throw new IllegalArgumentException("NewsConfig is null: " + name);
        }
    }
}
