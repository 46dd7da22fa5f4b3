/*
 * Model contract that fetches one page of orders, filtered by an int state, as a NewOrderListBean
 * through MyCallBack.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.business.bgood.bean.response.NewOrderListBean;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

public interface IMOrderList {
    void getOrderList(int state, int page, MyCallBack<NewOrderListBean> callBack);
}
