package com.dalrevia.zhijiabest.business.bgood.contract;

public interface IPresenterCartList {

    void getCartSum(String version, String token, String skuList);

    /**
     * These three take version and token besides the cart arguments.
     */
    void getCartList(double version, String token);

    void setCartNum(double version, String token, int cartId, int num);

    void deleteCart(double version, String token, int cartId);
}
