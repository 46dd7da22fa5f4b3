/*
 * Declares loading the available times and setting a time for an id.
 */
package com.dalrevia.zhijiabest.presenter;

public interface IPresenterHomeTime {
    void getHomeTime(double version, String guid);
    void homeSetTime(double version, String guid, int id, String time);
}
