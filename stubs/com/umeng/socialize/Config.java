// Stand-in for Umeng share (com.umeng.socialize): a plain stand-in. Shares nothing, so the preview flag has no effect.
package com.umeng.socialize;

public class Config {

    /** Whether WeChat mini-program shares open the preview version instead of the released one. */
    public static boolean miniPreView;

    public static void setMiniPreView() {
        miniPreView = true;
    }
}
