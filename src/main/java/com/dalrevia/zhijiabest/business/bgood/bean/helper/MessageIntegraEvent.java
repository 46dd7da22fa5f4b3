/*
 * Wraps one int message as an event that is fixed at construction and has no setter.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.helper;

public class MessageIntegraEvent {
    private int message;

    public MessageIntegraEvent(int message) {
        this.message = message;
    }

    public int getMessage() {
        return message;
    }
}
