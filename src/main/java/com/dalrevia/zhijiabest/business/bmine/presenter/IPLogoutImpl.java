/*
 * Presenter for logging out. logout asks the IMLogoutImpl model to log out and passes the
 * resulting LogoutBean to the view's logout, or the error message to logoutError.
 */
package com.dalrevia.zhijiabest.business.bmine.presenter;

import com.dalrevia.zhijiabest.business.bmine.bean.response.LogoutBean;
import com.dalrevia.zhijiabest.business.bmine.contract.IMLogout;
import com.dalrevia.zhijiabest.business.bmine.contract.IPLogout;
import com.dalrevia.zhijiabest.business.bmine.contract.IVLogout;
import com.dalrevia.zhijiabest.business.bmine.model.IMLogoutImpl;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

public class IPLogoutImpl implements IPLogout {

    private IVLogout ivLogout;
    private IMLogout imLogout;

    public IPLogoutImpl(IVLogout ivLogout) {
        this.ivLogout = ivLogout;
        imLogout = new IMLogoutImpl();
    }

    @Override
    public void logout() {
        // The anonymous callback keeps a reference to this presenter, and so to ivLogout, for as
        // long as the model holds the callback.
        imLogout.logout(new MyCallBack<LogoutBean>() {
            @Override
            public void success(LogoutBean logoutBean) {
                ivLogout.logout(logoutBean);
            }

            @Override
            public void error(String msg) {
                ivLogout.logoutError(msg);
            }
        });
    }
}
