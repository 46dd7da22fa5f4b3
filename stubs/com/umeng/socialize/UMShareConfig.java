// Stand-in for Umeng share (com.umeng.socialize): a plain stand-in. The sign-in options that UMShareAPI is given.
package com.umeng.socialize;

public class UMShareConfig {

    private boolean needAuthOnGetUserInfo;

    public void isNeedAuthOnGetUserInfo(boolean need) {
        needAuthOnGetUserInfo = need;
    }
}
