/*
 * Carries a goods' id, name, cover, its coin cost in good_coin, and redeem_num. It has getters
 * only, so nothing here changes them.
 */
package com.dalrevia.zhijiabest.business.diy.bean;

/**
 * A goods that coins can redeem.
 */
public class CoinGoodsRedeemBean {
    private int id;
    private String name;
    private String cover;
    private int good_coin;
    private int redeem_num;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public int getGood_coin() {
        return good_coin;
    }

    public int getRedeem_num() {
        return redeem_num;
    }
}
