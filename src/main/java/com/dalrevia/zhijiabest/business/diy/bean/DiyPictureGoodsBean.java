package com.dalrevia.zhijiabest.business.diy.bean;

/**
 * A goods shown in a mission design, with its price before and after coins.
 */
public class DiyPictureGoodsBean {
    private int id;
    private String name;
    private String cover;
    private String sale_price;
    private String after_coin_price;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public String getSale_price() {
        return sale_price;
    }

    public String getAfter_coin_price() {
        return after_coin_price;
    }
}
