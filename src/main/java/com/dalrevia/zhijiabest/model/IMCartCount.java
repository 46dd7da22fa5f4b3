/*
 * Contract for fetching the cart count for a token, answered through a MyCallBack carrying a
 * StringDataBean.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.common.http.MyCallBack;

import com.dalrevia.zhijiabest.bean.StringDataBean;

public interface IMCartCount {
    void getCartCount(String token, MyCallBack<StringDataBean> callBack);
}
