/*
 * The quantity-change and delete callbacks of IVCartList, each split into a CartCodeBean on
 * success or an error message.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.business.bgood.bean.response.CartCodeBean;

public interface IVCartChangeList {
    void setCartNum(CartCodeBean codeBean);
    void setCartNumError(String msg);
    void deleteCart(CartCodeBean codeBean);
    void deleteCartError(String msg);
}
