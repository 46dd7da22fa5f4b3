// Stand-in for the Mob news SDK's internals (com.mob.newssdk.utils): a plain stand-in, with nothing to start.
package com.mob.newssdk.utils;

public class SdkBootstrap {

    public static void start() {
    }
}
