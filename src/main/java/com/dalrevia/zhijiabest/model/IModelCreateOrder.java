package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.bean.BuyNowBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.UserAddressBean;

public interface IModelCreateOrder {
    void buyNow(double version,String token, int datum, BuyNowCallBack callBack);

    interface BuyNowCallBack {
        void success(BuyNowBean buyNowBean);

        void error(String code);
    }

    /**
     * success returns a status, a status string and the order id.
     */
    void addOrder(double version,String token, String cartlist, String address, String remark, String couponId, AddOrderCallBack callBack);

    interface AddOrderCallBack {
        void success(int status, String statusOrder, int orderId);
        void error(String code);
    }

    /**
     * success reports discount and points as ints.
     */
    void getDiscount(double version,String token, String skuId, DiscountCallBack callBack);
    interface DiscountCallBack{
        void success(int discount,int point);

        void error(String code);
    }
    void getUserAddress(double version,String token, UserAddressCallBack callBack);
    interface UserAddressCallBack{
        void success(UserAddressBean userAddressBean);

        void error(String code);
    }
}
