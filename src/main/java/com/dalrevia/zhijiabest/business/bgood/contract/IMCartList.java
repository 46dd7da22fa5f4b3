package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.business.bgood.bean.response.CartCodeBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CartListResponse;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

/**
 * setCartNum and deleteCart both report a CartCodeBean through their callbacks. getCartList is
 * filtered by couponId.
 */
public interface IMCartList {
    void getCartList(int couponId, MyCallBack<CartListResponse> callBack);
    void setCartNum(int cartId, int num, MyCallBack<CartCodeBean> callBack);
    void deleteCart(int cartId, MyCallBack<CartCodeBean> callBack);
}
