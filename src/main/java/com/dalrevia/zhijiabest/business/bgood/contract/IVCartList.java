/*
 * Three success/error pairs, for listing, quantity change and deletion. setCartNum and deleteCart
 * both receive a CartCodeBean, so the method that is called, not the bean type, tells the two
 * outcomes apart.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.business.bgood.bean.response.CartCodeBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CartListResponse;

public interface IVCartList {
    void getCartList(CartListResponse cartListResponse);
    void getCartListError(String msg);
    void setCartNum(CartCodeBean codeBean);
    void setCartNumError(String msg);
    void deleteCart(CartCodeBean codeBean);
    void deleteCartError(String msg);

}
