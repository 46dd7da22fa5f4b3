/*
 * Model call that fetches search text with no arguments and returns a StringCodeBean through
 * MyCallBack.
 */
package com.dalrevia.zhijiabest.business.bmain.contract;

import com.dalrevia.zhijiabest.business.bgood.bean.response.StringCodeBean;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

public interface IMSearchText {
    void getSearchText(MyCallBack<StringCodeBean> myCallBack);
}
