/*
 * Carries an id and a list position as an event; both are fixed in the constructor.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.helper.spec;

public class DeleShopCartEvent {
    private int id;
    private int position;

    public DeleShopCartEvent(int id, int position) {
        this.id = id;
        this.position = position;
    }

    public int getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }
}
