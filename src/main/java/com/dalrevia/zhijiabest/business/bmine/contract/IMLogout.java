/*
 * Model-side logout whose LogoutBean result comes back only through the callback.
 */
package com.dalrevia.zhijiabest.business.bmine.contract;

import com.dalrevia.zhijiabest.business.bmine.bean.response.LogoutBean;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

public interface IMLogout {

    void logout(MyCallBack<LogoutBean> callBack);
}
