package com.dalrevia.zhijiabest.view;

/**
 * Single success callback with an int code; there is no error path.
 */
public interface IViewDeleteOrder {
    void deleteOrder(int code);
}
