/*
 * Model contract that delivers the cart count as a StringDataBean through a MyCallBack.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.business.bgood.bean.response.StringDataBean;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

public interface IMCartCount {
    void getCartCount(MyCallBack<StringDataBean> callBack);
}
