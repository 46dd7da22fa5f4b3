package com.dalrevia.zhijiabest.view;

import com.dalrevia.zhijiabest.bean.CartListBean;
import com.dalrevia.zhijiabest.bean.DeleteCartBean;

/**
 * No error callback; getCartSum receives sum and disCount as separate ints.
 */
public interface IViewCartList {
    void getCartList(CartListBean mCartListBean);
    void setCartNum(int num);
    void deleteCart(DeleteCartBean mBean);
    void getCartSum(int sum,int disCount);
}
