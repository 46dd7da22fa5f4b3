/*
 * Contract for loading one page of the main list with a token.
 */
package com.dalrevia.zhijiabest.presenter;

public interface IPresenterZhiJia {
    void getZhiJiaBean(double version, int page,String token);
}
