/*
 * Declares one request that checks a token, sent with a version and user agent.
 */
package com.dalrevia.zhijiabest.presenter;

public interface IPresenterCheckToken {
    void checkToken(double version, String token, String useragent);
}
