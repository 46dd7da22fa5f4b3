// Stand-in for the Mob news SDK's internals (com.mob.newssdk): a plain stand-in. The SDK's settings: the app id, the
// draw-feed ad unit, the debug and test flags, the user and the params fetched from the config server.
package com.mob.newssdk;

import news.model.ConfigData;

public class NewsConfig {

    private String appId;
    private String drawFeedUnitId;
    private boolean debug;
    private boolean test;
    private String userId;
    private ConfigData params;

    public String getAppId() {
        return appId;
    }

    public String getDrawFeedUnitId() {
        return drawFeedUnitId;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isTest() {
        return test;
    }

    public void setTest(boolean test) {
        this.test = test;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setParams(ConfigData params) {
        this.params = params;
    }
}
