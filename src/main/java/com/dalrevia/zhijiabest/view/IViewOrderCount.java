/*
 * Single callback delivering an OrderCountBean; no error callback is declared.
 */
package com.dalrevia.zhijiabest.view;

import com.dalrevia.zhijiabest.bean.OrderCountBean;

public interface IViewOrderCount {
    void getOrderCount(OrderCountBean mOrderCountBean);
}
