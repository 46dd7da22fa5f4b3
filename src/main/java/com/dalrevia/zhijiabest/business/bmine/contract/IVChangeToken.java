/*
 * View-side receiver for a token change, given the ChangeTokenBean or an error message.
 */
package com.dalrevia.zhijiabest.business.bmine.contract;

import com.dalrevia.zhijiabest.business.bmine.bean.response.ChangeTokenBean;

public interface IVChangeToken {
    void changeToken(ChangeTokenBean changeTokenBean);

    void changeTokenError(String msg);

}
