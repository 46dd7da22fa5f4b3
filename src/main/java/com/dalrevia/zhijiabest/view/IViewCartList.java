package com.dalrevia.zhijiabest.view;

import com.dalrevia.zhijiabest.business.bgood.bean.response.CartListResponse;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CartCodeBean;

/**
 * No error callback; getCartSum receives sumPrice and promotionPrice as separate ints.
 */
public interface IViewCartList {
    void getCartList(CartListResponse mCartListBean);
    void setCartNum(int code);
    void deleteCart(CartCodeBean mBean);
    void getCartSum(int sumPrice,int promotionPrice);
}
