/*
 * Contract for loading detail data for one numeric id with a token.
 */
package com.dalrevia.zhijiabest.presenter;

public interface IPresenterZhiJiaInfo {
    void getZhiJiaInfo(double version, String token, int id);
}
