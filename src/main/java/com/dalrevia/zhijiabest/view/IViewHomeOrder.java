/*
 * Both callbacks take only a string: homeOrderMsg for success and homeOrderMsgError for failure.
 */
package com.dalrevia.zhijiabest.view;

public interface IViewHomeOrder {
    void homeOrderMsg(String msg);
    void homeOrderMsgError(String s);
}
