/*
 * Claims a single coupon. The int id is wrapped in a CouponReceiveBody and sent through ApiCoupon,
 * and the BaseResponse, whose data is typed only as Object, goes to the observer.
 */
package com.dalrevia.zhijiabest.business.bgood.model;

import com.dalrevia.zhijiabest.business.bgood.api.ApiCoupon;
import com.dalrevia.zhijiabest.business.bgood.bean.param.CouponReceiveBody;
import com.dalrevia.zhijiabest.business.bgood.contract.CouponReceiveContract;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.http.TransformControl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public class CouponReceiveModelImpl extends BaseModel implements CouponReceiveContract.IModel {

    private ApiCoupon mCouponApi;

    public CouponReceiveModelImpl() {
        mCouponApi = getNewRetrofit().create(ApiCoupon.class);
    }

    @Override
    public void receiveCoupons(BaseObserver<BaseResponse<Object>> observer, int couponId) {
        // A new body is built for each call, so separate claims share no state. Only coupon_id is
        // set, and any other fields keep their defaults.
        CouponReceiveBody body = new CouponReceiveBody();
        body.setCoupon_id(couponId);
        mCouponApi.receiveCoupons(body)
                .compose(TransformControl.switchSchedulers())
                .subscribe(observer);
    }
}
