package com.dalrevia.zhijiabest.presenter;

/**
 * 购物车列表接口presenter
 */
public interface IPresenterCartList {
    /**
     * getCartSum takes version as a String, unlike the other three methods.
     */
    void getCartList(double version, String sign);
    void getCartSum(String version,String token,String skuList);
    void setCartNum(double version, String sign,int cartid,int number);
    void deleteCart(double version, String sign,int cartid);
}
