/*
 * View-side receiver for logout, given a LogoutBean or an error message.
 */
package com.dalrevia.zhijiabest.business.bmine.contract;

import com.dalrevia.zhijiabest.business.bmine.bean.response.LogoutBean;

public interface IVLogout {

    void logout(LogoutBean bean);

    void logoutError(String msg);
}
