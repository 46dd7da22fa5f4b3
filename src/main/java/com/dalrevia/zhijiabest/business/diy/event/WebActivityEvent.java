/*
 * Holds a flag and a URL string. It has no constructor of its own, so they stay false and null
 * until the setters run.
 */
package com.dalrevia.zhijiabest.business.diy.event;

public class WebActivityEvent {
    private boolean isGoWeb;
    private String url;

    public boolean isGoWeb() {
        return isGoWeb;
    }

    public void setGoWeb(boolean goWeb) {
        isGoWeb = goWeb;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
