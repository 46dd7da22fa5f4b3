/*
 * Contract for fetching one page of CouponSkuBean data for an id, reporting the bean or an error
 * message.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.bean.CouponSkuBean;

public interface IModelCouponSku {
    void getCouponSku(double version,int page, int id, String token, CouponSkuCallBack callBack);

    interface CouponSkuCallBack {
        void success(CouponSkuBean data);

        void error(String msg);
    }
}
