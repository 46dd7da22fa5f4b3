/*
 * Presenter side of cart listing, quantity change and deletion, keyed by couponId or cartId.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

public interface IPCartList {
    void getCartList(int couponId);

    void setCartNum(int cartId, int num);

    void deleteCart(int cartId);
}
