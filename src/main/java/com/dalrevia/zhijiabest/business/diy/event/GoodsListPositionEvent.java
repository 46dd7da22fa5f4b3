/*
 * Pairs the stytle string with an integer position. The constructor sets both, and the setters let
 * a holder change either afterwards.
 */
package com.dalrevia.zhijiabest.business.diy.event;

public class GoodsListPositionEvent {
    private String stytle;
    private int position;

    public GoodsListPositionEvent(String stytle, int position) {
        this.stytle = stytle;
        this.position = position;
    }

    public String getStytle() {
        return stytle;
    }

    public void setStytle(String stytle) {
        this.stytle = stytle;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
