package com.dalrevia.zhijiabest.business.bgood.contract;

public interface IPresenterCartList {

    void getCartSum(String buyId, String type, String amound);

    /**
     * These three take money and onlyNum or number besides the cart arguments.
     */
    void getCartList(double money, String onlyNum);

    void setCartNum(double money, String onlyNum, int cartId, int num);

    void deleteCart(double money, String number, int cartId);
}
