/*
 * Receives order details as an OrderInfoBean, or an error message on failure.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.business.bgood.bean.response.OrderInfoBean;

public interface IVOrderInfo {
    void getOrderInfo(OrderInfoBean orderInfoBean);
    void getOrderInfoError(String msg);
}
