/*
 * Delivers a list of time strings or an error, and a set-time result as an accepted flag plus a
 * message, or an error.
 */
package com.dalrevia.zhijiabest.view;

import java.util.List;

public interface IViewHomeTime {
    void getHomeTime(List<String> mStringList);
    void getHomeTimeError(String s);
    void homeSetTime(boolean accepted,String msg);
    void homeSetTimeError(String s);
}
