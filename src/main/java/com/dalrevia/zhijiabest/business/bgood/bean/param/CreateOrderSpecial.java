/*
 * Mutable holder for four int fields, each with its own getter and setter. With no constructor
 * declared, every field starts at 0 until it is set.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.param;

public class CreateOrderSpecial {
    /**
     * is_spot, buy_spot and buy_part share their names with query keys that getOrderInfo in
     * ApiOrderInfo sends.
     */
    private int is_spot;
    private int buy_all;
    private int buy_spot;
    private int buy_part;

    public int getIs_spot() {
        return is_spot;
    }

    public void setIs_spot(int is_spot) {
        this.is_spot = is_spot;
    }

    public int getBuy_all() {
        return buy_all;
    }

    public void setBuy_all(int buy_all) {
        this.buy_all = buy_all;
    }

    public int getBuy_spot() {
        return buy_spot;
    }

    public void setBuy_spot(int buy_spot) {
        this.buy_spot = buy_spot;
    }

    public int getBuy_part() {
        return buy_part;
    }

    public void setBuy_part(int buy_part) {
        this.buy_part = buy_part;
    }
}
