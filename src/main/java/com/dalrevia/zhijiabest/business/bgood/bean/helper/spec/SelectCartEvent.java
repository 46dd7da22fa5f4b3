/*
 * Carries an id and an int type as an event; both fields are fixed at construction.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.helper.spec;

public class SelectCartEvent {
    private int id;
    private int type;

    public SelectCartEvent(int id, int type) {
        this.id = id;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }
}
