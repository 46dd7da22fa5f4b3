// Stand-in for the Mob news SDK's internals (com.mob.newssdk.utils): a plain stand-in, with nothing to run.
package com.mob.newssdk.utils;

public class StartupTask {

    public static void run() {
    }
}
