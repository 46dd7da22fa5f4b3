/*
 * Simple holder for a background id, passed around as an event object; the id can be replaced
 * after construction.
 */
package com.dalrevia.zhijiabest.business.diy.bean;

public class CoinRedeemEvent {
    private String bg_id;

    public CoinRedeemEvent(String bg_id) {
        this.bg_id = bg_id;
    }

    public String getBg_id() {
        return bg_id;
    }

    public void setBg_id(String bg_id) {
        this.bg_id = bg_id;
    }
}
