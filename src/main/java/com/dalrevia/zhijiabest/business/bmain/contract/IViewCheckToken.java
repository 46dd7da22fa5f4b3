/*
 * View callbacks for the token check: whether the token is outdated, or an error message.
 */
package com.dalrevia.zhijiabest.business.bmain.contract;

public interface IViewCheckToken {
    void checkToken(boolean outDate);

    void checkTokenError(String msg);
}
