package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.business.bgood.bean.response.CartListResponse;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CartCodeBean;

/**
 * Each cart operation reports through its own callback type, and errors arrive as a message string.
 */
public interface IModelCartList {

    void getCartList(double version, String token, CartListCallBack callBack);

    interface CartListCallBack {
        void success(CartListResponse list);

        void error(String msg);
    }

    void setCartNum(double version, String token, int id, int num, CartNumCallBack callBack);

    interface CartNumCallBack {
        void success(int code);

        void error(String msg);
    }

    void deleteCart(double version, String token, int id, DeleteCartCallBack callBack);

    interface DeleteCartCallBack {
        void success(CartCodeBean result);

        void error(String msg);
    }

    /**
     * Here version is a String, not a double as in the other methods. success reports saleAll and
     * promotionAll.
     */
    void getCartSum(String verison, String token, String ids, CartSumCallBack callBack);

    interface CartSumCallBack {
        void success(int saleAll, int promotionAll);

        void error(String msg);
    }
}
