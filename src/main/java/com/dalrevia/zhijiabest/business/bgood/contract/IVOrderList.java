/*
 * Receives one page of orders as a NewOrderListBean, or an error message.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.business.bgood.bean.response.NewOrderListBean;

public interface IVOrderList {
    void getOrderList(NewOrderListBean newOrderListBean);
    void getOrderListError(String msg);
}
