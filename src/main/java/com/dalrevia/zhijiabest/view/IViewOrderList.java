/*
 * Single callback delivering an OrderListBean; no error callback is declared.
 */
package com.dalrevia.zhijiabest.view;

import com.dalrevia.zhijiabest.bean.OrderListBean;

public interface IViewOrderList {
    void getOrderList(OrderListBean mOrderListBean);
}
