/*
 * Order-creation callbacks: a BuyNowBean, a user address or its error, a coupon count with a timer
 * discount, and the added order's id, orderId and allCost, or an error.
 */
package com.dalrevia.zhijiabest.view;

import com.dalrevia.zhijiabest.bean.BuyNowBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.UserAddressBean;

public interface IViewCreateOrder {
    void buyNow(BuyNowBean bean);
    void getUserAddress(UserAddressBean mUserAddressBean);
    void getUserAddresseErr(String msg);
    void getDiscount(int couponsCount, int timerDiscount);
    void addOrder(int id,String orderId,int allCost);
    void addOrderError(String msg);
}
