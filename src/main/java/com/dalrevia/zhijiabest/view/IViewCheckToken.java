/*
 * Token check callbacks: a boolean outDate flag, or a message string on error.
 */
package com.dalrevia.zhijiabest.view;

public interface IViewCheckToken {
    void checkToken(boolean outDate);
    void checkTokenError(String s);
}
