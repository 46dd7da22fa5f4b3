package com.dalrevia.zhijiabest.view;

import com.dalrevia.zhijiabest.bean.BuyNowBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.UserAddressBean;

/**
 * buyNow and getDiscount lack error callbacks; the address and order results each have one; prices
 * are ints.
 */
public interface IViewCreateOrder {
    void buyNow(BuyNowBean bean);
    void getUserAddress(UserAddressBean mUserAddressBean);
    void getUserAddresseErr(String msg);
    void getDiscount(int price, int discount);
    void addOrder(int orderId,String msg,int price);
    void addOrderError(String msg);
}
