/*
 * Like IPCartList but without getCartList; it has only quantity change and deletion by cartId.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

public interface IPCartListNew {

    void setCartNum(int cartId, int num);

    void deleteCart(int cartId);
}
