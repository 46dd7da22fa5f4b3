/*
 * Callbacks delivering a HomeOrderListBean, or a message string through getHomeOrderListError.
 */
package com.dalrevia.zhijiabest.view;

import com.dalrevia.zhijiabest.bean.HomeOrderListBean;

public interface IViewHomeOrderList {
    void getHomeOrderList(HomeOrderListBean mHomeOrderListBean);
    void getHomeOrderListError(String s);
}
