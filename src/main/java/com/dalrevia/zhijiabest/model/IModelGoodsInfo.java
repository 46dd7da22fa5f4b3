/*
 * Declares two asynchronous calls keyed by a goods id. One fetches the item's details and the
 * other adds it to the cart, and each reports back through its own nested callback.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.bean.GoodsInfoBean;

public interface IModelGoodsInfo {
    interface GoodsInfoCallBack {
        void success(GoodsInfoBean data);

        void error(String message);
    }

    interface AddCartCallBack {
        void success(String msg);

        void error(String errorMsg);
    }

    void getGoodsInfo(double version, String token, int id, GoodsInfoCallBack callBack);

    void userAddCart(double version, String token, int id, AddCartCallBack callBack);

}
