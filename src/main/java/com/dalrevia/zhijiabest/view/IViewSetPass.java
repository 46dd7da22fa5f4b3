/*
 * Password set callbacks: an int code on success, a message string on error.
 */
package com.dalrevia.zhijiabest.view;

public interface IViewSetPass {
    void setUserPass(int code);
    void setUserPassError(String s);
}
