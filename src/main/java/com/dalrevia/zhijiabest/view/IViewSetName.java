package com.dalrevia.zhijiabest.view;

/**
 * Success passes only an int code; failure passes a message string.
 */
public interface IViewSetName {
    void setUserName(int code);
    void setUserNameError(String s);
}
