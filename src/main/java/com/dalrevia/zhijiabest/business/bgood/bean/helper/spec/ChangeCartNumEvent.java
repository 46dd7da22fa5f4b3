/*
 * Carries an id and a count as an event; both are set only in the constructor.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.helper.spec;

public class ChangeCartNumEvent {
    private int id;
    private int count;

    public ChangeCartNumEvent(int id, int count) {
        this.id = id;
        this.count = count;
    }

    public int getId() {
        return id;
    }

    public int getCount() {
        return count;
    }
}
