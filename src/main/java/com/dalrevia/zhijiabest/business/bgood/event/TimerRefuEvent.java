/*
 * Holds one int isOver, required by the only constructor and unchecked by it or the setter.
 */
package com.dalrevia.zhijiabest.business.bgood.event;

public class TimerRefuEvent {

    private int isOver;//0--秒杀中 1--秒杀结束

    public TimerRefuEvent(int isOver) {
        this.isOver = isOver;
    }

    public int getIsOver() {
        return isOver;
    }

    public void setIsOver(int isOver) {
        this.isOver = isOver;
    }
}
