// Stand-in for the Udesk customer-service SDK (cn.udesk): a plain stand-in for an outside service that can't be
// had. There is no chat server to enter, so entryChat opens nothing.
package cn.udesk;

import android.content.Context;

import cn.udesk.config.UdeskConfig;

public class UdeskSDKManager {

    private static final UdeskSDKManager INSTANCE = new UdeskSDKManager();

    public static UdeskSDKManager getInstance() {
        return INSTANCE;
    }

    public void entryChat(Context context, UdeskConfig config, String sdkToken) {
    }
}
