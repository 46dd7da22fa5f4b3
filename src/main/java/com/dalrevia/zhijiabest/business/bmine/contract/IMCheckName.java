/*
 * Model-side check of a name string, with a CheckNameBean returned through the callback.
 */
package com.dalrevia.zhijiabest.business.bmine.contract;

import com.dalrevia.zhijiabest.business.bmine.bean.response.CheckNameBean;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

public interface IMCheckName {

    void checkName(String str, MyCallBack<CheckNameBean> callBack);
}
