package com.dalrevia.zhijiabest.view;

import com.dalrevia.zhijiabest.business.bgood.bean.response.CartListResponse;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CartCodeBean;

/**
 * No error callback; getCartSum receives sum and disCount as separate ints.
 */
public interface IViewCartList {
    void getCartList(CartListResponse mCartListBean);
    void setCartNum(int num);
    void deleteCart(CartCodeBean mBean);
    void getCartSum(int sum,int disCount);
}
