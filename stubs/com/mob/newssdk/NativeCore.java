// Stand-in for the Mob news SDK's internals (com.mob.newssdk): a plain stand-in. The SDK's native core has no
// library for this host: init fails as a missing native library does, and NewsSdk then keeps the SDK disabled.
package com.mob.newssdk;

import android.content.Context;

public class NativeCore {

    private static final NativeCore INSTANCE = new NativeCore();

    public static NativeCore getInstance() {
        return INSTANCE;
    }

    public void init(Context context, NewsConfig config) {
        throw new UnsatisfiedLinkError("the news SDK's native core has no library for this host");
    }

    /** No news server can be reached from here. */
    public String getBaseUrl() {
        return "";
    }
}
