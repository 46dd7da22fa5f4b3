/*
 * Contract for fetching coupons of a given type for a token, reporting a CouponListBean or an
 * error message.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.bean.CouponListBean;

public interface IModelCouponList {
    void getCouponList(double version,String token, int type, CouponListCallBack callBack);
    interface CouponListCallBack{
        void success(CouponListBean list);
        void error(String msg);
    }
}
