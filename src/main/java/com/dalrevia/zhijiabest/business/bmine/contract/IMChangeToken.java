/*
 * Model-side token change whose ChangeTokenBean result arrives only through the callback.
 */
package com.dalrevia.zhijiabest.business.bmine.contract;

import com.dalrevia.zhijiabest.business.bmine.bean.response.ChangeTokenBean;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

public interface IMChangeToken {

    void changeToken(MyCallBack<ChangeTokenBean> callBack);
}
