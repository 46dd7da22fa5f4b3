/*
 * Presenter entry for the token check, taking the model's arguments without its callback.
 */
package com.dalrevia.zhijiabest.business.bmain.contract;

public interface IPresenterCheckToken {
    void checkToken(double version, String token, String useragent);
}
