/*
 * Fetches the user's coupons of one type through ApiCouponService and hands the reply to the
 * callback, or the failure's message to its error.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.api.ApiCouponService;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.TransformControl;

/**
 * 优惠券列表的model实现类: the user's coupons of one type, on the older api.
 */
public class IModelCouponListImpl extends BaseModel implements IModelCouponList {

    @Override
    public void getCouponList(double version, String token, int type, final CouponListCallBack callBack) {
        // The error text can be null, because Throwable.getMessage() may return null.
        getRetrofit().create(ApiCouponService.class).getCouponList(version, token, type)
                .compose(TransformControl.switchSchedulers())
                .subscribe(callBack::success, e -> callBack.error(e.getMessage()));
    }
}
