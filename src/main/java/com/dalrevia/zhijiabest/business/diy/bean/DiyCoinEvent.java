package com.dalrevia.zhijiabest.business.diy.bean;

/**
 * Posted through EventBus with the user's coins after the mission goods (type 2) or backgrounds
 * (type 1) were loaded.
 */
public class DiyCoinEvent {
    private int coin_num;
    private int type;

    public DiyCoinEvent(int coin_num, int type) {
        this.coin_num = coin_num;
        this.type = type;
    }

    public int getCoin_num() {
        return coin_num;
    }

    public int getType() {
        return type;
    }
}
