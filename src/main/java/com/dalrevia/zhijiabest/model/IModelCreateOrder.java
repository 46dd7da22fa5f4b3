/*
 * Contract for the order flow: buying one item directly, creating an order from a cart list with
 * an address, remark and coupon, looking up discounts for a SKU id, and reading the user's
 * address. Each request takes a version and a token and answers through its own callback type.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.bean.BuyNowBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.UserAddressBean;

public interface IModelCreateOrder {
    /**
     * Yields a BuyNowBean for a single item id.
     */
    void buyNow(double version,String token, int id, BuyNowCallBack callBack);

    interface BuyNowCallBack {
        void success(BuyNowBean buyNowBean);

        void error(String msg);
    }

    /**
     * success returns the order's id, its order number and its total.
     */
    void addOrder(double version,String token, String cartlist, String address, String remark, String couponId, AddOrderCallBack callBack);

    interface AddOrderCallBack {
        void success(int id, String orderId, int allCost);
        void error(String msg);
    }

    /**
     * success reports the coupon count and the time-limited discount as ints.
     */
    void getDiscount(double version,String token, String skuId, DiscountCallBack callBack);
    interface DiscountCallBack{
        void success(int couponsCount,int timerDiscount);

        void error(String msg);
    }
    /**
     * Takes no id and yields the UserAddressBean for the token.
     */
    void getUserAddress(double version,String token, UserAddressCallBack callBack);
    interface UserAddressCallBack{
        void success(UserAddressBean userAddressBean);

        void error(String msg);
    }
}
