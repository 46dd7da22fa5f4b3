/*
 * Event object carrying a single reload flag; the flag starts out false until set.
 */
package com.dalrevia.zhijiabest.business.bcore.event;

public class WebViewEvent {
    private boolean reLoad;

    public boolean isReLoad() {
        return reLoad;
    }

    public void setReLoad(boolean reLoad) {
        this.reLoad = reLoad;
    }
}
