package com.dalrevia.zhijiabest.view;

/**
 * Success passes only an int id; failure passes a message string.
 */
public interface IViewSetName {
    void setUserName(int id);
    void setUserNameError(String s);
}
