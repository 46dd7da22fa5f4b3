/*
 * Carries one int share value as an event, fixed at construction.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.param;

public class ShareSuccessEvent {
    private int share;

    public ShareSuccessEvent(int share) {
        this.share = share;
    }

    public int getShare() {
        return share;
    }
}
