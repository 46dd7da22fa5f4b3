package com.dalrevia.zhijiabest.business.diy.bean;

/**
 * Reply of the daily coin sign-in: the coins and the gift received.
 */
public class CoinReceiveBean {
    private int coin_num;
    private String name;
    private String cover;

    public int getCoin_num() {
        return coin_num;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }
}
