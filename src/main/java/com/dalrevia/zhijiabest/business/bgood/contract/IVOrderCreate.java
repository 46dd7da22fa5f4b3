/*
 * Receives the created order as an OrderCreateBean, or an error message on failure.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.business.bgood.bean.response.OrderCreateBean;

public interface IVOrderCreate {
    void orderCreate(OrderCreateBean orderCreateBean);
    void orderCreateError(String msg);
}
